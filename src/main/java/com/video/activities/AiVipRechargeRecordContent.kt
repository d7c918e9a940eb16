/*
 * Supplies the composable body of AiVipRechargeRecordActivity. When the call is not skipped, it
 * gets an AiVipRechargeRecordVm for the current ViewModelStoreOwner and keeps one remembered
 * callback that finishes the activity. It then shows PageScaffold with vm.pageWrapper and that
 * callback.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.recharge2.AiVipRechargeRecordVm
import app.recharge2.PageScaffold
import app.theme.cc
import androidx.compose.foundation.layout.BoxScope as p_2

class AiVipRechargeRecordContent(@JvmField val activity: AiVipRechargeRecordActivity) :
    Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that implements HasDefaultViewModelProviderFactory supplies its own
            // creation extras, and any other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = w4.b_2.a(owner, AiVipRechargeRecordVm::class, null, null, extras) as AiVipRechargeRecordVm

            // The read, compare and write of the remembered slot all happen between this start
            // call and the matching endReplaceGroup, so both calls must stay paired around them.
            composer.startReplaceGroup(-1084988004)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // Example: the first composition finds Composer.Empty and stores a new lambda, and a
            // later run with the same activity skips this branch and reuses that lambda.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }   // ActionDispatcher, kind 5
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { PageScaffold(vm.pageWrapper, onBack) }
        }
    }
}
