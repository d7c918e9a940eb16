package com.video.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.PinInputViewModel
import app.actions.openPin
import app.actions.processPinInput
import app.pelnotra.Settings
import app.settings.LocalData
import com.video.activities.CheckLockActivity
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

/** The PIN lock: set through the PIN screen's steps into the store, then asked by the lock page. */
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
    fun aPinSetTwiceIsStoredAndTheLockPageOpensOnlyForIt() {
        var done = false
        val vm = PinInputViewModel(1)
        enter(vm, "1234")
        assertEquals("请再次输入锁屏密码", vm.title.value)
        enter(vm, "1234") { done = true }
        assertTrue(done)
        assertTrue(LocalData.isOpenPin)
        // The store's file holds the PIN: a fresh reader over it finds it.
        assertEquals("1234", Settings(LocalData.settings.file, null).getString("pin"))

        val lock = Robolectric.buildActivity(CheckLockActivity::class.java).setup().get()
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
