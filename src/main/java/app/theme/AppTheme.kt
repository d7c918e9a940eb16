package app.theme

import androidx.compose.ui.unit.dp

/**
 * The theme as the screens read it: its colours are ChannelScreen's current scheme, its sizes are
 * ChannelScreen's dimensions in dp.
 */
object AppTheme {
    val colors: ColorScheme get() = ChannelScreen.getDefaultTheme()
    fun colors(): ColorScheme = ChannelScreen.getDefaultTheme()
    fun current(): ColorScheme = ChannelScreen.getDefaultTheme()

    val bottomBarHeight = ChannelScreen.headerHeight.dp
    val iconSize = ChannelScreen.iconSize.dp
    val closeIconSize = ChannelScreen.defaultIconSize.dp
    val iconPadding = ChannelScreen.smallGap.dp
    val closeTopPadding = ChannelScreen.tinyPadding.dp
    val closeEndPadding = ChannelScreen.tinyPadding.dp
    val closeIconPaddingTop = closeTopPadding
    val closeIconPaddingEnd = closeEndPadding
    val titleTopPadding = ChannelScreen.mediumPadding.dp
    val mediumPadding = ChannelScreen.mediumPadding.dp
    val largePadding = ChannelScreen.largePadding.dp
    val contentPadding = ChannelScreen.contentPadding.dp
    val bottomPadding = ChannelScreen.mediumPadding.dp
    val imageSpacing = ChannelScreen.tinyPadding.dp
    val buttonsSpacing = ChannelScreen.mediumPadding.dp
    val dialogTopPadding = ChannelScreen.mediumPadding.dp
    val dialogBottomPadding = ChannelScreen.mediumPadding.dp
    val dialogImageTopPadding = ChannelScreen.mediumPadding.dp
    val dialogImageSpacing = ChannelScreen.tinyPadding.dp
    val dialogTextSpacing = ChannelScreen.tinyPadding.dp
    val dialogButtonBottomPadding = ChannelScreen.mediumPadding.dp
    val dialogIconGap = ChannelScreen.tinyPadding.dp
    val dialogTextGap = ChannelScreen.smallGap.dp
    val dialogBottomGap = ChannelScreen.mediumPadding.dp
}
