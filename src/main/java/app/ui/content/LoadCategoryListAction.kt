/*
 * Wraps the view model's category reload as a no-argument function object, which PostScreen passes
 * as the retry callback.
 */
package app.ui.content

import publish.PublishPostVm

class LoadCategoryListAction(private val viewModel: PublishPostVm) : () -> Unit {
    override fun invoke() {
        viewModel.loadCategoryList()
    }
}
