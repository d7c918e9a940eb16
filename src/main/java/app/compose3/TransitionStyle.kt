/*
 * Describes how a dialog-like transition looks and behaves. Colors are held as Long values taken
 * from Compose Color.value.
 */
package app.compose3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy
import app.theme.ChannelScreen

class TransitionStyle(
    val enabled: Boolean = true,
    val showHeader: Boolean = true,
    val showFooter: Boolean = true,
    val showLabel: Boolean = true,
    val shape: DialogAlignment,
    val clipToBounds: Boolean = true,
    val backgroundColor: Long = Color.Transparent.value.toLong(),
    val contentColor: Long = ChannelScreen.getDefaultTheme().surface.value.toLong(),
    val scrimColor: Long = Color.Black.copy(alpha = 0.4f).value.toLong(),
    val durationMillis: Int = 250,
    val overflow: SecureFlagPolicy = SecureFlagPolicy.Inherit
) {
    // Colors are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionStyle) return false
        if (enabled != other.enabled) return false
        if (showHeader != other.showHeader) return false
        if (showLabel != other.showLabel) return false
        if (showFooter != other.showFooter) return false
        if (shape != other.shape) return false
        if (clipToBounds != other.clipToBounds) return false
        if (durationMillis != other.durationMillis) return false
        return overflow == other.overflow
    }

    /**
     * Hashes the same fields that equals compares, leaving out the colors, so styles that are
     * equal share a hash; field order differs from equals, which does not matter.
     */
    override fun hashCode(): Int {
        var result = showHeader.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + showFooter.hashCode()
        result = 31 * result + showLabel.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clipToBounds.hashCode()
        // durationMillis is already an Int, so it is added directly without hashing.
        result = 31 * result + durationMillis
        result = 31 * result + overflow.hashCode()
        return result
    }
}
