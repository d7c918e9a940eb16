/*
 * Supplies the composable body of AiTorreLorRecordActivity. A non-skipped call resolves an
 * AiTorreLorRecordVm from the ViewModelStoreOwner, using that owner's default creation extras when
 * it has a default factory. It then remembers a callback that finishes the activity and renders
 * RechargeRecordPage with vm.pageWrapper and that callback.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import oa.AiTorreLorRecordVm
import oa.RechargeRecordPage
import app.theme.cc
import androidx.compose.foundation.layout.BoxScope as p_2

class AiTorreLorRecordContent(@JvmField val activity: AiTorreLorRecordActivity) :
    Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Without an owner the result is null, and composition stops with an
            // IllegalStateException.
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The result is cast to AiTorreLorRecordVm, and any other type throws a
            // ClassCastException here.
            val vm = w4.b_2.a(owner, AiTorreLorRecordVm::class, null, null, extras) as AiTorreLorRecordVm

            composer.startReplaceGroup(-1382646841)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // The stored lambda is replaced only when the activity instance has changed or the
            // slot is still empty.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { RechargeRecordPage(vm.pageWrapper, onBack) }
        }
    }
}
