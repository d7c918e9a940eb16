/*
 * Builds a login or register form in Compose from the view model's uiState. LoginContent lays out
 * a header image and a rounded card holding an account field, a password field, a confirm-password
 * field shown only outside login mode, and a submit button. Each field is a StatefulInputField,
 * which keeps a local TextFieldValue so the cursor and selection survive while the text comes from
 * uiState. It passes only real text changes on to the view model's validate methods. InputField
 * draws each row and scrolls the row into view when it gets focus, and any error string in uiState
 * replaces the spacer under its field.
 */
@file:JvmName("LoginScreen")

package app.login

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.layout.AppScaffold
import app.compose.layout.LoadingState as LoadingTip
import app.compose.layout.PlaceholderTextField
import app.compose.layout.TitledTopBar
import app.compose3.AppShapes as RoundedShape
import app.compose3.asyncImage
import app.compose3.clearFocusOnTapOutside as hideKeyboardOnTap
import app.compose3.noRippleClickable
import app.theme.FontStyles
import app.theme.ChannelScreen.defaultTheme
import kotlinx.coroutines.launch

// enabled marks a password field: its text starts hidden and an eye icon toggles it
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InputField(
    icon: Int,
    label: String,
    value: TextFieldValue,
    hint: String,
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit
) {
    // With no keys, remember keeps this flag across recompositions, so a later change to enabled
    // does not reset it; a password field starts with visible false.
    var visible by remember { mutableStateOf(!enabled) }
    // The requester is remembered so the same instance stays attached to the row's modifier across
    // recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView suspends, so it needs a coroutine scope; this one is cancelled when the field
    // leaves the composition.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
            .background(defaultTheme.inputBackground, RoundedShape.rounded)
            .onFocusEvent {
                // Scroll the focused field into view, e.g. above the keyboard
                if (it.isFocused) {
                    // Each focus gain launches a new request; the call does not block the focus
                    // event callback.
                    scope.launch { bringIntoViewRequester.bringIntoView() }
                }
            }
            .padding(start = 13.dp, top = 13.dp, end = 12.dp, bottom = 14.dp)
            .focusTarget(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon is a drawable resource id handed to asyncImage as its model.
        asyncImage(modifier = Modifier.height(19.dp), model = icon)

        Spacer(modifier = Modifier.size(10.dp))

        Text(
            text = label,
            style = FontStyles.createFontStyle(defaultTheme.primaryText, 14.sp),
        )
        Spacer(modifier = Modifier.size(9.dp))

        // weight(1f) gives the text field the width left after the icon, label, spacers and
        // optional eye icon. fillMaxHeight takes the row's inner height: 47dp minus 13dp top and
        // 14dp bottom padding leaves 20dp.
        PlaceholderTextField(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            content = value,
            hint = hint,
            visible = visible,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            placeholderStyle = FontStyles.createFontStyle(defaultTheme.primaryText, 13.sp),
            textStyle = FontStyles.createFontStyle(defaultTheme.inputText, 14.sp),
            alignment = Alignment.CenterStart as BiasAlignment,
            modify = { onValueChange(it) }
        )
        // Only password fields get the eye icon. Tapping it flips visible, which recomposes the
        // text field and swaps the icon; ic_pwd_eye_on shows while the text is visible.
        if (enabled) {
            val eyeIcon = if (visible) R.drawable.ic_pwd_eye_on else R.drawable.ic_pwd_eye_off
            asyncImage(
                modifier = Modifier
                    .height(24.dp)
                    .noRippleClickable { visible = !visible },
                model = eyeIcon
            )
        }
    }
}

/**
 * Adapts a plain String from uiState to InputField's TextFieldValue. It keeps selection locally
 * and calls modify only when the typed text differs from the last known text.
 */
@Composable
fun StatefulInputField(
    icon: Int,
    label: String,
    content: String,
    hint: String,
    enabled: Boolean = false,
    modify: (String) -> Unit
) {
    // The initial content is used only on the first composition; after that the text is
    // overwritten from content on every pass.
    var state = remember { mutableStateOf(TextFieldValue(content)) }
    // Keep the selection of the local value while the text follows content
    val value = state.value.copy(text = content)
    // After each successful composition, the merged value is written back, so the stored state's
    // text matches content before the next edit arrives.
    SideEffect { state.value = value }
    // Keyed on content, this resets to the new content whenever uiState changes the text. It then
    // tracks the last text forwarded to modify.
    val text = remember(content) { mutableStateOf(content) }
    InputField(
        icon = icon,
        label = label,
        value = value,
        hint = hint,
        enabled = enabled,
        onValueChange = {
            state.value = it
            if (text.value != it.text) {
                // Selection or composition changes keep the same text and skip the call. For
                // example, moving the cursor in "abc" sends "abc", which equals text.value, so
                // nothing is called; typing "d" sends "abcd", which differs, so modify("abcd")
                // runs.
                text.value = it.text
                modify(it.text)
            }
        }
    )
}

/**
 * Renders the form from the view model's state; back is invoked from the top bar's back action.
 */
@Composable
fun LoginContent(viewModel: LoginOrRegisterViewModel, back: () -> Unit) {
    // Reading .value here makes every new uiState emission recompose the whole screen.
    val uiState = viewModel.uiState.collectAsState().value
    // The context is captured during composition so the click handler can pass it to submit.
    val context = LocalContext.current
    AppScaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(defaultTheme.pageBackground),
        topBar = {
            TitledTopBar(title = if (uiState.isLoginMode) "找回账号" else "设置账号密码", onBack = { back() })
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .imePadding()
                .fillMaxSize()
                .hideKeyboardOnTap()
                .verticalScroll(rememberScrollState())
        ) {
            // The header height follows its width: at 360dp wide, 360 / 1.14 gives about 316dp.
            asyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.14f),
                model = R.drawable.bg_login_header
            )
            // The card has only its top corners rounded, so it reads as a sheet rising from below
            // the header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(defaultTheme.cardBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .padding(horizontal = 21.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(21.dp))
                // enabled is left at its default of false, so the account text is shown in plain
                // form with no eye icon.
                StatefulInputField(
                    icon = R.drawable.ic_acount_input,
                    label = "账号",
                    content = uiState.account,
                    hint = "请输入账号（6-20位字母数字）",
                    modify = { viewModel.validateAccount(it) }
                )
                // An error string replaces the 10dp spacer. The error line's 6dp and 4dp padding
                // plus the text height is taller than the spacer, so the fields below move down
                // while an error shows.
                if (uiState.accountError.isNotEmpty()) {
                    Text(
                        text = uiState.accountError,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 50.dp, top = 6.dp, bottom = 4.dp),
                        style = FontStyles.createFontStyle(defaultTheme.errorText, 12.sp)
                    )
                }
                else {
                    Spacer(Modifier.height(10.dp))
                }
                // The hint depends on the mode: at least 6 characters when logging in, 6 to 20
                // when setting a password.
                StatefulInputField(
                    icon = R.drawable.ic_pwd_input,
                    label = "密码",
                    content = uiState.pwd,
                    hint = if (uiState.isLoginMode) "请输入密码（最少6位）" else "请输入密码（6-20位）",
                    enabled = true,
                    modify = { viewModel.validatePassword(it) }
                )
                if (uiState.pwdError.isNotEmpty()) {
                    Text(
                        text = uiState.pwdError,
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(start = 50.dp, top = 6.dp, bottom = 4.dp),
                        style = FontStyles.createFontStyle(defaultTheme.errorText, 12.sp)
                    )
                }
                else {
                    Spacer(Modifier.height(10.dp))
                }
                // The confirm field appears only when isLoginMode is false. Its fallback spacer is
                // 13dp rather than 10dp, which leaves more room before the button.
                if (!uiState.isLoginMode) {
                    StatefulInputField(
                        icon = R.drawable.ic_pwd_input,
                        label = "密码",
                        content = uiState.confirmPwd,
                        hint = "请再次输入密码（6-20位）",
                        enabled = true,
                        modify = { viewModel.validateConfirmPassword(it) }
                    )
                    if (uiState.confirmPwdError.isNotEmpty()) {
                        Text(
                            text = uiState.confirmPwdError,
                            modifier = Modifier
                                .align(Alignment.Start)
                                .padding(start = 50.dp, top = 6.dp, bottom = 4.dp),
                            style = FontStyles.createFontStyle(defaultTheme.errorText, 12.sp)
                        )
                    }
                    else {
                        Spacer(Modifier.height(13.dp))
                    }
                }

                // The click passes the uiState snapshot from this composition, along with the
                // context, to submit.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(defaultTheme.buttonBackground, RoundedShape.rounded)
                        .noRippleClickable { viewModel.submit(uiState, context) },
                    contentAlignment = Alignment.Center
                ) {
                    // The label follows the mode, the same way as the top bar title.
                    Text(
                        text = if (uiState.isLoginMode) "登录" else "确定",
                        style = FontStyles.createButtonFontStyle(defaultTheme.primaryText, 15.sp)
                    )
                }

                // This leaves 30dp of card background below the button before the filler box.
                Spacer(Modifier.height(30.dp))
            }
            // Fills the space below the card with the card's background
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(defaultTheme.cardBackground)
            )
        }
        // The loading indicator reads loadingState directly from the view model rather than from
        // uiState.
        LoadingTip(viewModel.loadingState)
    }
}
