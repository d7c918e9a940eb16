package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.recharge2.PageScaffold
import app.theme.cc
import recharge.RechargeHistoryViewModel

/** Content of the activity's customTheme block. */
class MemberRechargeRecordScreen(
    private val activity: MemberRechargeRecordActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        // Skipped only when the flags report nothing changed or forced and the composer permits
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(w4.a_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // Passes null for the factory, unlike the PIN screens.
            val viewModel = w4.b_2.a(owner, RechargeHistoryViewModel::class, null, null, extras) as RechargeHistoryViewModel
            // This key belongs to this call site. Keep it distinct from other groups in the method
            // so the remembered slot is found again.
            composer.startReplaceGroup(1721374965)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            // Rebuilt only on first composition or for a new activity instance, so renderPage
            // otherwise receives the same callback.
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }   // the merged back lambda (l1_2, kind 6)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // The record page's readable twin (app/recharge2) draws it; recharge/RechargeHistoryScreen is its compiled form.
            cc(composer) { PageScaffold(viewModel.source, action as () -> Unit) }
        }
    }
}
