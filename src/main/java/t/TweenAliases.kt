package t

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Alias for Kotlin callers: l_2.d(durationMillis, mask, easing) is animation-core's compiled
 * tween$default with its delay dropped (every call leaves the delay at 0; mask bit 1 takes the
 * default duration, bit 4 the default easing); b0_2.d is LinearEasing.
 */
object l_2 {
    fun <T> d(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = tween(
        durationMillis = if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        easing = if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}

object b0_2 {
    val d: Easing = LinearEasing
}
