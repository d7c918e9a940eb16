/*
 * A four-digit PIN entry screen in Compose, plus the step logic for setting or changing a PIN.
 * PinInputScreen owns four focus requesters and reads and writes vm.digits and vm.filledCount. The
 * on-screen keypad writes the next empty slot; after the fourth digit a delayed check hands the
 * joined code to processPinInput. processPinInput advances a small state machine over vm.mode,
 * vm.currentStep and vm.totalSteps. It then either clears the digits for the next prompt, saves
 * the PIN and calls back, or shows an error and resets the entry while staying on the same step.
 */
package app.actions

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.functions.AppHolder
import app.crypto.ToastUtil
import app.compose3.clickableWithRipple
import app.settings.LocalData
import app.theme.ChannelScreen
import app.theme.FontStyles.textStyle as lineTextStyle
import app.theme.FontStyles.textStyle
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One keypad cell. Its weight of 1f gives every key in a row an equal share of the width. The
 * click is forwarded unchanged, so the caller's lambda decides which digit it stands for.
 */
@Composable
fun RowScope.PinDigitKey(digit: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .height(45.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(ChannelScreen.getDefaultTheme().keyBackground)
            .clickableWithRipple(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = digit.toString(),
            style = textStyle(ChannelScreen.getDefaultTheme().primaryText, 25.sp)
        )
    }
}

/**
 * The keypad has three rows of digits 1 to 9, then a bottom row of an empty cell, 0 and backspace.
 * Each row uses 10.dp gaps, and the column is padded above the navigation bar inset.
 */
@Composable
fun PinKeypad(onKeyPressed: (Int) -> Unit, onBackspace: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(ChannelScreen.getDefaultTheme().panelBackground)
            .padding(start = 15.dp, top = 15.dp, end = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // First three rows
        for (row in 0..2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The inclusive range maps each row to its three digits: row 0 gives 1..3, row 1
                // gives 4..6 and row 2 gives 7..9.
                for (i in 1 + row * 3..3 + row * 3) {
                    PinDigitKey(digit = i, onClick = { onKeyPressed(i) })
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Bottom row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The weighted empty spacer fills the left column, so 0 sits in the middle column
            // under 2, 5 and 8.
            Spacer(modifier = Modifier.weight(1f))
            PinDigitKey(digit = 0, onClick = { onKeyPressed(0) })
            // The backspace cell takes its height from its width through aspectRatio(2f), not from
            // the fixed 45.dp the digit keys use.
            Box(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .weight(1f)
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.Transparent)
                    .clickableWithRipple(onClick = onBackspace),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = rememberAsyncImagePainter(R.drawable.icon_keypad_delete),
                    contentDescription = "删除",
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * One PIN slot. It is read-only, so its value comes only from the caller, and it draws its own
 * blinking cursor instead of the text field's cursor.
 */
@Composable
fun RowScope.PinTextField(
    value: String,
    active: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
    passwordVisible: Boolean
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // This flag is flipped by the blink loop below and decides whether the cursor bar is drawn.
    var showTick by remember { mutableStateOf(true) }

    // The custom keypad replaces the soft keyboard
    LaunchedEffect(isFocused) {
        // Whenever this field gains focus, the system soft keyboard is hidden, so digits arrive
        // through the on-screen keypad instead.
        if (isFocused) keyboardController?.hide()
    }

    // Blinking cursor
    LaunchedEffect(Unit) {
        // The loop runs until the field leaves composition, when LaunchedEffect cancels it.
        // Toggling every 500 ms gives a blink period of one second.
        while (true) {
            delay(500)
            showTick = !showTick
        }
    }

    // showPassword in PinInputScreen is passed down here, so the eye toggle switches all four
    // slots between plain digits and '*' together.
    val visualTransformation = if (passwordVisible) {
        VisualTransformation.None // 非脱敏状态显示原文
    } else {
        PasswordVisualTransformation('*') // 脱敏状态显示 * 号
    }

    Box(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(5.dp))
            .background(ChannelScreen.getDefaultTheme().panelBackground)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // With readOnly set, typed text does not change the value. The length filter still
            // rejects any change longer than one character before it reaches the caller.
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    if (newValue.length <= 1) onValueChange(newValue)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace) {
                            // A hardware Backspace is handled on key-down only and consumed by
                            // returning true. This keeps the key-up event and further handlers
                            // from acting on it too.
                            onBackspace()
                            true
                        } else {
                            false
                        }
                    },
                readOnly = true,
                textStyle = textStyle(ChannelScreen.getDefaultTheme().primaryText, 16.sp),
                visualTransformation = visualTransformation, // 使用上面计算的转换逻辑
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.None
                ),
                keyboardActions = KeyboardActions(onNext = {}),
                singleLine = true, // 覆盖默认的单行为false
                cursorBrush = SolidColor(Color.Transparent)
            )

            // The cursor bar is drawn only in the slot that is next to be filled and is still
            // empty. While showTick is false the bar is omitted, which produces the blink.
            if (active && value.isEmpty()) {
                if (showTick) {
                    Box(
                        modifier = Modifier
                            .width(2.dp)
                            .height(20.dp)
                            .background(ChannelScreen.getDefaultTheme().accent)
                    )
                }
            }
        }
    }
}

/**
 * Pin输入屏幕主组件
 */
@Composable
fun PinInputScreen(vm: PinInputViewModel, back: () -> Unit) {
    // Each remember runs at the same call position on every composition, so the four requesters
    // keep their identity across recompositions. The count of 4 must stay fixed, because indices 0
    // to 3 are used throughout the screen.
    val focusRequesters = List(4) { remember { FocusRequester() } }

    var showPassword by remember { mutableStateOf(false) }

    // Auto focus first field on entry
    LaunchedEffect(Unit) {
        // This runs once on entry and puts focus on the first slot.
        focusRequesters[0].requestFocus()
    }

    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 51.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title
            Text(
                text = vm.heading.value,
                style = lineTextStyle(ChannelScreen.getDefaultTheme().primaryText, 18.sp)
            )
            // The eye icon shows the current visibility state, and tapping it flips showPassword
            // for every slot.
            Image(
                painter = rememberAsyncImagePainter(
                    if (showPassword) R.drawable.icon_modify_psd_eye_open
                    else R.drawable.icon_modify_psd_eye_close
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickableWithRipple(onClick = { showPassword = !showPassword })
                    .size(21.dp),
                contentScale = ContentScale.Inside
            )
        }

        // Description
        Text(
            text = vm.title.value,
            modifier = Modifier.padding(start = 24.dp, top = 9.dp),
            style = lineTextStyle(ChannelScreen.getDefaultTheme().secondaryText, 12.sp)
        )

        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 17.dp, end = 24.dp)
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {

            for (i in 0 until 4) {
                val digit = vm.digits[i]
                // When a field reports a value, the digit is stored and filledCount is set to i +
                // 1. The next field is then focused, or for the last field processPinInput runs at
                // once without the keypad's delay. Field backspace clears slot i, sets the count
                // to i and focuses slot i - 1; getOrNull skips this for slot 0.
                PinTextField(
                    value = digit,
                    active = vm.filledCount.value == i,
                    focusRequester = focusRequesters[i],
                    onValueChange = { text ->
                        vm.digits[i] = text
                        vm.filledCount.value = i + 1
                        if (i < 3) {
                            focusRequesters[i + 1].requestFocus()
                        } else {
                            processPinInput(vm, vm.digits.joinToString(""), back, focusRequesters)
                        }
                    },
                    onBackspace = {
                        vm.digits[i] = ""
                        vm.filledCount.value = i
                        focusRequesters.getOrNull(i - 1)?.requestFocus()
                    },
                    passwordVisible = showPassword
                )
            }
        }

        // The fixed top padding separates the tips from the digit row. The weighted spacer below
        // then pushes the keypad to the bottom of the screen.
        PinTips(modifier = Modifier.padding(top = 78.dp))

        Spacer(modifier = Modifier.weight(1f))

        // filledCount doubles as the index of the next empty slot. For example, with two digits
        // entered it is 2, so a press writes digits[2] and raises the count to 3. Presses are
        // ignored once it reaches 4.
        PinKeypad(
            onKeyPressed = { key ->
                val index = vm.filledCount.value
                if (index < 4) {
                    vm.digits[index] = key.toString()
                    vm.filledCount.value = index + 1
                    // After the fourth digit, index + 1 is 4 and no field exists there, so
                    // getOrNull yields null and no focus change happens.
                    focusRequesters.getOrNull(index + 1)?.requestFocus()

                    // Check the PIN shortly after the last digit is entered
                    if (index == 3) scope.launch {
                        // The 500 ms wait lets the fourth digit appear before the check runs. If
                        // backspace lowers filledCount during the wait, the guard returns early.
                        // For example, entering 1, 2, 3, 4 with no backspace checks the code
                        // "1234".
                        delay(500)
                        if (vm.filledCount.value != 4) return@launch
                        val code = vm.digits.joinToString("")
                        processPinInput(vm, code, back, focusRequesters)
                    }
                }
            },
            onBackspace = {
                val index = vm.filledCount.value
                if (index > 0) {
                    // Backspace clears the last filled slot and refocuses it. For example, a count
                    // of 3 clears digits[2], sets the count to 2 and focuses slot 2. A count of 0
                    // does nothing.
                    vm.digits[index - 1] = ""
                    vm.filledCount.value = index - 1
                    focusRequesters[index - 1].requestFocus()
                }
            }
        )
    }
}

/**
 * The hint text is static; the caller supplies only the outer modifier.
 */
@Composable
fun PinTips(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Text(
            text = "提示：",
            style = lineTextStyle(ChannelScreen.getDefaultTheme().secondaryText, 14.sp, lineHeight = 25.sp)
        )
        Text(
            text = "1、请勿必记住锁屏保护密码",
            style = lineTextStyle(ChannelScreen.getDefaultTheme().secondaryText, 14.sp, lineHeight = 25.sp)
        )
        Text(
            text = "2、不提供密码找回功能",
            style = lineTextStyle(ChannelScreen.getDefaultTheme().secondaryText, 14.sp, lineHeight = 25.sp)
        )
    }
}

/**
 * Advances the PIN flow for one completed four-digit entry. The shared vm state decides which step
 * this entry belongs to.
 */
fun processPinInput(
    vm: PinInputViewModel,
    pinString: String,
    onSuccess: () -> Unit,
    focusRequesters: List<FocusRequester>
) {
    // In the result pair, a null first value means the flow moved to another prompt. True means
    // the PIN was saved. False means an error, with the second value holding the message to show.
    val ret: Pair<Boolean?, String> = if (vm.mode == 1) { // 新密码设置模式

        // In mode 1, step 1 stores the first entry in vm.input and asks for it again. Step 2 saves
        // the PIN only if the second entry matches the first.
        if (vm.currentStep == 1) {

            vm.title.value = "请再次输入锁屏密码"
            vm.input = pinString
            vm.currentStep = 2
            vm.clearPin()
            Pair(null, "")
        } else {
            // TextUtils.equals compares by content and also treats two null values as equal.
            if (TextUtils.equals(vm.input, pinString)) {
                vm.savePin(pinString)
                Pair(true, "")
            } else {

                Pair(false, "两次密码输入不一致，请重新输入")
            }
        }
    } else { // 修改密码模式

        // In the other mode, totalSteps 1 checks the old PIN against LocalData.pinString. Step 2
        // records the new PIN, and step 3 confirms it. A wrong old PIN leaves the step at 1.
        if (vm.totalSteps == 1) {
            if (TextUtils.equals(pinString, LocalData.pinString)) {

                vm.totalSteps = 2
                vm.clearPin()
                vm.title.value = "请输入新的锁屏密码"
                Pair(null, "")
            } else {
                Pair(false, "旧密码不正确")
            }
        } else if (vm.totalSteps == 2) {

            vm.input = pinString
            vm.totalSteps = 3
            vm.title.value = "请再次输入新的锁屏密码"
            vm.clearPin()
            Pair(null, "")
        } else {

            if (TextUtils.equals(vm.input, pinString)) {
                vm.savePin(pinString)
                Pair(true, "")
            } else {
                Pair(false, "两次密码输入不一致，请重新输入")
            }
        }
    }

    // Both modes set LocalData.openPin to true before calling onSuccess. Only the toast text
    // differs between them.
    if (ret.first == true) {
        if (vm.mode == 1) {
            ToastUtil.show(AppHolder.getContext(), "锁屏保护已开启")
            LocalData.openPin = true
        } else {
            LocalData.openPin = true
            ToastUtil.show(AppHolder.getContext(), "密码修改成功")
        }
        onSuccess()
    } else if (ret.first == false) {
        val errMsg = ret.second
        // An error with an empty message only resets the entry without a toast; every error built
        // above carries a message.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(errMsg)
        }
        // Reset focus
        focusRequesters.getOrNull(0)?.requestFocus()
        // On error the step counters are left unchanged, so the user retries the same step. For
        // example, a mismatched confirmation keeps totalSteps at 3 and asks for the confirmation
        // again.
        vm.clearPin()
    }
}
