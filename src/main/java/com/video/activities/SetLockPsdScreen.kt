/*
 * Shows the PIN digit input for setting a code. Its PinInputViewModel is made by a factory given
 * 1, where ModifyLockPsdScreen passes 2, and its remembered back callback finishes the activity.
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
class SetLockPsdScreen(
    private val activity: SetLockPsdActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new factory object is made on each non-skipped pass, but it is only used if the
            // owner's store holds no PinInputViewModel yet.
            val factory = PinInputViewModel.PinInputViewModelFactory(1)
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(cc(composer) { LocalViewModelStoreOwner.current }) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The view model is looked up under the class's default key. An instance already
            // stored by any screen with this owner is returned as is, even if its factory was
            // given a different number.
            val viewModel = ViewModelProvider.create(owner.viewModelStore, factory, extras)[PinInputViewModel::class]
            composer.startReplaceGroup(-431750541)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            // The view model and callback go straight to PinDigitInput with this composer and 0 as
            // its changed flags.
            PinDigitInput(viewModel, action as () -> Unit, composer, 0)
        }
    }
}
