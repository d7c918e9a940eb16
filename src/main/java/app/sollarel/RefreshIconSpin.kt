package app.sollarel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

/** Turns the refresh icon a turn a second while isRefreshing is set; when it clears, the icon ends its turn upright. */
@Composable
fun RefreshIconSpin(rotation: Animatable<Float, AnimationVector1D>, isRefreshing: State<Boolean>) {
    LaunchedEffect(isRefreshing.value) { RotationAnimationCoroutine(isRefreshing, rotation)(this) }
}
