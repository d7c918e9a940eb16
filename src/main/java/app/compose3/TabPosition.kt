/*
 * Holds a tab's horizontal placement in Dp and turns it into an indicator modifier. TabPosition is
 * equal to, and hashes like, another one exactly when all three values match. The indicator fills
 * the width, is pinned to the bottom start, then is shifted by left and sized to width, ignoring
 * contentWidth.
 */
package app.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        if (contentWidth != other.contentWidth) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31, in the same order that equals checks them.
        var result: Int = left.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + contentWidth.hashCode()
        return result
    }

    override fun toString(): String {
        // right is derived. For example, left 16.dp and width 80.dp print right=96.0.dp.
        return "TabPosition(left=${left}, right=${left + width}, width=${width}, contentWidth=${contentWidth})"
    }
}

/** Places the indicator under the tab at the given position. */
fun Modifier.tabIndicatorOffset(position: TabPosition): Modifier =
    fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = position.left).width(position.width)
