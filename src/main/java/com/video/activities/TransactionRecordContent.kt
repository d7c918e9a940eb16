/*
 * Renders the transaction record screen. It finds the ViewModelStoreOwner, gets an
 * AITransactionRecordVm with no key and no factory, and remembers a lambda that finishes the
 * activity. It then passes the vm's pageWrapper and that lambda to RecordScreen. A missing owner
 * throws IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.ThemeScope
import ui.transactionrecord.RecordScreen
import ui.transactionrecord.AITransactionRecordVm as TransactionRecordViewModel
import app.theme.cc

class TransactionRecordContent(val activity: TransactionRecordActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // Changed 16 under mask 0x11 may skip; 17 runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val current = cc(composer) { LocalViewModelStoreOwner.current }
            if (current != null) {
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // extras; all others get CreationExtras.Empty.
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = w4.b_2.a(current, TransactionRecordViewModel::class, null, null, extras)
                // The cast throws ClassCastException if the returned object is of another type.
                val vm = viewModel as TransactionRecordViewModel
                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(1860430010)
                val activityChanged = composer.changedInstance(activity)
                var remembered = composer.rememberedValue()
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = { activity.finish() }
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                // The pager is read after the callback group closes, so it sits outside that
                // group, and the lambda below captures it.
                val pager1 = vm.pageWrapper
                cc(composer) { RecordScreen(pager1, onBack) }
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}
