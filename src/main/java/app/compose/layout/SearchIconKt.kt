@file:JvmName("SearchIconKt")

package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.nav.navActivity
import com.video.activities.SearchActivity
import app.compose3.clickableWithRipple
import com.video.business.search.SearchType

@Composable
fun SearchIcon(modifier: Modifier, size: Float, searchType: SearchType, colorFilter: ColorFilter) {
    val context = LocalContext.current
    val painterResource = painterResource(R.drawable.ic_search)
    // `size` is taken as dp and applied to both width and height, giving a square icon.
    val sizedModifier = modifier.size(size.dp)
    // Keyed on searchType and context, so a new search type yields a new handler. It opens the
    // search page on that type (the one app use of app.ui3.ActionDispatcher's case 3).
    var onClick = remember(searchType, context) { { context.navActivity(SearchActivity::class.java) { putExtra("searchType", searchType as android.os.Parcelable) } } }
    // FillBounds stretches the drawable to the whole square, and colorFilter tints it.
    Image(painterResource, null, sizedModifier.clickableWithRipple(onClick = { onClick.invoke() }), contentScale = ContentScale.FillBounds, colorFilter = colorFilter)
}
