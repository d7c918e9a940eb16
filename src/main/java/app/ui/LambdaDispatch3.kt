/*
 * Three-argument function object whose kind picks one of three branches, each taking a Modifier or
 * Color, a p_2 value and an Int flag word, with payload holding per-instance state. Kind 0
 * animates scale and alpha of a Modifier from a Boolean StateTransition; kind 1 keeps one
 * GestureModifier per GestureState; any other kind renders a RemoteAction's icon. Every N call is
 * matched by a later F call, seven pairs in kind 0 and one in kind 1, so edits must keep them
 * paired and in order.
 */
package app.ui

import android.app.RemoteAction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import animation.core.Converters
import animation.core.StateTransition
import animation.core.TransitionAnimations
import gesture.GestureModifier
import gesture.GestureState
import icons.IconRenderer
import motion.MotionKey
import androidx.compose.runtime.*

class LambdaDispatch3(
    val kind: Int,
    val payload: Any,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val modifier = p1 as Modifier
            val composer = p2 as androidx.compose.runtime.p_2
            (p3 as Number).toInt()
            composer.N(-1498516085)
            val scaleSpec = MotionSpecs.specFor(MotionKey.FastSpatial, composer)
            val alphaSpec = MotionSpecs.specFor(MotionKey.FastEffects, composer)
            val converter = Converters.floatConverter
            // payload must be a StateTransition whose states are Booleans, or the casts throw.
            val transition = payload as StateTransition
            val shownNow = transition.transitionState.currentState() as Boolean
            composer.N(-1553362193)
            // Hidden maps to scale 0.8 and shown to 1.0; going from false to true animates scale
            // 0.8 to 1.0 and alpha 0 to 1.
            val initialScale = if (shownNow) 1.0f else 0.8f
            composer.F()
            val shownTarget = transition.targetState.value as Boolean
            composer.N(-1553362193)
            val targetScale = if (shownTarget) 1.0f else 0.8f
            composer.F()
            transition.checkSeeking()
            composer.N(386845748)
            composer.F()
            // Scale uses the FastSpatial spec and alpha the FastEffects spec, both through the
            // same float converter.
            val scale = TransitionAnimations.animate(
                transition, initialScale, targetScale, scaleSpec, converter, composer, 196608
            )
            val visibleNow = transition.transitionState.currentState() as Boolean
            composer.N(2073045083)
            val initialAlpha = if (visibleNow) 1.0f else 0.0f
            composer.F()
            val visibleTarget = transition.targetState.value as Boolean
            composer.N(2073045083)
            val targetAlpha = if (visibleTarget) 1.0f else 0.0f
            composer.F()
            transition.checkSeeking()
            composer.N(-281714272)
            composer.F()
            val alpha = TransitionAnimations.animate(
                transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 196608
            )
            // The same animated scale feeds both axes, so scaling is always uniform.
            val result = modifier.graphicsLayer(
                scaleX = (scale.value as Number).toFloat(),
                scaleY = (scale.value as Number).toFloat(),
                alpha = (alpha.value as Number).toFloat(),
            )
            composer.F()
            result
        }
        1 -> {
            p1 as Modifier
            val composer = p2 as androidx.compose.runtime.p_2
            (p3 as Number).toInt()
            composer.N(788931215)
            val field = payload as GestureState
            // A new GestureModifier is built and handed to G only when M(field) is true or g()
            // returns a_2.a; otherwise the value from g() is reused.
            val invalid = composer.M(field)
            var rv = composer.g()
            if (invalid || rv === androidx.compose.runtime.p_2.a_2.a) {
                rv = GestureModifier(field)
                composer.G(rv)
            }
            val gestureModifier = rv as GestureModifier
            composer.F()
            gestureModifier
        }
        else -> {
            p1 as Color
            val composer = p2 as androidx.compose.runtime.p_2
            val changed = (p3 as Number).toInt()
            // Unlike ComposableHolder, the second test masks bits 0 and 4 with 0x11 and compares
            // against 16.
            if (composer.E(changed and 1, (changed and 0x11) != 16)) {
                // payload must be a RemoteAction; its icon is rendered with flag 48.
                IconRenderer.instance.render((payload as RemoteAction).icon, composer, 48)
            } else {
                composer.v()
            }
            Unit
        }
    }
}
