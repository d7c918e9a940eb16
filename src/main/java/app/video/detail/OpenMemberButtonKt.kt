/*
 * Draws a small button that opens the membership centre, pinned to the top-end corner of the Box
 * it is placed in.
 */
package app.video.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.SimpleBgTabSwitcher
import app.nav.openMemberCenter
import app.theme.AppTheme
import app.theme.FontStyles as TextStyles

/**
 * As a BoxScope extension, this can only be called inside a Box, because align(Alignment.TopEnd)
 * needs that scope.
 */
@Composable
fun BoxScope.openMemberButton() {
    // The context is read while composing and then captured by the click lambda, which passes it
    // to openMemberCenter.
    val context = LocalContext.current
    // The fixed 24dp height and wrapContentWidth let the button grow with its text, and the 8dp
    // and 9dp side padding sets the inner spacing.
    SimpleBgTabSwitcher(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 10.dp, end = 10.dp)
            .wrapContentWidth()
            .height(24.dp),
        text = "开通会员畅享完整版",
        padding = PaddingValues(start = 8.dp, end = 9.dp),
        enabled = true,
        textStyle = TextStyles.compactButtonTextStyle(
            color = AppTheme.colors().textPrimary,
            fontSize = 12.sp
        ),
        onClick = { openMemberCenter(context) }
    )

}
