/*
 * Renders one recommended app as a grid cell: its image above its title, centred in a column that
 * fills the cell width.
 */
package app.appcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.showImage
import app.compose3.AppShapes
import app.theme.AppTheme
import app.theme.FontStyles
import com.video.bean.RecommendApp

internal class AppCenterItemContent(
    private val app: RecommendApp,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(
            modifier = modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image fills the cell width and the 1f ratio makes it square, so a 70dp cell
            // gives a 70dp by 70dp icon. Crop scales the picture to cover that square and cuts off
            // the overflow before the icon shape clips it.
            showImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(AppShapes.icon),
                path = app.image,
                contentScale = ContentScale.Crop,
            )
            // The title is held to one line in an 18dp-high box, so a long title is cut off
            // instead of growing the cell and making the rows uneven.
            Text(
                text = app.title,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(18.dp),
                maxLines = 1,
                style = FontStyles.create(AppTheme.colors().textPrimary, 13.sp),
            )
        }
    }
}
