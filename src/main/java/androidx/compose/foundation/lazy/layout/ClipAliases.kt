package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Alias: androidx.compose.ui.draw.ClipKt under an obfuscated name: n = clip, o = clipToBounds. */
object u1_2 {
    @JvmStatic
    fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.clipToBounds()
}
