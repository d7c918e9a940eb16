/*
 * Shows the PIN digit input with a back callback that finishes the activity. The PinInputViewModel
 * comes from the current store owner through a factory built with 2; SetLockPsdScreen uses 1
 * there, and that is the only difference between the two screens.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import pinlock.PinDigitInput
import app.actions.PinInputViewModel
import app.theme.cc

/** Content of the activity's customTheme block. */
class ModifyLockPsdScreen(
    private val activity: ModifyLockPsdActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The factory is created on every non-skipped pass. The store hands back the
            // PinInputViewModel it already holds, so a factory only builds one when the store has
            // none.
            val factory = PinInputViewModel.PinInputViewModelFactory(2)
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(cc(composer) { LocalViewModelStoreOwner.current }) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // Indexing by PinInputViewModel::class uses the class's default key. A second screen
            // sharing this owner would therefore get the same instance, whatever number its
            // factory was given.
            val viewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[PinInputViewModel::class]
            composer.startReplaceGroup(-1170988115)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // PinDigitInput is called directly, outside cc, with this composer and 0 as its
            // changed flags.
            PinDigitInput(viewModel, action as () -> Unit, composer, 0)
        }
    }
}
