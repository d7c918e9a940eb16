/*
 * Renders a recovery screen with a top bar, two tappable option rows and hint text below them.
 * RecoveryOptionItem draws each row. AccountRecoveryScreen wires one row to open the credential
 * activity through an activity-result launcher, and the other to open the password activity
 * directly. Leaving the screen goes through onBack, which both the top bar and the launcher's
 * result callback call.
 */
package app.accountrecovery

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import app.compose3.AppShapes.card as itemShape
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar as TitleBar
import com.video.activities.LoginOrRegisterActivity as PasswordRecoveryActivity
import com.video.activities.QRCodeScanActivity as CredentialRecoveryActivity
import ee4b9.e2b006e3.e3dd60.R
import app.theme.appColors
import app.theme.FontStyles.textStyle

/**
 * Reusable row with its label on the left and a chevron icon on the right; the whole row is one
 * tap target that calls onClick.
 */
@Composable
fun RecoveryOptionItem(
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters here: background and ripple click come before padding, so both cover
    // the full 62dp row rather than only the inset content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .background(appColors().cardBackground, itemShape)
            .clickableWithRipple(onClick = onClick)
            .padding(start = 21.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = textStyle(
                color = appColors().textPrimary,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        )
        // SpaceBetween pushes this 15dp icon to the far end of the row; the empty content
        // description gives it no spoken label.
        Image(
            painter = painterResource(R.drawable.icon_setting_right),
            contentDescription = "",
            modifier = Modifier.size(15.dp)
        )
    }
}

/**
 * Takes the view model and a back callback from the caller, and leaves all navigation away from
 * this screen to onBack.
 */
@Composable
fun AccountRecoveryScreen(
    vm: AccountRecoveryViewModel,
    onBack: () -> Unit,
) {
    vm.recoveryState.collectAsState()

    val context = LocalContext.current

    // Wrapped in remember, so the same launcher survives recomposition; the credential row
    // launches through it.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code and data are ignored, so returning from the credential activity for any
        // reason, including cancel, closes this screen.
        onBack.invoke()
    }

    // The scaffold's content padding is applied first so the list sits below the top bar, and 10dp
    // side margins are added after it.
    AppScaffold(
        topBar = {
            TitleBar(
                title = "找回账号",
                onBack = { onBack() }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .padding(horizontal = 10.dp)
        ) {
            // 选项列表
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top
            ) {
                // The credential row is launched for result, so the callback above runs when that
                // activity finishes.
                Spacer(Modifier.height(10.dp))
                // 使用凭证找回
                RecoveryOptionItem(
                    text = "使用凭证找回账号",
                    onClick = {
                        val intent = Intent(context, CredentialRecoveryActivity::class.java)
                        launcher.launch(intent)
                    }
                )
                // The password row below uses plain startActivity with isLoginMode set to true, so
                // no result comes back and this screen stays open underneath it.
                Spacer(Modifier.height(10.dp))
                // 账号密码找回
                RecoveryOptionItem(
                    text = "账号密码找回",
                    onClick = {
                        context.startActivity(Intent(context, PasswordRecoveryActivity::class.java).putExtra("isLoginMode", true))
                    },
                )
                Spacer(Modifier.height(20.dp))
                // The hint lists the same two methods, in the same order, as the rows above.
                Text(
                    "如果您的账号丢失，可以使用以下方法找回",
                    style = textStyle(
                        color = appColors().textHint,
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    "1.使用您已经保存的账号凭证",
                    style = textStyle(
                        color = appColors().textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 22.sp
                    )
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    "2.账号密码找回",
                    style = textStyle(
                        color = appColors().textSecondary,
                        fontSize = 14.sp,
                        lineHeight = 22.sp
                    )
                )
                // This is a trailing gap; with wrapContentHeight the column ends here and the rest
                // of the screen stays empty.
                Spacer(Modifier.height(22.dp))
            }
        }
    }

}
