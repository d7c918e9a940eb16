/*
 * Hosts a full-size horizontal pager and renders each page through UserHomePagerContent, passing
 * along the same PagerState.
 */
package app.community.userhome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.video.bean.AppUser

@Composable
fun UserHomeScaffoldContent(
    state: PagerState,
    dynamicPage: SearchPage,
    articlePage: SearchPage,
    user: AppUser?,
    videoPage: SearchPage,
    paletteSearchPage3: SearchPage
) {
    val fillMaxSize = Modifier.fillMaxSize()
    HorizontalPager(state = state, modifier = fillMaxSize) {

        // Arguments are positional, and videoPage goes second here even though it is the fifth
        // parameter above. Any change to the SearchPage parameter order must keep this call
        // matching.
        UserHomePagerContent(state, it, dynamicPage, videoPage, articlePage, paletteSearchPage3, user)

    }
}
