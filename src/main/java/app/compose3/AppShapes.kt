package app.compose3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's corner shapes. */
object AppShapes {
    /** A page sheet: rounded top corners only. */
    val pageShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    val buttonShape = RoundedCornerShape(50)
    val card = RoundedCornerShape(8.dp)
    val cover = RoundedCornerShape(5.dp)
    val imageCorner = RoundedCornerShape(5.dp)
    val panel = RoundedCornerShape(10.dp)
    val tag = RoundedCornerShape(4.dp)
}
