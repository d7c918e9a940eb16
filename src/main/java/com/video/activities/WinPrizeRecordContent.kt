/*
 * Renders the win prize record screen. It reads the ViewModelStoreOwner through the private
 * currentOwner composable and gets a WinPrizeRecordVm from obtainViewModel with no key and no
 * factory. It remembers the activity's onBack and passes the vm's pageWrapper and that callback to
 * WinPrizeScreen through winPrizeScreen. A missing owner throws IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.theme.uc
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.ThemeScope
import app.lottery.winprize.WinPrizeRecordVm
import app.lottery.winprize.WinPrizeScreen
import app.viewmodel.obtainViewModel

class WinPrizeRecordContent(val activity: WinPrizeRecordActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // With mask 0x11, changed 16 can skip and changed 17 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val current = uc<(Composer, Int) -> ViewModelStoreOwner?>(currentOwner)(composer, 0)
            if (current != null) {
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel =
                    obtainViewModel(current, WinPrizeRecordVm::class, null, null, extras)
                val vm = viewModel as WinPrizeRecordVm
                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(-1462987264)
                val activityChanged = composer.changedInstance(activity)
                var remembered = composer.rememberedValue()
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = activity::onBack
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                val pageWrapper = vm.pageWrapper
                // The cast type puts the page wrapper and the back callback first, then the
                // Composer and the changed flags, passed as 0.
                uc<(WinPrizeRecordVm.WinPrizePageWrapper, () -> Unit, Composer, Int) -> Unit>(winPrizeScreen)(pageWrapper, onBack, composer, 0)
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}

/**
 * References WinPrizeScreen as a composable value with two parameters.
 */
private val winPrizeScreen: @Composable (WinPrizeRecordVm.WinPrizePageWrapper, () -> Unit) -> Unit = ::WinPrizeScreen

/**
 * Reads LocalViewModelStoreOwner.current; being private to this file, it does not clash with the
 * value of the same name in ComicsDetailContent.
 */
private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
