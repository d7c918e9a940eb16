package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ChannelScreen
import app.compose.ContentScaleType
import app.callbacks.DimenExt
import app.compose.fontWeight30512Sp
import app.compose.fontWeight34012Sp
import app.compose3.SpacingTokens
import app.compose3.clickableWithRipple
import androidx.compose.material3.Text as LabelText
import androidx.compose.material3.Text
import app.compose3.asyncImage
import com.video.app.R

@Composable
fun TipCard(iconRes: Int, title: String, tips: String, onclick: () -> Unit) {
    // The height is fixed at 65dp, so tips text long enough to need more lines does not grow the
    // card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(65.dp)
            .background(
                color = ChannelScreen.defaultTheme.cardBackground,
                shape = SpacingTokens.roundedShape10
            )
            .clickableWithRipple(onClick = onclick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column (modifier = Modifier
            .padding(start = 12.dp)
            .weight(1f)){
            Row(verticalAlignment = Alignment.CenterVertically){
                Text(
                    title,
                    style = fontWeight34012Sp(
                        color = ChannelScreen.defaultTheme.textPrimary,
                        fontSize = DimenExt.sp(14)
                    )
                )
                Spacer(modifier = Modifier.width(7.dp))
                // The arrow is sized by its 8dp height and its width follows the image, so the 7dp
                // gap before it stays constant.
                asyncImage(
                    modifier = Modifier.wrapContentWidth().height(8.dp),
                    model = R.drawable.ic_arrow_square_left,
                    contentScale = ContentScaleType.FillHeight
                )
            }
        LabelText(
            tips,
            modifier = Modifier.padding(top = 7.dp),
            style = fontWeight30512Sp(
                color = ChannelScreen.defaultTheme.textSecondary,
                fontSize = DimenExt.sp(12)
            )
        )
        }
        // The icon has a fixed 40dp box whatever its source size.
        asyncImage(modifier = Modifier.size(40.dp), model = iconRes, contentScale = ContentScaleType.Inside)
        // The Row has no end padding, so this spacer keeps the icon off the card's right edge.
        Spacer(modifier = Modifier.width(18.dp))
    }
}
