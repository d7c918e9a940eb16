/*
 * Queues the main screen's startup dialogs and shows them one at a time. MainDialogs collects the
 * advertise load state, the system config state and the upgrade state, and starts the upgrade
 * check. Only when isFinished() holds for all three does it build five entries in display order:
 * carousel, popup, notice, upgrade and the VIP expiry reminder. OrderDialogs walks that list by
 * index, waits out an entry's countdown before drawing it, and moves on when the entry's isShowing
 * flag turns false. After the last entry closes, MainViewModel.emptyState is set to true.
 */
package advertise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose3.safeDelay
import app.nav.openMemberCenter
import app.chat.MainViewModel
import app.update.AutoCheckUpgradeLambda
import app.update.UpgradeVm
import app.settings.LocalUserInfo
import app.vip.VipExpiryReminderDialog
import app.vip.isVipExpiringSoon

@Composable
fun MainDialogs() {
    // Captured for openMemberCenter in the reminder's navigate action.
    val route = LocalContext.current

    val config by AdvertiseVm.loadStateFlow.collectAsStateWithLifecycle()
    val welfare by AdvertiseVm.systemConfigStateFlow.collectAsStateWithLifecycle()
    val localUserInfo = LocalUserInfo.user
    val upgradeState by UpgradeVm.upgradeStateFlow.collectAsStateWithLifecycle()
    // The upgrade check starts with the queue, which waits for its answer.
    LaunchedEffect(Unit, block = AutoCheckUpgradeLambda())

    val isVip = localUserInfo.isVip
    val vipExpireDate = localUserInfo.validityDate
    // vipShowByRouter keeps only this first value; later changes reach it through the effect
    // below.
    val initVipShow = isVip && isVipExpiringSoon(vipExpireDate)
    val vipShowByRouter = remember { mutableStateOf(initVipShow) }
    // Wait passed to safeDelay before the reminder's content is shown.
    val vipRemainMinute = remember { mutableStateOf(20000L) }
    // The effect below also runs on first composition; matching this value makes that first run a
    // no-op.
    val lastVipLevel = remember { mutableStateOf(localUserInfo.vipLevel) }

    // When the VIP level changes, show the expiry reminder right away if it is due
    LaunchedEffect(localUserInfo.vipLevel, vipExpireDate) {
        if (lastVipLevel.value != localUserInfo.vipLevel) {
            if (isVip && isVipExpiringSoon(vipExpireDate)) {
                // If the reminder is the current entry, changing its countdown restarts
                // OrderDialogs' effect and drops the rest of the 20000 ms wait.
                vipRemainMinute.value = 0
                vipShowByRouter.value = true
            }
            lastVipLevel.value = localUserInfo.vipLevel
        }
    }

    // Flags remembered in this branch start over, along with OrderDialogs' index, if this
    // condition fails and later holds again.
    if (config.isFinished() && welfare.isFinished() && upgradeState.isFinished()) {
        val c1st = remember { mutableStateOf(true) }
        val c2nd = remember { mutableStateOf(true) }
        val c3rd = remember { mutableStateOf(true) }
        val c4th = remember { mutableStateOf(true) }

        val dialogs = listOf(
            AdvertiseDialogState(
                isShowing = c1st,
                content = AdvertiseComposables.carouselContent,
                countdown = null
            ),
            AdvertiseDialogState(
                isShowing = c2nd,
                content = AdvertiseComposables.popupContent,
                countdown = null
            ),
            AdvertiseDialogState(
                isShowing = c3rd,
                content = AdvertiseComposables.noticeContent,
                countdown = null
            ),
            AdvertiseDialogState(
                isShowing = c4th,
                content = AdvertiseComposables.upgradeContent,
                countdown = null
            ),
            AdvertiseDialogState(
                isShowing = vipShowByRouter,
                content = { showing ->
                    val currentExpireDate = LocalUserInfo.user.validityDate
                    // Opens the member center at its top (lottery.ui.NavigateAction's case 1).
                    val navigateAction = remember(route) {
                        { openMemberCenter(route, true) }
                    }
                    VipExpiryReminderDialog(
                        isShow = showing,
                        currentExpireDate = currentExpireDate,
                        navigateAction = navigateAction
                    )
                },
                countdown = vipRemainMinute
            ),
        )

        // ProviderDispatcher(3)'s case: once the queue is done, the shared empty state is set, so
        // the carousel, popup and notice stay closed from then on.
        val closeDialog = remember { { MainViewModel.emptyState.value = true } }
        OrderDialogs(dialogs, closeDialog)
    }
}

// Shows the dialogs one after another; the next one comes up once the current one is closed.
@Composable
fun OrderDialogs(dialogs: List<AdvertiseDialogState>, onDismiss: () -> Unit) {
    var index = remember { mutableStateOf(0) }
    // With an empty list, 0 exceeds -1, so onDismiss runs from the else branch during composition.
    if (index.value <= dialogs.size - 1) {
        // Closing the entry or changing its countdown relaunches this effect and cancels any wait
        // in progress.
        LaunchedEffect(dialogs[index.value].isShowing.value, dialogs[index.value].countdown?.value) {
            if (dialogs[index.value].isShowing.value == false) {
                if (index.value < dialogs.size - 1) {
                    index.value++
                } else {
                    onDismiss.invoke()
                }
            } else {
                // A null countdown means no wait. Example: the VIP entry starts at 20000, so the
                // effect waits that long and then writes 0, which lets the check below draw it.
                val remainDelay = dialogs[index.value].countdown?.value ?: 0
                if (remainDelay > 0L) {
                    safeDelay(this, remainDelay)
                }
                // On entries without a countdown this ?. assignment does nothing.
                dialogs[index.value].countdown?.value = 0
            }
        }
        // An entry is drawn once its countdown is null or 0; the content gets isShowing so it can
        // close itself and advance the queue.
        if ((dialogs[index.value].countdown?.value ?: 0L) == 0L) {
            dialogs[index.value].content?.invoke(dialogs[index.value].isShowing)
        }
    } else {
        onDismiss.invoke()
    }
}
