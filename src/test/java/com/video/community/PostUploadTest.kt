package com.video.community

import com.video.app.until
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.video.api.apis.UserApi
import com.video.app.newGuest
import com.video.bean.PostTag
import java.io.File
import kotlinx.coroutines.runBlocking
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import publish.PublishPostVm
import stub.StubServer
import upload.UploadManager

/** A post's uploads wait while the network is lost, and the post goes out once it is back. */
@RunWith(RobolectricTestRunner::class)
class PostUploadTest {
    @Test
    fun aPostsPicturesWaitForTheNetworkAndGoOutWhenItIsBack() = publishWhileOffline("Night harbour", null)

    /** A video post (the video page's): its video waits too, and goes out with the post. */
    @Test
    fun aVideoPostsVideoWaitsForTheNetworkAndGoesOutWhenItIsBack() =
        publishWhileOffline("Night ferry", File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "ferry.mp4"))

    private fun publishWhileOffline(title: String, video: File?) {
        StubServer.ensureStarted()
        runBlocking { newGuest("offline-publisher-") }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The publish page's form: a tag, a title, and the first block's text and picture (and the picked video).
        val vm = PublishPostVm()
        vm.postTags.add(PostTag(id = 41, title = "Cats"))
        vm.draftState.value = TextFieldValue(title)
        val picture = File(context.cacheDir, "night.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.updateTagItem(0, "Lights on the water.", listOf(picture.path))
        vm.videoUri.value = video?.apply { writeBytes(ByteArray(4096) { it.toByte() }) }?.let { Uri.fromFile(it) }
        assertTrue(vm.addPost(context, video != null))
        fun published() = runBlocking { UserApi.fetchPosts(1, 20) }.getOrThrow().list.firstOrNull { it.title == title }
        until(20_000) { UploadManager.paused.value }
        assertEquals(0, UploadManager.progress)     // nothing sent yet, the video neither
        assertNull(published())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        until(20_000) { published() != null }
        assertEquals(if (video == null) 0 else 1, published()!!.videoVOList.size)
    }
}
