/*
 * Turns the picker's current choice into a pending alias change for ChangeIconScreen to apply. If
 * the choice already matches the stored icon, it shows a toast and records nothing.
 */
package com.video.activities

import app.crypto.ToastUtil
import app.changeicon.IconPickerViewModel
import app.changeicon.IconAliasChange as PendingAlias
import app.settings.LocalData

class ApplyIconSelectionAction(
    private val viewModel: IconPickerViewModel
) : () -> Unit {

    override fun invoke() {
        if (viewModel.currentIconIndex() == LocalData.iconNameIndex) {
            ToastUtil.showDefault("您所选的图标和原来一样")
        } else {
            val icons = IconPickerViewModel.altIcons
            // The last entry stands for the default icon and has no option of its own.
            val selected = if (viewModel.currentIconIndex() == icons.size - 1) null
            else icons.getOrNull(viewModel.currentIconIndex())
            // This follows the same rule as selected. With 4 icons, a stored index of 3 or
            // anything outside 0..3 gives null, so the default alias stands in for the current
            // one.
            val current = if (LocalData.iconNameIndex != icons.size - 1) icons.getOrNull(LocalData.iconNameIndex)
            else null
            val currentAlias = if (current != null) current.alias else "com.video.IconDefault"
            val selectedAlias = if (selected != null) selected.alias else "com.video.IconDefault"
            viewModel.pendingAlias.value = PendingAlias(selectedAlias, currentAlias, viewModel.currentIconIndex())
        }
    }
}
