/*
 * Supplies the composable body of AgentWithdrawalRecordActivity as a function that Compose calls
 * with a scope, the composer and change flags. When the call cannot be skipped, it resolves a
 * WithdrawalViewModel through the ViewModelStoreOwner and remembers a back callback that finishes
 * the activity. It then hands vm.source and that callback to SharingMode.PageWrapper.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.SharingMode
import app.withdraw.WithdrawalViewModel
import b0.p_2
import app.theme.cc

class AgentWithdrawalRecordContent(@JvmField val activity: AgentWithdrawalRecordActivity) :
    Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            // This branch is taken only when flags masked by 0x11 equal 16 and the composer allows
            // skipping; for example, flags 17 masks to 17, so the else branch runs.
            composer.skipToGroupEnd()
        } else {
            // If no owner is found, the null result stops composition with an
            // IllegalStateException.
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = w4.b_2.a(owner, WithdrawalViewModel::class, null, null, extras) as WithdrawalViewModel

            composer.startReplaceGroup(-2083779074)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            // The lambda is rebuilt only when the activity instance has changed or nothing is
            // stored yet, so later recompositions pass the same onBack object downstream.
            if (activityChanged || remembered === Composer.Empty) {
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { SharingMode.PageWrapper(vm.source, onBack) }
        }
    }
}
