/*
 * Suspend function object that animates vm.listState to the given item index at zero scroll
 * offset.
 */
package app.comics.ui

import kotlinx.coroutines.CoroutineScope

class ScrollToItemAction(
    private val vm: ComicsReadVm,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.listState.animateScrollToItem(index, 0)
    }
}
