package app.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Composed modifier factory that pads the bottom by the IME height minus the bottom of [insets].
 */
fun InsetPaddingModifier(
    insets: PaddingValues,
): @Composable Modifier.() -> Modifier = {
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    val basePadding = 0.dp
    val imeBottomDp = with(density) { ime.getBottom(density).toDp() }
    val paddingValue = if (imeBottomDp > basePadding) {
        // Example: IME bottom 300.dp with a bottom inset of 48.dp gives 252.dp; results below 0.dp
        // clamp to 0.dp.
        val compensated = imeBottomDp - insets.calculateBottomPadding()
        if (basePadding < compensated) compensated else basePadding
    } else {
        // A hidden keyboard reports zero IME height, so no padding is added.
        basePadding
    }
    then(
        Modifier.padding(bottom = paddingValue)
    )
}
