/*
 * Steps a rotation angle by 45 degrees, wrapping so 315 becomes 0.
 */
package app.compose.layout

import androidx.compose.runtime.MutableState

fun SpinnerRotation(
    rotationAngle: MutableState<Float>,
) {
    rotationAngle.value += 45f
    rotationAngle.value %= 360f
}
