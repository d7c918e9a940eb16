/*
 * Stores the index passed by the icon grid as the picker's selected index; the Boolean argument is
 * ignored.
 */
package com.video.activities

import app.changeicon.IconPickerViewModel

class SelectedIconSetter(
    private val viewModel: IconPickerViewModel
) : (Int, Boolean) -> Unit {

    override fun invoke(
        index: Int,
        checked: Boolean
    ) {
        viewModel.selectedIndex.value = index
    }
}
