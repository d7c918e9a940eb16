/*
 * Adds a small "作品记录" text link to a top-bar row; tapping it opens the record screen for whichever
 * pager page is current, so renderTopBar must be called inside a RowScope with the PagerState that
 * drives those pages.
 */
package ai

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableIf as singleClick
import androidx.compose.foundation.pager.PagerState as b_2
import app.nav.openAiRecord
import app.theme.FontStyles
import app.theme.AppTheme as ThemeConstants

/**
 * The tap lambda reads listState.currentPage when it runs, not when it was composed, so a page
 * change between composing and tapping opens the page current at tap time.
 */
class CommonTopBar(
    val listState: b_2, val context: Context) {
    @Composable
    fun RowScope.renderTopBar() {
        // Only shown while one of the first three pages is current
        if (listState.currentPage < 3) {
            val modifier = Modifier.padding(end = 10.dp)
            Text(
                text = "作品记录",
                modifier = modifier.singleClick(onClick = {
                    // The records open on the page's own kind.
                    openAiRecord(context, listState.currentPage)
                }),
                style = FontStyles.textStyle(color = ThemeConstants.theme.subText,
                    fontSize = 12.sp),
            )
        }
    }
}
