package com.video.main

import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.vip.VipExpiryReminderDialog
import app.vip.isVipExpiringSoon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VipExpiryReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun inHours(h: Double): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + (h * 3_600_000).toLong()))

    @Test
    fun dueOnlyWithinTheLast48Hours() {
        assertTrue(isVipExpiringSoon(inHours(47.0)))
        assertFalse(isVipExpiringSoon(inHours(49.0)))
        assertFalse(isVipExpiringSoon(inHours(-1.0)))
        assertFalse(isVipExpiringSoon(""))
        assertFalse(isVipExpiringSoon("not a date"))
    }

    @Test
    fun renewClosesTheReminderAndOpensTheMemberCenter() {
        val showing = mutableStateOf(true)
        var opened = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            VipExpiryReminderDialog(showing, "2030-01-01 00:00:00") { opened++ }
        }
        compose.onNodeWithText("您的会员将于 2030-01-01 00:00:00 到期").assertExists()
        compose.onNodeWithText("立即续费").performClick()
        compose.waitForIdle()
        assertEquals(1, opened)
        assertFalse(showing.value)
        compose.onNodeWithText("立即续费").assertDoesNotExist()
    }
}
