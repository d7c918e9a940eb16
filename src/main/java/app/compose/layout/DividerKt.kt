/*
 * Provides divider composables that size a thin strip on top of the caller's modifier. The solid
 * divider fills the strip with a colour, and the dashed one hands it to a remembered
 * DashedLineDrawer that draws on a Canvas.
 */
@file:JvmName("DividerKt")

package app.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.ChannelScreen

@Composable
@JvmName("Divider")
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Float = 0.5f,
    color: Color = ChannelScreen.getDefaultTheme().dividerColor,
    fullWidth: Boolean = true,
) {
    // The caller's modifier is applied first; fullWidth true gives a bar spanning the width and
    // thickness dp tall, false a bar thickness dp wide spanning the height.
    val modification = if (fullWidth) {
        modifier.fillMaxWidth().height(thickness.dp).background(
            color
        )
    } else {
        modifier.fillMaxHeight().width(thickness.dp).background(
            color
        )
    }

    Box(
        modifier = modification,
    )
}

@Composable
@JvmName("DashedDivider")
fun DashedDivider(
    modifier: Modifier,
    color: Color = ChannelScreen.getDefaultTheme().dividerColor,
    thickness: Float = 0.5f,
    dashLength: Float = 2f,
    gapLength: Float =2f,
    vertical: Boolean = false
) {
    // Captured so DashedLineDrawer can scale dash and gap lengths to this screen.
    val density = LocalDensity.current
    // vertical true gives a full-width strip that matches the drawer's horizontal line; thickness
    // 0.5 gives a 0.5 dp tall strip with the line at 0.25 dp.
    val modification = if(vertical) {
        modifier.fillMaxWidth().height(thickness.dp)
    } else {
        modifier.fillMaxHeight().width(thickness.dp)

    }
    // The drawer is recreated when orientation, density, colour, thickness, dash or gap length change.
    val dashLineDrawer = remember(vertical, density, color, thickness, dashLength, gapLength) {
        DashedLineDrawer(
            dashLength,
            density,
            gapLength,
            vertical,
            color, thickness
        )
    }
    // The drawer also uses thickness as the stroke width, so the dashes fill the strip.
    Canvas(modifier = modification, onDraw = dashLineDrawer)
}
