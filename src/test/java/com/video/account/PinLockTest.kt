package com.video.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.PinInputViewModel
import app.actions.openPin
import app.actions.processPinInput
import app.pelnotra.Settings
import app.settings.LocalData
import com.video.activities.CheckLockActivity
import com.video.activities.LockScProtectionActivity
import com.video.activities.SetLockPsdActivity
import com.video.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.widget.TextView
import app.crypto.ToastUtil
import app.theme.ChannelScreen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.graphics.toArgb
import com.video.app.Screenshots
import org.robolectric.annotation.GraphicsMode

/** The PIN lock: set through the PIN screen's steps into the store, then asked by the lock page that the start opens. */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The toast that [action] shows. The app's toast draws its text in its own view; with no activity
     * on screen the text is kept as pending instead.
     */
    private fun toastOf(action: () -> Unit): String? {
        ShadowToast.reset()
        ToastUtil.pendingMessages.clear()
        action()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        return (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ToastUtil.pendingMessages.lastOrNull()
    }

    /** The tests after these start without the lock. */
    @After
    fun pinOff() { LocalData.openPin = false }

    private fun enter(vm: PinInputViewModel, pin: String, onSuccess: () -> Unit = {}) =
        processPinInput(vm, pin, onSuccess, emptyList())

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // to see the PIN page's background
    fun aPinSetTwiceIsStoredAndTheLockPageOpensOnlyForIt() {
        LocalData.pinString = ""   // none stored yet
        val settings = Robolectric.buildActivity(LockScProtectionActivity::class.java).setup()   // 我的 -> 锁屏密码
        compose.onNode(isToggleable()).performClick()   // 锁屏保护 on shows the PIN row
        compose.onNodeWithText("修改锁屏密码").performClick()
        val set = shadowOf(settings.get()).nextStartedActivity
        assertEquals(SetLockPsdActivity::class.java.name, set?.component?.className)
        settings.pause().stop().destroy()
        val setPage = Robolectric.buildActivity(SetLockPsdActivity::class.java, set).setup()
        // The page has the app's background under its light texts (the activity's window is see-through).
        assertEquals(ChannelScreen.getDefaultTheme().background.toArgb(), Screenshots.capture(setPage.get()).getPixel(5, 5))
        "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.mainClock.advanceTimeBy(600)   // the keypad checks the PIN half a second after its last digit
        compose.onNodeWithText("请再次输入锁屏密码").assertExists()
        "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.mainClock.advanceTimeBy(600)
        assertTrue(setPage.get().isFinishing)
        setPage.pause().stop().destroy()
        assertTrue(LocalData.isOpenPin)
        // The store's file holds the PIN: a fresh reader over it finds it.
        assertEquals("1234", Settings(LocalData.settings.file, null).getString("pin"))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()   // the next start asks for it
        val asked = shadowOf(splash.get()).nextStartedActivity
        assertEquals(CheckLockActivity::class.java.name, asked?.component?.className)
        splash.pause().stop().destroy()
        val lock = Robolectric.buildActivity(CheckLockActivity::class.java, asked).setup().get()
        val title = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()   // the lock page's title in the light text colour
        compose.onNodeWithText("请输入锁屏保护密码").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(title) }
        assertEquals(ChannelScreen.getDefaultTheme().textPrimary, title.single().layoutInput.style.color)
        assertEquals("密码错误，请重新输入", toastOf { "1235".forEach { compose.onNodeWithText(it.toString()).performClick() } })
        assertFalse(lock.isFinishing)
        compose.waitForIdle()   // a wrong PIN empties the cells
        "1234".forEach { compose.onNodeWithText(it.toString()).performClick() }
        compose.waitForIdle()
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aConfirmationThatDiffersAndAWrongOldPinAreRefused() {
        LocalData.pinString = "1111"
        val set = PinInputViewModel(1)
        enter(set, "2222")
        assertEquals("两次密码输入不一致，请重新输入", toastOf { enter(set, "3333") })
        assertEquals("1111", LocalData.pinString)

        val change = PinInputViewModel(2)
        assertEquals("旧密码不正确", toastOf { enter(change, "9999") })
        enter(change, "1111")
        enter(change, "5678")
        enter(change, "5678")
        assertEquals("5678", LocalData.pinString)
    }
}
