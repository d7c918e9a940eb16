/*
 * Supplies the scaffold body for the user's own posts: a full-size column padded by the scaffold's
 * insets, showing PostList with isMine set.
 */
package mypost

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import postlist.PostList

internal object MyPostContent {

    val topBarContent: @Composable (PaddingValues) -> Unit = {
        Column(Modifier.fillMaxSize().padding(it)) {
            // viewModel returns the instance held by the nearest ViewModelStoreOwner, so the pager
            // survives recomposition.
            val vm = viewModel<MyPostVm>()
            PostList(pageWrapper = vm.pageWrapperPost, isMine = true)
        }
    }
}
