package a5

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * Alias: the part of this obfuscated merged helper (WindowInsetsPadding) that the code calls, read
 * from its callers: A = statusBarsPadding (the scaffold and comic catalog under the status bar),
 * F = imePadding (the post page with its comment input), G = navigationBarsPadding (image preview).
 */
object u_2 {
    @JvmStatic
    fun A(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun F(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun G(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
