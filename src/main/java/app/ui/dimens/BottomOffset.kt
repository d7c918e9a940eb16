package app.ui.dimens

import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

/** The space the short-video side rail keeps below itself for the tab bar (its footer's height). */
val BottomOffset: Dp get() = AppTheme.bottomBarHeight
