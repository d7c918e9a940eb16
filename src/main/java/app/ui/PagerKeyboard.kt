package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Closes the soft keyboard whenever the pager settles on another page. */
@Composable
fun close(pagerState: PagerState) {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(pagerState.settledPage) { keyboard?.hide() }
}
