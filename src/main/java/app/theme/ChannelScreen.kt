package app.theme

import a7.RootOverlay
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.settings.LocalData

/**
 * The app's theme values and the wrappers every screen's content is drawn in.
 */
object ChannelScreen {

val headerHeight = 48f
val smallGap = 6f
val mediumPadding = 20f
val tinyPadding = 10f
val largePadding = 30f
/**
 * This is the same value as mediumPadding (20f) and follows any change to it.
 */
val contentPadding = mediumPadding
val labelSize = 11f
val iconSize = 15f
val defaultIconSize = iconSize
val itemSpacing = 16f
/**
 * Held in a snapshot state: setting it recomposes every composable that read it. The state starts
 * at the palette's default scheme.
 */
@get:JvmName("defaultThemeValue")
var defaultTheme by mutableStateOf<ColorScheme>(ColorPalette.defaultColorScheme)

fun getDefaultTheme(): ColorScheme = defaultTheme
fun defaultTheme(): ColorScheme = defaultTheme
fun colors(): ColorScheme = defaultTheme

@JvmStatic
@Composable
fun ChannelContent(content: Any) {
    // The content comes as a composable block or content object, or (from Kotlin activities,
    // ChannelContent { Content(activity) }) as a block that hands one over.
    val block: @Composable BoxScope.() -> Unit = uc(if (content is Function0<*>) content()!! else content)
    // In inspection mode (previews) the context is handed to LocalData
    if (LocalInspectionMode.current) {
        val context = LocalContext.current
        // This runs on every recomposition while in inspection mode.
        LocalData.context = context
    }
    // Box draws its children in order, so RootOverlay is drawn above the content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        block()
        RootOverlay()
    }
}

/**
 * ChannelScreen { Content(activity) }: the block hands over the screen's content object, an
 * output-form composable taking its scope, the Composer and the changed flags.
 */
@Composable
operator fun invoke(content: () -> Any) {
    ChannelContent(content)
}

/** Draws a content block (a composable lambda or content object) inside ChannelContent. */
@Composable
fun customTheme(content: Any) {
    ChannelContent(content)
}
}
