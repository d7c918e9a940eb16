package com.video.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.settings.LocalData
import app.settings.LocalUserInfo
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import coil3.ImageLoader
import coil3.SingletonImageLoader
import kotlinx.coroutines.Dispatchers
import java.time.Duration

/**
 * Not a test: starts one Activity under Robolectric for a person to look at.
 *   mvn -q test -Dtest=AppLauncher -Dlaunch.activity=com.video.activities.SplashActivity
 * (or `mvn -q surefire:test ...` to skip the build when target/ is up to date)
 * Optional: -Dlaunch.settleMs=1500  -Dlaunch.extras=key=value,key2:long=62,key3:int=2,key4:bool=true  -Dlaunch.out=target/launch.png
 * An activity that the shown one starts (the splash opens MainActivity) is started in turn, as the
 * host would, up to -Dlaunch.follow=3 times (0: stay on the first); -Dlaunch.taps=A|B then taps texts A and B.
 * Skipped unless launch.activity is set, so a plain `mvn test` ignores it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val name = System.getProperty("launch.activity").orEmpty()
        assumeTrue("set -Dlaunch.activity=<Activity class>", name.isNotBlank())
        val settleMs = System.getProperty("launch.settleMs", "1000").toLong()
        val out = System.getProperty("launch.out", "target/launch/${name.substringAfterLast('.')}.png")

        decodeImagesOnMainThread()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val intent = Intent(ApplicationProvider.getApplicationContext(), cls)
        System.getProperty("launch.extras").orEmpty().split(',').filter { '=' in it }
            .forEach {
                val key = it.substringBefore('=')
                val value = it.substringAfter('=')
                when {      // key:long=62, key:int=2 and key:bool=true pass numbers and flags, for pages that read them as such
                    key.endsWith(":long") -> intent.putExtra(key.removeSuffix(":long"), value.toLong())
                    key.endsWith(":bool") -> intent.putExtra(key.removeSuffix(":bool"), value.toBoolean())
                    key.endsWith(":int") -> intent.putExtra(key.removeSuffix(":int"), value.toInt())
                    else -> intent.putExtra(key, value)
                }
            }

        compose.mainClock.autoAdvance = false          // infinite animations must not block
        if (System.getProperty("launch.stub") != "false") stub.StubServer.ensureStarted()  // the server stand-in
        lateinit var controller: ActivityController<out Activity>
        val under = ArrayDeque<ActivityController<out Activity>>()   // the pages under the one shown, for <back>
        fun follow(times: Int) = repeat(times) {
            val next = shadowOf(controller.get()).nextStartedActivity ?: return@repeat
            println("=== ${controller.get().javaClass.simpleName} started ${next.component?.className ?: next}")
            if (next.component == null) return@repeat      // another app's page (a browser for a link): shown as the intent
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
            if (controller.get().isFinishing) controller.pause().stop().destroy() else under.addLast(controller.pause().stop())
            controller = Robolectric.buildActivity(nextCls, next).setup()
            settle(settleMs)
        }
        fun back() {
            controller.pause().stop().destroy()
            controller = under.removeLast().restart().resume()
            settle(settleMs)
        }
        fun start() {   // the activity, then the pages it starts
            controller = Robolectric.buildActivity(cls, intent).setup()
            settle(settleMs)
            follow(System.getProperty("launch.follow", "3").toInt())
        }
        start()
        // -Dlaunch.taps=我的|我的收藏 taps each text in turn, as a person would, and goes on to a page that a tap opens;
        // a tap `1=secret` types secret into the page's second text field, `<toggle>` flips the first switch, `<back>`
        // returns to the page under it, `<restart>` starts the app again and `<pick>` answers a picture picker with the
        // picture the app saved to the gallery last; `<wait>` lets the time of one more tap pass; `<close>` taps a
        // dialog's icon that has no words and a click (the start-up carousel's close); `<swipe>` swipes the pager or
        // list on screen up, to the next video or below the fold; `<doubletap>` double-taps the middle of the screen (a reel's like)
        var toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.size
        val gallery = (1..9).map { File("target/launch/gallery-$it.png").absoluteFile }   // what the app saves to the gallery
        gallery.forEachIndexed { i, file ->
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(
                Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/${i + 1}")) { file.apply { parentFile!!.mkdirs() }.outputStream() }
        }
        gallery.forEach { it.delete() }
        val wordlessClick = hasClickAction() and SemanticsMatcher("no words") { n -> words(n).isEmpty() }   // dumped as `click`
        System.getProperty("launch.taps").orEmpty().split('|').filter { it.isNotEmpty() }.forEach {
            println("=== tap \"$it\"")
            Screenshots.capture(controller.get())     // the window drawn once, as a screen is (the voucher's save captures it)
            val field = Regex("(\\d+)=(.*)").matchEntire(it)
            val wordless = Regex("#(\\d+)").matchEntire(it)   // #N: the Nth clickable with no words, dumped as `click`
            when {
                wordless != null -> compose.onAllNodes(wordlessClick)[
                    wordless.groupValues[1].toInt()].performSemanticsAction(SemanticsActions.OnClick)
                field != null -> compose.onAllNodes(hasSetTextAction())[field.groupValues[1].toInt()]
                    .performSemanticsAction(SemanticsActions.SetText) { set -> set(AnnotatedString(field.groupValues[2])) }
                it == "<toggle>" -> compose.onAllNodes(isToggleable()).onFirst().performClick()   // a switch, which has no text
                it == "<restart>" -> {    // the app started again, over what the run has stored
                    under.forEach { page -> page.destroy() }
                    under.clear()
                    controller.pause().stop().destroy()
                    start()
                }
                it == "<back>" -> if (under.isEmpty()) println("=== nothing under this page") else back()
                it == "<wait>" -> {}   // one more settle
                it == "<swipe>" -> compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes()   // the widest on screen
                    .maxBy { n -> n.boundsInRoot.intersect(controller.get().window.decorView.run { androidx.compose.ui.geometry.Rect(0f, 0f, width.toFloat(), height.toFloat()) })
                        .run { if (isEmpty) 0f else width * height } }
                    .let { n -> compose.onNode(SemanticsMatcher("node ${n.id}") { m -> m.id == n.id }).performTouchInput { swipeUp(bottom * 0.7f, bottom * 0.3f) } }   // one page
                it == "<doubletap>" -> compose.onAllNodes(isRoot()).onFirst().performTouchInput { doubleClick(center) }
                it == "<close>" -> compose.onAllNodes(wordlessClick and hasAnyAncestor(isDialog())).onLast()   // a dialog's close icon
                    .performSemanticsAction(SemanticsActions.OnClick)
                it == "<pick>" -> shadowOf(controller.get()).nextStartedActivityForResult.let { pick ->   // the picture saved last
                    shadowOf(controller.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gallery.last { it.exists() })))
                }
                else -> {   // a text or an icon's description (删除); else a text holding it, 清除缓存 for 清除缓存(9KB)
                    val named = hasText(it) or hasContentDescription(it)
                    compose.onAllNodes(if (compose.onAllNodes(named).fetchSemanticsNodes().isEmpty()) hasText(it, substring = true) else named)
                        .onFirst().performSemanticsAction(SemanticsActions.OnClick)  // rows below the fold too
                }
            }
            settle(settleMs)
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(toasts).forEach { t ->
                println("=== toast \"${(t.view as? TextView)?.text ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}\"")
            }
            toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.size
            follow(1)
            if (controller.get().isFinishing && under.isNotEmpty()) {   // a page that closed itself shows the one under it
                println("=== ${controller.get().javaClass.simpleName} finished")
                back()
            }
        }
        val activity = controller.get()

        println("=== ${activity.javaClass.name} (${activity.window.decorView.width}x${activity.window.decorView.height}) ===")
        val roots = runCatching { compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false) }
            .getOrDefault(emptyList())
        if (roots.isEmpty()) {
            println("(no Compose content; TextViews:)")
            dumpViews(activity.window.decorView, 1)
        }
        roots.forEachIndexed { i, root -> println("-- compose root $i"); dump(root, 1) }
        val file = Screenshots.save(Screenshots.captureWithDialogs(activity), out)
        println("=== screenshot: ${file.absolutePath}")
    }

    private fun settle(ms: Long) = compose.passRealTime(ms)

    private fun dump(node: SemanticsNode, depth: Int) {
        val c = node.config
        val parts = listOfNotNull(
            "click".takeIf { c.contains(SemanticsActions.OnClick) && words(node).isEmpty() },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.let { "text=\"$it\"" },
            c.getOrNull(SemanticsProperties.EditableText)?.text?.let { "input=\"$it\"" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "desc=\"$it\"" },
            c.getOrNull(SemanticsProperties.TestTag)?.let { "tag=$it" },
            c.getOrNull(SemanticsProperties.Role)?.let { "role=$it" },
        )
        if (parts.isNotEmpty()) {
            val b = node.boundsInRoot
            println("  ".repeat(depth) + parts.joinToString(" ") + " @(${b.left.toInt()},${b.top.toInt()})")
        }
        node.children.forEach { dump(it, if (parts.isEmpty()) depth else depth + 1) }
    }

    /** A node's texts and descriptions, the words a tap can name. */
    private fun words(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotEmpty() }

    private fun dumpViews(v: View, depth: Int) {
        if (v is TextView && v.isShown) {
            val r = Rect().also { v.getGlobalVisibleRect(it) }
            println("  ".repeat(depth) + "${v.javaClass.simpleName} \"${v.text}\" @(${r.left},${r.top})")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpViews(v.getChildAt(i), depth + 1)
    }
}

/**
 * Lets up to ms of real time pass (until `until` holds), the compose and looper clocks moving with
 * it, so network calls and delays run. State written outside composition (an intent's flags) reaches
 * the composition even when an earlier test's looper held the global snapshot manager.
 */
internal fun ComposeTestRule.passRealTime(ms: Long, until: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    do {
        Snapshot.sendApplyNotifications()
        mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (!until() && System.currentTimeMillis() < end)
}

/** Lets real time pass as passRealTime does until `until` holds; fails when ms pass first. */
internal fun ComposeTestRule.stepUntil(ms: Long = 15_000, until: () -> Boolean) {
    var met = false     // until is asked once a step: a condition may take what it finds (a started page)
    passRealTime(ms) { until().also { met = it } }
    check(met) { "timed out" }
}

/** Waits up to ms of real time until condition holds (else fails), running the main looper and applying snapshot writes. */
internal fun until(ms: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * Coil decodes on worker threads, where native graphics can't start here (JNI finds no java/nio/FloatBuffer and the
 * process aborts), and under the compose test host its painters resume on the thread that decoded: this has the app's
 * image loader decode on the main thread (it fetches on a worker, as Coil refuses the network on the main thread).
 * Returns the app's own loader, to put back with SingletonImageLoader.setUnsafe.
 */
internal fun decodeImagesOnMainThread(): ImageLoader = SingletonImageLoader.get(ApplicationProvider.getApplicationContext()).also {
    SingletonImageLoader.setUnsafe(it.newBuilder().decoderCoroutineContext(Dispatchers.Main.immediate).build())
}

/** A new guest account, signed in: a fresh device id (prefix + time) makes it, as the start does. */
internal suspend fun newGuest(prefix: String) {
    LocalData.deviceId = prefix + System.nanoTime()
    LocalUserInfo.registerAndLogin(true)
}
