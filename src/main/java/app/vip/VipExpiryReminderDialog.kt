/*
 * Decides whether a VIP reminder is due and draws the reminder dialog. isVipExpiringSoon parses
 * the expiry string in the device's time zone and answers true only inside the final 48 hours. Any
 * empty, unparseable or already past value gives false. VipExpiryReminderDialog hands its
 * arguments to VipExpiryReminderDialogContent, which draws only while isShow is true; every way
 * out sets isShow to false.
 */
package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.crypto.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * isVipExpiringSoon - 检查VIP是否即将到期
 *
 * @param validityDate VIP有效期日期字符串，格式 "yyyy-MM-dd HH:mm:ss"
 * @return true 如果当前时间距到期时间 <= 48小时 (172800000ms) 且 > 0
 */
fun isVipExpiringSoon(validityDate: String): Boolean {
    // An empty string returns at once, before any parsing or logging.
    if (validityDate.isEmpty()) {
        return false
    }

    return try {
        // A new formatter on each call, so no SimpleDateFormat is shared between threads; the
        // string is read as local time.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        // A string that cannot be parsed throws ParseException, which the catch below turns into
        // false.
        val expiryDate = dateFormat.parse(validityDate)
        if (expiryDate != null) {
            val currentTime = System.currentTimeMillis()
            val expiryTime = expiryDate.time
            // Example: an expiry two hours ahead gives 7,200,000, inside the window; an expiry in
            // the past gives a negative number and false.
            val timeDiffMillis = expiryTime - currentTime

            AppLogger.log("VIP到期检查", "validityDate: $validityDate")
            AppLogger.log("VIP到期检查", "expiryTimeMillis: $expiryTime (${Date(expiryTime)})")
            AppLogger.log("VIP到期检查", "currentTime: $currentTime (${Date(currentTime)})")
            // Integer division truncates, so 5,399,999 ms is logged as 1 hour.
            AppLogger.log("VIP到期检查", "timeDiffMillis: $timeDiffMillis (" + (((timeDiffMillis / 1000) / 60) / 60) + "小时)")
            val maxDiffMillis = 172800000L  // 48小时 = 172800秒 = 172800000毫秒
            AppLogger.log("VIP到期检查", "应该显示弹窗: " + (1 <= timeDiffMillis && timeDiffMillis <= maxDiffMillis))
            // A difference of 0 is excluded by the lower bound of 1, while exactly 172,800,000
            // counts as expiring soon.
            1 <= timeDiffMillis && timeDiffMillis <= maxDiffMillis
        } else {
            false
        }
    } catch (e: Exception) {
        // Every failure ends as false, so bad input keeps the reminder hidden instead of throwing
        // into the caller.
        val message = e.message ?: ""
        AppLogger.log("VIP到期检查异常", message)
        false
    }
}

/**
 * The VIP-expiry reminder of the main screen's dialog queue: shown while isShow is true; the
 * renew button closes it and runs navigateAction (the member center).
 */
@Composable
fun VipExpiryReminderDialog(
    isShow: MutableState<Boolean>,
    currentExpireDate: String,
    navigateAction: () -> Any?
) {
    VipExpiryReminderDialogContent(isShow, currentExpireDate, navigateAction)
}

@Composable
fun VipExpiryReminderDialogContent(
    isShow: MutableState<Boolean>,
    expireDate: String,
    navigateAction: () -> Any?
) {
    // While isShow is false this emits nothing, so the caller can always call it and flip the
    // state to show it.
    if (!isShow.value) return
    // A back press or a tap outside closes the dialog without running navigateAction.
    Dialog(onDismissRequest = { isShow.value = false }) {
        Column(
            modifier = Modifier
                .width(289.dp)
                .background(Color(0xFF1E2131), RoundedCornerShape(12.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text("会员即将到期", color = Color.White, fontSize = 18.sp)
            // The date string is shown exactly as passed, with no reformatting.
            Text("您的会员将于 $expireDate 到期", color = Color(0xFFC6C6C9), fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "稍后再说", color = Color.White, fontSize = 15.sp,
                    modifier = Modifier
                        .background(Color(0xFF2F3244), RoundedCornerShape(50))
                        .clickable { isShow.value = false }
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                )
                Text(
                    "立即续费", color = Color.White, fontSize = 15.sp,
                    modifier = Modifier
                        .background(Color(0xFFF42C54), RoundedCornerShape(50))
                        .clickable {
                            // The dialog is closed first, so it goes away on the next
                            // recomposition whatever navigateAction does; its return value is
                            // ignored.
                            isShow.value = false
                            navigateAction()
                        }
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                )
            }
        }
    }
}
