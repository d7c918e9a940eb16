/*
 * Supplies the composable body of TorreLorRecordActivity. A non-skipped call resolves a
 * TorreLorRecordVm for the current ViewModelStoreOwner and remembers a callback that finishes the
 * activity. It then renders RechargeRecordScreens.recordPage with vm.pageWrapper and that
 * callback.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import weltatix.TorreLorRecordVm
import app.theme.cc
import weltatix.RechargeRecordScreens
import androidx.compose.foundation.layout.BoxScope as p_2

class TorreLorRecordContent(@JvmField val activity: TorreLorRecordActivity) :
    Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // If no owner is found, the null result ends composition with an
            // IllegalStateException, so this content must run where a ViewModelStoreOwner is
            // available.
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = w4.b_2.a(owner, TorreLorRecordVm::class, null, null, extras) as TorreLorRecordVm

            composer.startReplaceGroup(-1160767505)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // Example: the first run sees Composer.Empty and stores the lambda, and a
            // recomposition with the same activity skips this branch and keeps it.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { RechargeRecordScreens.recordPage(vm.pageWrapper, onBack) }
        }
    }
}
