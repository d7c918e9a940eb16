/*
 * Renders a paged list of users. It builds a grid-items lambda that emits one UserItemComposable
 * per loaded user and hands it, with the paging state and layout flags, to
 * PageLayout.renderPageWithDefaults. That builder is remembered across recompositions. A non-null
 * content lambda becomes the list header; otherwise a shared default header from
 * PageLayoutSingletons is used.
 */
package video.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.video.bean.AppUser
import app.compose3.PageLayout
import app.compose3.PageLayoutSingletons
import androidx.compose.runtime.internal.rememberComposableLambda
import app.paging.PagingState

/**
 * rowModifier is passed through as reverse, o as preloadEnabled, and flag as refreshEnabled.
 * rememberIfBlocked defaults to a fresh false state remembered at this call site.
 */
@Composable
fun UserPage(
    modifier: Modifier,
    pageWrapper: PagingState<AppUser>,
    rowModifier: Boolean,
    rememberIfBlocked: MutableState<Boolean> = remember { mutableStateOf(false) },
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    topPadding: Dp,
    o: Boolean = true,
    flag: Boolean,
    content: @Composable (() -> Unit)? = null
) {
    // Read during composition and handed to every row so that its click can open the user's home
    // page.
    val context = LocalContext.current
    // Rebuilt only when the state, the context or the top padding changes
    val userItems: LazyGridScope.(List<AppUser>) -> Unit = remember(rememberIfBlocked, context, topPadding) {
        { users ->
            items(users.size) { index ->
                UserItemComposable(users, topPadding, context, rememberIfBlocked, index)
            }
        }
    }
    // rowModifier is forwarded as the pull-to-refresh flag and content becomes the list header.
    PageLayout.renderPageWithDefaults(
        modifier,
        pageWrapper,
        userItems,
        reverse = rowModifier,
        arrangement = verticalArrangement,
        headerContent = if (content != null) rememberComposableLambda(-1209474375, true, content)
        else PageLayoutSingletons.headerContent,
        preloadEnabled = o,
        refreshEnabled = flag
    )
}
