/*
 * Draws the home tab's search field as a pill-shaped row that acts as a button. It has no text
 * input; a tap starts SearchActivity with the given SearchType under the extra "searchType".
 */
package app.homepage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.ChannelScreen
import app.nav.navActivity
import com.video.activities.SearchActivity
import com.video.business.search.SearchType

/** The home tab's search field: a tap opens the search page on the given tab. */
@Composable
fun HomeSearchBar(modifier: Modifier, searchType: SearchType) {
    // The context is read here, during composition, because the click lambda runs outside
    // composition and cannot read LocalContext.
    val context = LocalContext.current
    // The 17 dp corner radius is half the 34 dp height, so both ends are full semicircles.
    Row(
        modifier.height(34.dp)
            .background(ChannelScreen.colors().inputBackground, RoundedCornerShape(17.dp))
            .clickable { context.navActivity(SearchActivity::class.java) { putExtra("searchType", searchType as android.os.Parcelable) } }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_search), null, Modifier.size(14.dp))
        // The placeholder 搜索 (search) is fixed hint-coloured text; this field never shows a typed
        // query.
        Text("搜索", Modifier.padding(start = 8.dp), color = ChannelScreen.colors().textHint, fontSize = 13.sp)
    }
}
