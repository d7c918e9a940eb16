package app.theme

/** The theme as the screens read it: its colours are ChannelScreen's current scheme. */
object AppTheme {
    val colors: ColorScheme get() = ChannelScreen.getDefaultTheme()
}
