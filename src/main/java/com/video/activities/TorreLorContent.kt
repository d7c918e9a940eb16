/*
 * Supplies the recharge screen of TorreLorActivity. A non-skipped call resolves a TorreLorVm,
 * collects its stateFlow into Compose state and reads the value as a Result of GoldAll lists. It
 * then remembers a reload callback keyed on the ViewModel and a back callback keyed on the
 * activity. RechargePage receives the current result and both callbacks, so each stateFlow
 * emission recomposes with new data while the callbacks stay the same objects.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.torrelor.TorreLorVm
import app.torrelor.RechargePage
import app.crypto.UiState as Result
import androidx.compose.foundation.layout.BoxScope as p_2
import androidx.compose.runtime.collectAsState
import app.theme.cc
import com.video.bean.GoldAll

class TorreLorContent(@JvmField val activity: TorreLorActivity) : Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = w4.b_2.a(owner, TorreLorVm::class, null, null, extras) as TorreLorVm
            // The cast to Result<List<GoldAll>> is unchecked at runtime for the list element type.
            val result = cc(composer) { vm.stateFlow.collectAsState() }.value as Result<List<GoldAll>>

            composer.startReplaceGroup(-223315619)
            val vmChanged = composer.changed(vm)
            var rememberedRecharge = composer.rememberedValue()
            val empty = Composer.Empty
            if (vmChanged || rememberedRecharge === empty) {
                // Each call of this lambda launches a separate coroutine in vm.viewModelScope that
                // calls loadGolds, and those coroutines are cancelled when the ViewModel is
                // cleared.
                rememberedRecharge = { vm.viewModelScope.launch { vm.loadGolds() } }
                composer.updateRememberedValue(rememberedRecharge)
            }
            val onRecharge = rememberedRecharge as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(-223314343)
            val activityChanged = composer.changedInstance(activity)
            var rememberedBack = composer.rememberedValue()
            // This reuses the empty marker read above, and a new lambda is stored only for a
            // changed activity or an empty slot.
            if (activityChanged || rememberedBack === empty) {
                rememberedBack = { activity.finish() }
                composer.updateRememberedValue(rememberedBack)
            }
            val onBack = rememberedBack as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { RechargePage(result, onRecharge, onBack) }
        }
    }
}
