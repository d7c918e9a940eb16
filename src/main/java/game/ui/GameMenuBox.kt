/*
 * Draws a floating, draggable menu pill sized to the bounds of an enclosing BoxWithConstraints.
 * The caller owns every piece of state and passes it in as MutableState holders. Those same
 * holders go to helper objects built inside invoke. OffsetLambda places the pill,
 * FloatPointerHandler handles drag input, ChangeLambda receives each layout result, and
 * ToggleAction runs when the round button is tapped. GameMenuItems appears beside the button while
 * collapsedState is true. expandedState picks the side the items grow from.
 */
package game.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.compose3.clickableIf
import kotlinx.coroutines.CoroutineScope
import menu.GameMenuController

/**
 * Holds no state of its own; each MutableState here is the caller's instance, handed on unchanged
 * to the helpers built in invoke.
 */
class GameMenuBox(private val density: Density,
                  private val sizeState: MutableState<IntSize>,
                  private val scope: CoroutineScope,
                  private val widthState: MutableState<Float>,
                  private val expandedState: MutableState<Boolean>,
                  private val heightState: MutableState<Float>,
                  private val indexState: MutableState<Int>,
                  private val countState: MutableState<Int>,
                  private val visibleState: MutableState<Boolean>,
                  private val collapsedState: MutableState<Boolean>,
                  private val enabledState: MutableState<Boolean>,
                  private val spacing: Float,
                  private val onToggle: GameMenuController,
                 private val  onActivityResult:() -> Unit
                  ) {
    /**
     * Call this from inside a BoxWithConstraints content block; its maxWidth and maxHeight bound
     * the pill's movement.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val maxWidth = boxScope.maxWidth
        // Helpers take pixels, not dp: at density 3, a 360.dp box gives 1080 px.
        val widthPx = with(density) { maxWidth.toPx() }
        val maxHeight = boxScope.maxHeight
        val heightPx = with(density) { maxHeight.toPx() }
        // Reading these state values here makes invoke recompose when they change, which restarts
        // the effect keyed on them.
        val widthValue = widthState.value
        val collapsedWidth = sizeState.value.width
        // Rebuilt only when the available width changes; it receives the same state holders each
        // time.
        val action = remember(widthPx) {
            LaunchAction(sizeState, expandedState, widthPx, widthState, null)
        }
        // Reruns when the offset, the available width or the measured menu width changes
        LaunchedEffect(widthValue, widthPx, collapsedWidth, action)
        // Passed to offset as a lambda, so the position state is read during placement and a drag
        // moves the pill without recomposing it.
        val alphaValue = remember(heightPx) {
            OffsetLambda(heightPx, sizeState, widthState, heightState)
        }
        val alignedModifier = Modifier.offset(alphaValue).height(48.dp)
        val shapedModifier = alignedModifier.background(Color(0xFF80452600), CircleShape)
        val shadowedModifier = shapedModifier.border(1.dp, Color.White.copy(alpha = 0.15f), CircleShape)
        // Built once with no keys; it is called on every layout of the pill.
        val rememberedValue = remember {
            ChangeLambda(sizeState, indexState, countState, 0)
        }
        // Sits before the padding in the chain, so the reported size includes the padding and the
        // whole row.
        val positionedModifier = shadowedModifier.onGloballyPositioned(rememberedValue)
        // Rebuilt when the scope or either bound changes, so drag limits follow the box size.
        val dragValue = remember(scope, widthPx, heightPx) {
            FloatPointerHandler(
                visibleState, scope, widthPx, sizeState,
                widthState, collapsedState, heightPx, heightState, enabledState
            )
        }
        // The handler is both the key and the gesture block, so gesture detection restarts
        // whenever a new handler is built.
        val dragModifier = positionedModifier.pointerInput(dragValue, dragValue)
        // The end padding is 12.dp while the items show and 7.dp otherwise; animateContentSize
        // smooths the width change as the items appear and disappear.
        val horizontalPadding7 = dragModifier
            .padding(start = 7.dp, end = if (collapsedState.value) 12.dp else 7.dp)
            .animateContentSize()
        Row(
            modifier = horizontalPadding7,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rebuilt on a new scope or width; it receives the item count, spacing and every state
            // it may change.
            val toggleValue = remember(scope, widthPx) {
                ToggleAction(
                    scope, visibleState, widthPx,
                    countState, spacing, expandedState, sizeState, indexState,
                    collapsedState, widthState, enabledState
                )
            }
            // The toggle button is a 38.dp square.
            val toggleClickableModifier = Modifier.size(38.dp).clickableIf(onClick = toggleValue)
            // The icon follows collapsedState: "expand" while it is true, "collapse" while it is
            // false.
            val iconName =
                if (collapsedState.value) "ic_game_menu_expand.svg" else "ic_game_menu_collapse.svg"
            // Loads the SVG from the app's assets through the android_asset file URI.
            AsyncImage(
                model = "file:///android_asset/$iconName",
                contentDescription = "展开/收起菜单",
                modifier = toggleClickableModifier
            )
            // Despite the name, the items are visible while collapsedState is true.
            val isExpanded = collapsedState.value
            // The menu expands from and shrinks towards the side it is docked to
            val menuSide = if (expandedState.value) Alignment.Start else Alignment.End
            // Enter and exit both last 150 ms, with a horizontal size change combined with a fade.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandHorizontally(tween(150, easing = FastOutSlowInEasing), menuSide) +
                    fadeIn(tween(150, easing = FastOutSlowInEasing)),
                exit = shrinkHorizontally(tween(150, easing = LinearOutSlowInEasing), menuSide) +
                    fadeOut(tween(150, easing = LinearOutSlowInEasing))
            ) {
                // Items are built with this AnimatedVisibilityScope, so they can use its enter and
                // exit transitions.
                GameMenuItems(onToggle, onActivityResult, visibleState)(this)
            }
        }
    }

}
