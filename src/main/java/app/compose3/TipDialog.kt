/*
 * Builds a tip dialog body: a Box holding a row with a fixed title followed by the caller's row
 * content. An optional close icon, pinned to the top-end corner, calls onDismiss. Styling comes
 * from AppTheme and the default shape from AppShapes.
 */
@file:JvmName("TipDialog")

package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppTheme

/**
 * The default modifier reads the shape parameter, so clipping follows whatever shape is passed,
 * and clip comes before background so the fill is cut to the rounded outline. Passing any modifier
 * replaces the whole default chain, including the 289 dp width.
 */
@Composable
fun showTipDialog(
    shape: RoundedCornerShape = AppShapes.dialog,
    modifier: Modifier = Modifier
        .width(289.dp)
        .clip(shape)
        .wrapContentHeight()
        .background(AppTheme.current().surface),
    showClose: Boolean = true,
    onDismiss: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u6e29\u99a8\u63d0\u793a",
                modifier = Modifier.padding(top = AppTheme.titleTopPadding),
                style = AppTheme.current().titleStyle.copy(fontSize = 18.sp),
            )
            // Caller content follows the title in the same row and shares its vertical centering.
            content()
        }
        // The icon comes after the row inside the Box, so it draws over the row and aligns on its
        // own. When showClose is false, this composable never calls onDismiss.
        if (showClose) {
            Image(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = AppTheme.closeTopPadding, end = AppTheme.closeEndPadding)
                    .size(AppTheme.closeIconSize)
                    .noRippleClickable(onClick = { onDismiss() }),
            )
        }
    }
}
