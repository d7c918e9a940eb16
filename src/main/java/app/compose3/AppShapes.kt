/*
 * Holds the app's corner shapes; most names are aliases that point at a few base shapes, so
 * changing a base changes every alias.
 */
package app.compose3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's corner shapes. */
object AppShapes {
    /** A page sheet: rounded top corners only. */
    val pageShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    /**
     * 50 is a percent of the shorter side, so ends are fully round: a 40dp-tall button gets 20dp
     * corners.
     */
    val buttonShape = RoundedCornerShape(50)
    val card = RoundedCornerShape(8.dp)
    val cover = RoundedCornerShape(5.dp)
    val imageCorner = RoundedCornerShape(5.dp)
    val panel = RoundedCornerShape(10.dp)
    val tag = RoundedCornerShape(4.dp)

    // The same shapes under the names the screens use.
    val circle = CircleShape
    val round = CircleShape
    val avatar = CircleShape
    /**
     * These aliases share buttonShape's instance.
     */
    val button = buttonShape
    val chip = buttonShape
    val badge = buttonShape
    val tab = buttonShape
    val tabShape = buttonShape
    val outlineShape = buttonShape
    val cardShape = card
    val itemShape = card
    val field = card
    val medium = card
    val rounded = card
    val ruleShape = card
    /**
     * imageCorner is a separate 5dp shape, so changing cover leaves it as it is.
     */
    val imageShape = cover
    val thumbnail = cover
    val icon = cover
    val iconShape = cover
    val qrShape = cover
    val panelShape = panel
    val dialog = panel
    val uploadArea = panel
    val headerShape = pageShape
}
