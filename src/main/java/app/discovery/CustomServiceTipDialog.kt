/*
 * Shows one of two modal tip dialogs when a tile's click callback runs. DiscoveryFunctionTipView
 * gives its content a callback that checks the user's VIP level and raises one of two remembered
 * flags: `show` for the customer-service dialog, or `vip` for the open-membership dialog. When no
 * membership name is known yet, the callback first loads one with VipNameLoader, which then raises
 * `vip` itself. Each show function composes its ModalDialog only while its flag is true, and the
 * dialog is removed by clearing that flag.
 */
@file:JvmName("VipTipDialogKt")

package app.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.compose.layout.CounterStateAction
import app.compose.layout.SimpleBgTabSwitcher
import app.common.BaseDialogContent
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.sollarel.StateAccessAction
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.nav.openMemberCenter
import contact.ContactLauncher
import app.settings.LocalUserInfo
import app.vip2.OpenMemberCenterVm
import h2.k_2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.*
import h2.*

@Composable
fun showVipDialogIfVisible(visible: MutableState<Boolean>) {
    // Nothing is composed while the flag is false; the dismiss request clears the flag, so the
    // next recomposition drops the dialog.
    if (visible.value) {
        ModalDialog(
            style = TransitionStyle(enabled = false, showHeader = false, shape = DialogAlignment.CENTER),
            onDismissRequest = { visible.value = false }
        ) {
            // The content's dismiss callback is a CounterStateAction built over the same flag and
            // cast to a function type, so the cast only succeeds if that object implements () ->
            // Unit.
            showCustomerServiceDialog(CounterStateAction(3, visible) as () -> Unit)
        }
    }
}

/**
 * Every flag and the name are kept across recompositions with remember. The dialogs are composed
 * after the content, and each one renders only when its own flag is set.
 */
@Composable
fun DiscoveryFunctionTipView(showVipName: String, content: @Composable (() -> Unit) -> Unit) {
    val viewModel = viewModel<DiscoveryFunctionTipVm>()
    val coroutineScope = rememberCoroutineScope()
    // remember has no key, so only the first showVipName is used; a later argument does not
    // replace a name already held here.
    val playerName = remember { mutableStateOf(showVipName) }
    val vip = remember { mutableStateOf(false) }
    val show = remember { mutableStateOf(false) }
    // The lambda passed to content holds only the branch logic; it runs only when the content
    // invokes it, typically from a click.
    content {
        // VIP level 3 and above unlocks (the customer-service dialog); below it the open-VIP prompt
        // names the card, loaded first when no name is stored yet.
        if (LocalUserInfo.user.vipLevel >= 3) {
            show.value = true
        } else if (playerName.value.isEmpty()) {
            // If the configurations have not finished loading, the click does nothing. For
            // example, a level-2 user with no stored name gets no dialog until loading is done.
            if (OpenMemberCenterVm.configurationsState.value.isFinished()) {
                // The loader writes both `vip` and `playerName` from this composition-bound scope,
                // and that write recomposes this view with the member dialog showing.
                coroutineScope.launch { VipNameLoader(vip, playerName) }
            }
        } else {
            vip.value = true
        }
    }
    showVipDialogIfVisible(show)
    // The refresh is launched in the ViewModel's scope, so it can outlive this composable's scope
    // once the dialog has closed.
    showMemberTipDialog(vip, playerName.value) { viewModel.viewModelScope.launch { RefreshVipInfoAction()(this) } }
}

/**
 * Lays out an icon, a two-line message and a contact button inside BaseDialogContent. The button's
 * click is a ContactLauncher that is handed onDismiss as its navigator.
 */
@Composable
fun showCustomerServiceDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    BaseDialogContent(
        content = {
            val contentModifier = Modifier
            val columnModifier = contentModifier.padding(
                top = ChannelScreen.largePadding.dp
            )
            val imageModifier = columnModifier.size(76.dp, 80.dp).wrapContentSize()
            Image(
                painter = painterResource(id = R.drawable.ic_customservice_in_dialog),
                contentDescription = "image description",
                modifier = imageModifier,
                contentScale = k_2.a_2.g
            )
            Spacer(
                modifier = contentModifier.height(ChannelScreen.tinyPadding.dp)
            )
            val annotatedString = buildAnnotatedString {
                append("解锁成功请联系")
                // pushStyle returns the style's stack index, and popping that index in finally
                // ends the accent colour after the span, even if append throws.
                val index = pushStyle(SpanStyle(color = ChannelScreen.defaultTheme.accentColor))
                try {
                    append("专属客服")
                } finally {
                    pop(index)
                }
            }
            Text(
                text = annotatedString,
                style = FontStyles.fontWeight340(
                    color = ChannelScreen.defaultTheme.textColor,
                    fontSize = 14.sp
                )
            )
            Text(
                text = "一对一为您服务",
                style = FontStyles.fontWeight340(
                    color = ChannelScreen.defaultTheme.accentColor,
                    fontSize = 14.sp
                ),
                modifier = contentModifier.padding(
                    top = 4.dp,
                    bottom = ChannelScreen.mediumPadding.dp
                )
            )
            SimpleBgTabSwitcher(
                text = "点我联系客服",
                textStyle = FontStyles.fontWeight400(
                    color = ChannelScreen.defaultTheme.textColor,
                    fontSize = 15.sp
                ),
                onClick = ContactLauncher(
                    context = context,
                    navigator = onDismiss,
                    actionAndUp = 1
                ),
                modifier = contentModifier.padding(
                    bottom = ChannelScreen.contentPadding.dp
                ).size(228.dp, 38.dp)
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * The dialog has two dismiss paths. The outer request goes through StateAccessAction over the
 * flag, while the inner content's dismiss calls onDismiss and then clears the flag, so the
 * caller's refresh is wired only to the inner path.
 */
@Composable
fun showMemberTipDialog(
    visible: MutableState<Boolean>,
    name: String,
    onDismiss: () -> Unit
) {
    if (visible.value) {
        ModalDialog(
            style = TransitionStyle(enabled = false, showHeader = false, shape = DialogAlignment.CENTER),
            onDismissRequest = StateAccessAction(4, visible) as () -> Unit
        ) {
            showOpenVipDialog(
                name = name,
                onDismiss = { onDismiss(); visible.value = false }
            )
        }
    }
}

@Composable
fun showOpenVipDialog(
    name: String,
    onDismiss: () -> Unit
) {
    // The context is read during composition and captured by the button's click lambda.
    val context = LocalContext.current
    BaseDialogContent(
        content = {
            val contentModifier = Modifier
            val clipModifier = contentModifier.padding(
                top = ChannelScreen.largePadding.dp,
                bottom = ChannelScreen.tinyPadding.dp
            ).size(80.dp).wrapContentSize()
            Image(
                painter = painterResource(id = R.drawable.ic_open_vip_top),
                contentDescription = "image description",
                modifier = clipModifier,
                contentScale = k_2.a_2.g
            )
            // The membership name is highlighted between the brackets
            val annotatedString = buildAnnotatedString {
                append("开通[")
                // Example: with the name "Gold", only "Gold" takes the accent colour, and the
                // brackets and the rest of the text keep the Text style's colour.
                val index = pushStyle(SpanStyle(color = ChannelScreen.defaultTheme.accentColor))
                try {
                    append(name)
                } finally {
                    pop(index)
                }
                append("]或更高级会员卡")
            }
            Text(
                text = annotatedString,
                style = FontStyles.fontWeight340(
                    color = ChannelScreen.defaultTheme.textColor,
                    fontSize = 14.sp
                )
            )
            Text(
                text = "即可解锁该资源",
                style = FontStyles.fontWeight340(
                    color = ChannelScreen.defaultTheme.accentColor,
                    fontSize = 14.sp
                ),
                modifier = contentModifier.padding(
                    top = 4.dp,
                    bottom = ChannelScreen.mediumPadding.dp
                )
            )
            SimpleBgTabSwitcher(
                text = "开通会员",
                textStyle = FontStyles.fontWeight400(
                    color = ChannelScreen.defaultTheme.textColor,
                    fontSize = 15.sp
                ),
                onClick = { openMemberCenter(context); onDismiss() },
                modifier = contentModifier.padding(
                    bottom = ChannelScreen.contentPadding.dp
                ).size(228.dp, 38.dp)
            )
        },
        onDismiss = onDismiss
    )
}
