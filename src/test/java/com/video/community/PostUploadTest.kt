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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import publish.PublishPostVm
import stub.StubServer
import upload.UploadManager

/** A post's pictures wait while the network is lost, and the post goes out once it is back. */
@RunWith(RobolectricTestRunner::class)
class PostUploadTest {
    @Test
    fun aPostsPicturesWaitForTheNetworkAndGoOutWhenItIsBack() {
        StubServer.ensureStarted()
        runBlocking { newGuest("offline-publisher-") }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The publish page's form: a tag, a title, and the first block's text and picture.
        val vm = PublishPostVm()
        vm.postTags.add(PostTag(id = 41, title = "Cats"))
        vm.draftState.value = TextFieldValue("Night harbour")
        val picture = File(context.cacheDir, "night.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.updateTagItem(0, "Lights on the water.", listOf(picture.path))
        assertTrue(vm.addPost(context, false))
        fun published() = runBlocking { UserApi.fetchPosts(1, 20) }.getOrThrow().list.any { it.title == "Night harbour" }
        until(20_000) { UploadManager.paused.value }
        assertFalse(published())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        until(20_000) { published() }
    }
}
