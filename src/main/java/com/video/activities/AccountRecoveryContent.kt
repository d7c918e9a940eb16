/*
 * Composable content for the account recovery screen. It reads the ViewModelStoreOwner from
 * LocalViewModelStoreOwner and gets an AccountRecoveryViewModel from that owner's store. It also
 * remembers a back action that finishes the activity, then passes the view model and the action to
 * AccountRecoveryScreen.
 */
package com.video.activities

import app.accountrecovery.AccountRecoveryScreen
import app.accountrecovery.AccountRecoveryViewModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.theme.cc
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AccountRecoveryContent(
    val activity: AccountRecoveryActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = cc(composer) { LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that supply default extras have them forwarded to the provider; any other
            // owner gets CreationExtras.Empty.
            val defaultExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

            // NewInstanceFactory creates the view model through its no-argument constructor on the
            // first request. Later requests against the same store return that stored instance, so
            // recomposition does not recreate it.
            val layer = ViewModelProvider.create(owner.viewModelStore, ViewModelProvider.NewInstanceFactory(), defaultExtras)[AccountRecoveryViewModel::class]

            composer.startReplaceGroup(2013623975)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Reused across recompositions until another activity instance is passed in.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackState = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { AccountRecoveryScreen(layer, onBackState) }
        }
    }
}
