/*
 * Runs the splash page: a one-time check that may open the lock screen, a gradient background, and
 * the splash content driven by SplashVm. The view model's splashState and readyFlow are collected
 * as state and passed down with three remembered callbacks. A DeferredAction and a BoundAction are
 * both built from splashVm, 1 and the activity, and a consumer opens the main screen for a given
 * advertise. The two callbacks tied to splashVm are rebuilt when either it or the activity
 * changes; the others only when the activity does.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import callbacks.BoundAction
import common.PageState
import app.compose3.GradientSample
import app.theme.cc
import kotlinx.coroutines.CoroutineScope
import app.nav.navActivity
import app.settings.MonitorFlags
import app.splash.SplashVm
import app.tasks.DeferredAction
import app.nav.openMain
import com.video.bean.Advertise
import com.video.business.advertise.AdvertiseJumpBean

/** Content of the activity's customTheme block. */
class SplashScreen(
    private val activity: SplashActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // changed = 16 with a skipping composer skips everything below, including the effects; 17
        // or 0 runs it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(904246309)
            val activityChanged = composer.changedInstance(activity)
            var effect = composer.rememberedValue()
            if (activityChanged || effect === Composer.Empty) {
                // Opens CheckLockActivity when the flag is set.
                val openLock: suspend CoroutineScope.() -> Unit = {
                    if (MonitorFlags.isOpenPin()) {
                        activity.navActivity(CheckLockActivity::class.java, { })
                    }
                }
                effect = openLock
                composer.updateRememberedValue(effect)
            }
            composer.endReplaceGroup()
            // The effect is keyed on the constant true, so the lock check runs once when this
            // point enters composition. Recomposition does not restart it, even when a rebuilt
            // lambda is passed in.
            cc(composer) { LaunchedEffect(true, effect as suspend CoroutineScope.() -> Unit) }
            cc(composer) { GradientSample() }
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(cc(composer) { LocalViewModelStoreOwner.current }) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // viewModel returns the SplashVm already in the owner's store and creates one only
            // when the store has none, so every pass sees the same instance.
            val splashVm = cc(composer) { viewModel(SplashVm::class, owner, null, null, extras) }
            // Both states are read on every non-skipped pass. The casts assume splashState holds a
            // PageState and readyFlow holds a Boolean.
            val pageState = cc(composer) { splashVm.splashState.collectAsState() }.value as PageState
            val flag = cc(composer) { splashVm.readyFlow.collectAsState() }.value as Boolean
            composer.startReplaceGroup(904262782)
            // composer.changed compares splashVm by equality, while changedInstance compares the
            // activity by identity. A change in either rebuilds the DeferredAction.
            val deferredChanged = composer.changed(splashVm) or composer.changedInstance(activity)
            var deferred = composer.rememberedValue()
            if (deferredChanged || deferred === Composer.Empty) {
                deferred = DeferredAction(splashVm, 1, activity)
                composer.updateRememberedValue(deferred)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(904266834)
            val consumerChanged = composer.changedInstance(activity)
            var consumer = composer.rememberedValue()
            if (consumerChanged || consumer === Composer.Empty) {
                // Depends only on the activity, so a new splashVm does not rebuild it. Case 3 of
                // app.ui.SwitchLambda (kept out: its other cases are library internals): the main
                // screen opens with no transition and the advertise's jump, then the splash
                // finishes 300 ms later.
                consumer = { advertise: Advertise? ->
                    openMain(activity, { overridePendingTransition(0, 0) }) {
                        // When advertise is null, the item extra is null. Otherwise only its
                        // action and link are put into an AdvertiseJumpBean.
                        putExtra("item", advertise?.let { AdvertiseJumpBean(it.action, it.link) })
                    }
                    activity.window.decorView.postDelayed({ activity.finish() }, 300L)
                }
                composer.updateRememberedValue(consumer)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(904289822)
            // The same two checks as for the DeferredAction, so the BoundAction is rebuilt under
            // the same conditions.
            val boundChanged = composer.changed(splashVm) or composer.changedInstance(activity)
            var bound = composer.rememberedValue()
            if (boundChanged || bound === Composer.Empty) {
                bound = BoundAction(splashVm, 1, activity)
                composer.updateRememberedValue(bound)
            }
            composer.endReplaceGroup()
            // All values go to splash.SplashScreen with 0 as its changed flags. The consumer is
            // passed as (Any?) -> Unit, but its lambda still expects an Advertise or null.
            splash.SplashScreen(
                splashVm,
                pageState,
                flag,
                deferred as () -> Unit,
                consumer as (Any?) -> Unit,
                bound as () -> Unit,
                composer,
                0
            )
        }
    }
}
