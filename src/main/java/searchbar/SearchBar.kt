/*
 * Draws a rounded search field of fixed height that only starts a search. Tapping anywhere on it
 * opens SearchActivity, with searchType passed in the Intent under the "searchType" extra.
 */
package searchbar

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nav.navActivity
import app.theme.appColors
import com.video.activities.SearchActivity
import com.video.business.search.SearchType

/** The search entry above a list: a tap opens the search page for searchType. */
@Composable
fun SearchBar(modifier: Modifier, searchType: SearchType) {
    // The context is captured while composing, because the click callback runs outside
    // composition.
    val context = LocalContext.current
    Box(
        modifier
            .height(34.dp)
            .background(appColors().cardBackground, RoundedCornerShape(17.dp))
            .clickable {
                // The cast selects Intent's Parcelable overload of putExtra.
                context.navActivity(SearchActivity::class.java) { putExtra("searchType", searchType as Parcelable) }
            }
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text("搜索", style = TextStyle(color = appColors().textSecondary, fontSize = 13.sp))
    }
}
