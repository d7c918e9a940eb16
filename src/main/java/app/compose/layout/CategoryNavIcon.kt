/*
 * Shows a 20 dp category-navigation icon. Tapping it opens CategoryNavActivity and passes the
 * chosen category and the full category list as intent extras.
 */
package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.video.R
import com.video.bean.VideoCategoryAll
import h2.k_2
import app.compose3.clickableWithRipple
import h2.*

@Composable
fun showCategoryNavIcon(
    modifier: Modifier,
    videoCategoryAll: VideoCategoryAll,
    videoCategoryList: List<VideoCategoryAll>,
) {
    val context = LocalContext.current
    // The click lambda is remembered per context, category and list, so recompositions reuse one
    // instance until any of the three changes. The list is copied into an ArrayList only when the
    // icon is tapped.
    val clickAction = remember(context, videoCategoryAll, videoCategoryList) {
        {
            // 触发跳转逻辑
            context.jumpCategoryPage(
                videoCategoryAll, ArrayList(videoCategoryList)
            )
        }
    }
    Image(
        painter = painterResource(id = R.drawable.ic_category_nav),
        contentDescription = null,
        modifier = modifier.size(20.dp)
            .clickableWithRipple(onClick = clickAction),
        contentScale = k_2.a_2.a
    )
}

/** Opens the category navigator on the given category. */
fun android.content.Context.jumpCategoryPage(
    videoCategoryAll: VideoCategoryAll,
    videoCategoryList: ArrayList<VideoCategoryAll>,
) {
    // Both extras are Parcelable, and the receiving activity must read them under the keys
    // videoCategoryAll and videoCategoryList.
    startActivity(
        android.content.Intent(this, com.video.activities.CategoryNavActivity::class.java)
            .putExtra("videoCategoryAll", videoCategoryAll)
            .putParcelableArrayListExtra("videoCategoryList", videoCategoryList)
    )
}
