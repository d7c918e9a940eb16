/*
 * Draws the body of the login-expired dialog: an image, a two-line message saying a new account
 * will be created, and a confirm button. Tapping the button launches registerAndLogin on the main
 * dispatcher in LogoutUiState's viewModelScope, which is not tied to this composition, so closing
 * the dialog does not cancel the work. Any uncaught failure in that coroutine goes to
 * LogoutExceptionHandler.
 */
package app.logout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.R
import app.theme.appColors
import app.theme.FontStyles.bodyTextStyle
import app.theme.FontStyles.buttonTextStyle
import app.compose.layout.AppButton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only delegates to the private body; LogoutDialogs wraps this call as the ColumnScope content
 * that the dialog host receives.
 */
@Composable
internal fun LogoutDialogContent() {
    LogoutDialogContentBody()
}

@Composable
private fun LogoutDialogContentBody() {
    // After size(98.dp), wrapContentSize keeps the 98 dp box, and ContentScale.Fit scales the
    // drawable inside it without cropping.
    Image(
        painter = painterResource(R.drawable.ic_pip_dialog_tip),
        contentDescription = "image description",
        modifier = Modifier
            .padding(top = 18.dp, bottom = 13.dp)
            .size(98.dp)
            .wrapContentSize(),
        contentScale = ContentScale.Fit
    )
    Text(
        text = "您的登录状态已过期\n将为您创建新的账号",
        textAlign = TextAlign.Center,
        style = bodyTextStyle(appColors().textPrimary, 14.sp)
    )
    AppButton(
        Modifier
            .padding(top = 42.dp, bottom = 21.dp)
            .width(109.dp)
            .height(38.dp),
        "确定",
        textStyle = buttonTextStyle(appColors().textPrimary, 15.sp),
        // Started as the app's merged launcher (app/ui/DefaultValueSupplier2, kind 7) starts it:
        // in the shared state's scope, a failure going to the logout handler.
        onClick = { LogoutUiState.viewModelScope.launch(Dispatchers.Main + LogoutExceptionHandler(CoroutineExceptionHandler)) { registerAndLogin() } }
    )
}
