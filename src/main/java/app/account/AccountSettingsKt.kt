/*
 * Builds the account settings screen in Compose, from top to bottom: an avatar header, a card of
 * profile and account links, a card of read-only version and user details, a cache-clearing
 * button, and debug content shown only on test channels. AccountScreen reads MyAccountVm state
 * (avatarKey, cacheSize, loadingState) and calls vm.refresh on every resume, so values are
 * reloaded after returning from other activities. The avatar's VipGuardConfig callback sets a
 * local flag that opens AvatarPickerDialog. Each of that dialog's buttons clears the flag and then
 * launches either a camera preview or the system photo picker, and the result goes back to the
 * view model. showInfoRow, showSettingItem and showDivider are the shared row builders used by
 * both cards.
 */
@file:JvmName("AccountSettingsKt")

package app.account

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose.layout.AppButton
import app.compose.layout.AppScaffold
import app.compose.layout.Divider
import app.compose.layout.LoadingState as LoadingDialog
import app.compose.layout.TitledTopBar
import app.compose3.LifecycleHost as LifecycleEffect
import app.compose3.clickableWithRipple
import app.settings.LocalUserInfo
import app.compose3.AppShapes
import app.theme.AppTheme
import app.theme.FontStyles
import app.vip.VipGuard
import app.vip.VipGuardConfig
import app.nav.navActivity
import app.nav.openAccountRecovery
import com.video.activities.EditNicknameActivity
import com.video.activities.LoginOrRegisterActivity
import com.video.bean.Channel

/**
 * Draws a fixed 47dp row with the title at the start and the value pushed to the end by
 * SpaceBetween, both in the same weight-305 14sp style.
 */
@Composable
fun showInfoRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = FontStyles.fontWeight305(AppTheme.colors().textPrimary, 14.sp)
        )
        Text(
            text = value,
            modifier = Modifier.clickableWithRipple { },
            style = FontStyles.fontWeight305(AppTheme.colors().textPrimary, 14.sp)
        )
    }
}
@Composable
fun showDivider() {
    Divider(
        Modifier.fillMaxWidth(),
        color = AppTheme.colors().divider
    )
}
/**
 * The context is captured once and used by every callback below for navigation and view-model
 * calls; checkSuccess is the only local state and controls whether the avatar picker dialog is
 * shown.
 */
@Composable
fun AccountScreen(vm: MyAccountVm, onBack: () -> Unit) {
    val context = LocalContext.current
    var checkSuccess by remember {
        mutableStateOf(false)
    }
    // This runs on every resume, not only the first composition, so coming back from the nickname
    // editor or the login screen reloads the cache size and avatar key.
    LifecycleEffect(onResume = { vm.refresh(context) })
    AppScaffold(
        topBar = {
            TitledTopBar(title = "我的账号", onBack = onBack)
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(35.dp))
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.size(80.dp)) {
                    // The avatar sits inside VipGuard, which passes a click lambda as it to
                    // UserAvatar; the trailing lambda of VipGuardConfig sets checkSuccess to true,
                    // which makes the dialog at the end of this function appear.
                    VipGuard(VipGuardConfig({ }, "修改头像与昵称", "开通会员才能") { checkSuccess = true }) {
                        UserAvatar(it)
                    }
                    // The edit badge is declared after the avatar in the same 80dp Box, so it is
                    // drawn on top at the bottom-end corner, inset 12dp from the right edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 12.dp)
                            .size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icon_edit_avatar),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppTheme.colors().cardBackground, AppShapes.card)
            ) {
                // The nickname row uses the same guard text as the avatar, but its callback opens
                // EditNicknameActivity instead of the picker.
                VipGuard(VipGuardConfig({ }, "修改头像与昵称", "开通会员才能") { context.navActivity(EditNicknameActivity::class.java) }) {
                    UserNickname(it)
                }
                showDivider()
                // checked = true shows only the trailing arrow; enabled keeps its default of
                // false, so no pencil icon appears on these two rows.
                showSettingItem("设置账号密码", checked = true) { context.navActivity(LoginOrRegisterActivity::class.java) }
                showDivider()
                showSettingItem("账号找回", checked = true) { openAccountRecovery(context) }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppTheme.colors().cardBackground, AppShapes.card)
            ) {
                // versionName is shown with a "v" prefix, so a versionName of 1.2.3 displays as
                // v1.2.3.
                showInfoRow("当前版本", "v${Channel.current.versionName}")
                showDivider()
                val user = LocalUserInfo.user
                showInfoRow("更新时间", user.createdTime)
                // The next row joins the tail of the channel code and vm.avatarKey with a comma. A
                // code "abcdefgh12" gives "efgh12,<key>", and a code of six characters or fewer is
                // shown whole.
                showDivider()
                // Only the last six characters of the channel code are shown
                showInfoRow("参数信息", "${Channel.current.code.takeLast(6)}," + vm.avatarKey.value)
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The label reads vm.cacheSize inside composition, so it recomposes when the size
            // changes after clearCache. isLoading stays false because progress is shown by
            // LoadingDialog instead.
            AppButton(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(47.dp),
                text = "清除缓存(${vm.cacheSize.value})",
                shape = AppShapes.button,
                backgroundColor = AppTheme.colors().cardBackground,
                isLoading = false,
                textStyle = FontStyles.textStyle(AppTheme.colors().textPrimary, 14.sp),
                onClick = { vm.clearCache(context) }
            )
            Spacer(modifier = Modifier.height(10.dp))
            // hideExtras is false only when the channel code starts with "test".
            // SelectionContainer lets the debug text be selected and copied.
            if (!Channel.current.hideExtras) {
                SelectionContainer {
                    CommunityInfo()
                }
            }
        }
    }
    // Placed after the scaffold so the loading dialog is layered over the whole screen, driven by
    // vm.loadingState.
    LoadingDialog(vm.loadingState)
    // TakePicturePreview takes no real input, so launch(null) is used; its callback receives a
    // Bitmap, or null when the user cancels.
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { vm.onPhotoResult(context, it) }
    // PickVisualMedia hands back a Uri, or null when nothing is picked, and ImageOnly below limits
    // the picker to images.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { vm.onGalleryResult(context, it) }
    // Each dialog action sets checkSuccess to false before launching, so the dialog is gone when
    // the camera or picker returns and does not reopen on recomposition.
    if (checkSuccess) {
        AvatarPickerDialog(
            {
                checkSuccess = false
                photoLauncher.launch(null)
            },
            {
                checkSuccess = false
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            { checkSuccess = false }
        )
    }
}
/**
 * Any mix of the trailing parts can appear: the subtitle only when non-empty, followed by a 6dp
 * gap, then the pencil when enabled and the arrow when checked. With the defaults, only the title
 * is shown.
 */
@Composable
fun showSettingItem(
    title: String,
    subtitle: String = "",
    enabled: Boolean = false,
    checked: Boolean = false,
    onClick: () -> Unit,
) {
    // clickableWithRipple comes before padding in the chain, so the whole 47dp row, including the
    // 15dp side padding, is the touch and ripple area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
            .clickableWithRipple {
                onClick()
            }
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = FontStyles.textStyle(AppTheme.colors().textPrimary, 14.sp, lineHeight = 22.sp)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    style = FontStyles.textStyle(AppTheme.colors().textPrimary, 14.sp, lineHeight = 14.sp)
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            if (enabled) {
                Image(
                    painter = painterResource(R.drawable.icon_edit_name),
                    contentDescription = "编辑",
                    modifier = Modifier.size(14.dp)
                )
            }
            if (checked) {
                Icon(
                    painter = painterResource(R.drawable.icon_setting_right),
                    contentDescription = "箭头",
                    modifier = Modifier.size(16.dp),
                    tint = Color.Gray
                )
            }
        }
    }
}

/**
 * These three private wrappers forward straight to AvatarItemContent, NicknameItemContent and
 * DebugInfoContent, giving this screen local names for them.
 */
@Composable
private fun UserAvatar(click: () -> Unit) = AvatarItemContent(click)

@Composable
private fun UserNickname(click: () -> Unit) = NicknameItemContent(click)

@Composable
private fun CommunityInfo() = DebugInfoContent()

/** Only a test channel shows its logs on this page. */
private val Channel.Info.hideExtras get() = !code.startsWith("test")

/** The avatar's two sources: the camera or the album. */
@Composable
fun AvatarPickerDialog(onPhoto: () -> Unit, onGallery: () -> Unit, onDismiss: () -> Unit) {
    // The confirm slot holds the album choice and the dismiss slot holds the camera. Tapping
    // outside the dialog or pressing back calls onDismiss, which in AccountScreen only clears the
    // flag.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onGallery) { Text("从相册中选择") } },
        dismissButton = { androidx.compose.material3.TextButton(onPhoto) { Text("拍照") } }
    )
}
