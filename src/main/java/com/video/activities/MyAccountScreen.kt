/*
 * Shows the account screen with a MyAccountVm from the current store owner and a back callback
 * that finishes the activity. The callback is kept between passes and rebuilt only on the first
 * pass or when a different activity instance is seen.
 */
package com.video.activities

import app.account.AccountScreen
import app.account.MyAccountVm
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.theme.cc
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** Content of the activity's customTheme block. */
class MyAccountScreen(
    private val activity: MyAccountActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // changed = 16 with a skipping composer skips the body; any value with the low bit set,
        // such as 17, runs it regardless of the composer.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(cc(composer) { LocalViewModelStoreOwner.current }) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // NewInstanceFactory builds MyAccountVm through its no-argument constructor, and only
            // when the store does not already hold one. Later passes get the stored instance.
            val viewModel = ViewModelProvider.create(owner.viewModelStore, ViewModelProvider.NewInstanceFactory(), extras)[MyAccountVm::class]
            composer.startReplaceGroup(1507846376)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            cc(composer) { AccountScreen(viewModel, action as () -> Unit) }
        }
    }
}
