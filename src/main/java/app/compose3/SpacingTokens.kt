/*
 * Shared rounded-corner shapes. Each Int argument is a corner size in percent of the shape's
 * smaller side, so 50 already fully rounds the short ends.
 */
package app.compose3

import androidx.compose.foundation.shape.RoundedCornerShape

object SpacingTokens {
val roundedShape100 = RoundedCornerShape(100)
val roundedShape50 = RoundedCornerShape(50)
val roundedShape20 = RoundedCornerShape(20)
val roundedShape14 = RoundedCornerShape(14)
val roundedShape15 = RoundedCornerShape(15)
val roundedShape16 = RoundedCornerShape(16)
val roundedShape12 = RoundedCornerShape(12)
val roundedShape10 = RoundedCornerShape(10)
val roundedShape5 = RoundedCornerShape(5)
/** The upload progress bar over the community page. */
val progressBarShape = roundedShape5
val roundedShape8 = RoundedCornerShape(8)
val roundedShape9 = RoundedCornerShape(9)
val roundedShape4 = RoundedCornerShape(4)
val roundedShape3 = RoundedCornerShape(3)
/**
 * Same rounding as roundedShape50, with each of the four corners set to 50 percent separately.
 */
val roundedShape50All = RoundedCornerShape(50, 50, 50, 50)
}
