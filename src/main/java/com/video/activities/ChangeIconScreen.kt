/*
 * Draws the icon picker grid and applies any alias change it records. The view model comes from
 * the current store owner and is wrapped in remembered callbacks: SelectedIconSetter writes
 * selectedIndex and ApplyIconSelectionAction writes pendingAlias. A third callback finishes the
 * activity. After the grid, a non-null pendingAlias starts an effect that calls switchAppIcon and
 * then resets the value to null.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.changeicon.IconPickerViewModel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.changeicon.switchAppIcon
import app.theme.cc
import screens.iconGrid

/** Content of the activity's customTheme block. */
class ChangeIconScreen(
    private val activity: ChangeIconActivity
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the low bit of changed is clear, the bit worth 16 is set
        // and the composer allows skipping. So changed = 16 can skip, while 17 or 0 always runs
        // the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same lookup as viewModel(): current owner, its default extras, then the store.
            val owner = checkNotNull(w4.a_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val vm = w4.b_2.a(owner, IconPickerViewModel::class, null, null, extras) as IconPickerViewModel
            val icons = IconPickerViewModel.altIcons
            composer.startReplaceGroup(-2063626305)
            val selectChanged = composer.changedInstance(vm)
            var onSelect = composer.rememberedValue()
            // The callback is rebuilt only on the first pass or when vm is a different instance,
            // so the grid keeps the same lambda object across recompositions.
            if (selectChanged || onSelect === Composer.Empty) {
                onSelect = SelectedIconSetter(vm)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            val selectedIndex = vm.currentIconIndex()
            composer.startReplaceGroup(-2063623112)
            val applyChanged = composer.changedInstance(vm)
            var onApply = composer.rememberedValue()
            if (applyChanged || onApply === Composer.Empty) {
                onApply = ApplyIconSelectionAction(vm)
                composer.updateRememberedValue(onApply)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2063621818)
            val activityChanged = composer.changedInstance(activity)
            var action = composer.rememberedValue()
            if (activityChanged || action === Composer.Empty) {
                action = { activity.finish() }
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            cc(composer) {
                iconGrid(
                    icons,
                    onSelect as (Int, Boolean) -> Unit,
                    selectedIndex,
                    onApply as () -> Unit,
                    action as () -> Unit
                )
                // A recorded change is applied at once and then cleared.
                val pending = vm.pendingAlias.value
                // The context is read here, in composition, because the effect's coroutine body
                // cannot read composition locals.
                val context = LocalContext.current
                // The effect is keyed on the pending value, so a different change restarts it.
                // Clearing pendingAlias to null afterwards means no effect runs until the next
                // apply.
                if (pending != null) LaunchedEffect(pending) {
                    switchAppIcon(context, pending)
                    vm.pendingAlias.value = null
                }
            }
        }
    }
}
