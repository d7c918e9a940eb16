/*
 * Handles a catalog pick by reloading images from the chosen index, showing the controls and
 * switching to Progress mode.
 */
package app.comics.ui

import app.reader.ContentMode

class ProgressPageCallback(private val viewModel: ComicsReadVm) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.initImgList(0, index)
        viewModel.controlsVisible = true
        viewModel.contentMode = ContentMode.Progress
    }
}
