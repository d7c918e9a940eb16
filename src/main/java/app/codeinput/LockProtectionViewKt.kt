/*
 * Shows a full-screen four-digit PIN lock screen and calls checkSuccess only when the typed digits
 * equal LocalData.pinString. LockProtectionView owns the shared state (the pwd digit list, the
 * index cursor, one FocusRequester per box and the showError flag) and hands it to PasswordDot for
 * drawing and to PinKeypad and BackspaceAction for input. Each key press writes a digit at index
 * and moves focus forward, and the fourth digit triggers the comparison. A mismatch sets
 * showError, and its LaunchedEffect clears every box and sends focus back to the first.
 */
@file:JvmName("LockProtectionViewKt")

package app.codeinput

import android.text.TextUtils
import app.actions.PinKeypad
import app.actions.labelSize
import app.actions.mediumPadding
import app.crypto.ToastUtil
import app.settings.LocalData
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.noRippleClickable
import app.theme.ChannelScreen

/**
 * 锁屏保护密码验证界面
 * @param checkSuccess 密码正确回调
 */
@Composable
fun LockProtectionView(checkSuccess: () -> Unit) {
    // 密码长度（4）
    val length = 4
    // 获取当前主题色
    val theme = ChannelScreen.getDefaultTheme()
    // 拦截返回键
    BackHandler(true) { }
    // 用户输入的密码字符列表
    val pwd = remember { mutableStateListOf("", "", "", "") }
    // 当前输入位置索引
    val index = remember { mutableStateOf(0) }

    // 每个密码框的焦点请求器（可控制获取键盘焦点）
    val focus = ArrayList<FocusRequester>(length).apply {
        // The remember calls run a fixed number of times in a fixed order, so each box keeps the
        // same FocusRequester across recompositions.
        repeat(length) { add(remember { FocusRequester() }) }
    }

    // 是否显示密码错误的提示
    val showError = remember { mutableStateOf(false) }

    // 密码错误时重置输入，并重置光标
    LaunchedEffect(showError.value) {
        // The effect restarts whenever showError changes, but it acts only on the change to true.
        if (showError.value) {
            index.value = 0
            focus[index.value].requestFocus() // 聚焦第一个密码框
            // Clearing every entry makes each PasswordDot draw as an empty outlined circle again.
            pwd.indices.forEach { pwd[it] = "" }    // 清空
        }
    }

    // 初始加载时自动聚焦第一个密码框
    LaunchedEffect(Unit) {
        focus[0].requestFocus() // 聚焦第一个密码框
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.labelSize)
            .noRippleClickable { }
    ) {
        Spacer(modifier = Modifier.height(200.dp))
        // 标题 + 密码输入框
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "请输入锁屏保护密码", fontSize = 16.sp, color = theme.tinyPadding, lineHeight = 22.sp)
            Spacer(modifier = Modifier.height(10.dp))
            // 渲染 4 个独立的密码输入框
            Row {
                // One dot is drawn per entry in pwd, so four dots.
                for (ind in 0 until pwd.size) {
                    PasswordDot(pwd, ind, focus)
                }
            }
            Spacer(modifier = Modifier.height(25.dp))
        }
        Spacer(Modifier.weight(1f))
        // 虚拟键盘
        PinKeypad(
            onBackspace = BackspaceAction(index, pwd, focus, showError),
            onKeyPressed = { digit ->
                // Digits past the fourth slot change nothing.
                if (index.value < 4) {
                    // For example, pressing 7 with index at 2 stores "7" in pwd[2], then moves
                    // index to 3 and focus to the last box.
                    pwd[index.value] = digit.toString()
                    if (index.value < 3) {
                        // Resetting the flag on the next digit lets a later mismatch switch it
                        // back to true, which restarts the clearing effect; without this, a second
                        // wrong PIN would leave the boxes filled.
                        showError.value = false
                        index.value += 1
                        focus[index.value].requestFocus()
                    } else if (TextUtils.equals(LocalData.pinString, pwd.joinToString(""))) {
                        // The fourth digit completes the code, which is compared with the stored one
                        checkSuccess()
                    } else {
                        // With a stored PIN of "1234" and typed digits "1235", the joined string
                        // differs, so the boxes are wiped and a toast is shown.
                        showError.value = true
                        ToastUtil.showDefault("密码错误，请重新输入")
                    }
                }
            }
        )
    }

}

/**
 * 单个密码框：空时显示边框，已输入时填充颜色
 */
@Composable
fun PasswordDot(pwd: SnapshotStateList<String>, ind: Int, focus: ArrayList<FocusRequester>) {
    val theme = ChannelScreen.getDefaultTheme()
    val base = Modifier
        .padding(horizontal = 10.dp)
        .size(11.dp)
        .clip(CircleShape)
    // An empty string marks an unfilled box and gets only a border, while a filled box gets a
    // solid fill.
    val mod =
        if (pwd[ind].isEmpty()) // 空密码框
            Modifier
                .background(Color.Transparent)
                .border(1.dp, theme.smallGap, CircleShape)
        else
            Modifier
                .background(theme.mediumPadding)
                .border(1.dp, Color.Transparent, CircleShape)
    // Attaching focus[ind] lets the keypad logic move focus to this exact box.
    Spacer(base.then(mod).focusRequester(focus[ind]))
}

/** Moves focus to a PIN box (for BackspaceAction: FocusRequester.requestFocus() is hidden from Java). */
fun requestFocusOf(requester: FocusRequester) {
    // Wraps requestFocus in a plain top-level function so it can be called as
    // requestFocusOf(requester).
    requester.requestFocus()
}
