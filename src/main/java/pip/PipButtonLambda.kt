/*
 * Draws the picture-in-picture button as a 44×36 dp tappable box holding a 24 dp icon pinned to
 * its start edge, with a small outlined text label overlaid at the top end. A tap only invokes the
 * checkPip callback supplied by the caller.
 */
package pip

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import app.theme.FontStyles
import app.compose3.clickableIf

@Composable
internal fun PipButtonLambda(checkPip: () -> Unit) {
    // Only onClick is passed to clickableIf, and it calls checkPip on each tap.
    Box(
        modifier = Modifier
            .size(44.dp, 36.dp)
            .clickableIf(onClick = { checkPip() })
    ) {
        // The label is 26 dp wide with 4 dp end padding, so it spans x 14–40 dp and overlaps the
        // icon's right 10 dp.
        Image(
            painter = painterResource(R.drawable.ic_pip),
            contentDescription = "pip",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(24.dp)
        )
        // Small outlined label in the top-right corner of the icon
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 4.dp)
                .size(26.dp, 11.dp)
                .border(0.5.dp, Color.White.copy(alpha = 0.7f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "画中画",
                style = FontStyles.textStyle(Color.White, 7.sp)
            )
        }
    }
}
