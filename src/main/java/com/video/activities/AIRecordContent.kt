/*
 * Composable content for the AI record screen. When not skipped, it looks up an AIRecordViewModel
 * for the current ViewModelStoreOwner. It then builds a back action that finishes the given
 * activity and hands the view model, recordId and that action to TabsWithPagerContent. The view
 * model lookup comes before the remembered back action, and a missing owner stops composition with
 * an exception.
 */
package com.video.activities

import app.ralvato.AIRecordViewModel
import app.ralvato.TabsWithPagerContent
import app.theme.cc
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AIRecordContent(
    val recordId: Int,
    val activity: AIRecordActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val layExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val layer = w4.b_2.a(owner, AIRecordViewModel::class, null, null, layExtras) as AIRecordViewModel
            composer.startReplaceGroup(1521774230)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // The lambda is rebuilt only on first composition or when a different activity
            // instance arrives; otherwise the stored one is reused.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackState = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { TabsWithPagerContent(layer, recordId, onBackState) }
        }
    }
}
