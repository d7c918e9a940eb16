package com.video.activities

import account.AccountScreen
import app.account.MyAccountVm
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a3_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** Content of the activity's customTheme block. */
class MyAccountScreen(
    private val activity: MyAccountActivity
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
            // Owners without a default factory contribute empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The cast throws ClassCastException if the returned object is not a MyAccountVm.
            val viewModel = w4.b_2.a(owner, MyAccountVm::class, null, null, extras) as MyAccountVm
            composer.startReplaceGroup(1507846376)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            // Rebuilt only on first composition or for a new activity instance.
            if (activityChanged || action === Composer.Empty) {
                action = a3_2(5, activity)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            AccountScreen(viewModel, action as () -> Unit, composer, 0)
        }
    }
}
