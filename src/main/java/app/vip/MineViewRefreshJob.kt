/*
 * Invoking it runs refresh() on the MineViewModel it was built with.
 */
package app.vip

class MineViewRefreshJob(private val viewModel: MineViewModel) {
    
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
