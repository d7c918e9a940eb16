/*
 * A single function object does one of thirteen jobs chosen by kind, casting both the argument and
 * captured to the types that job expects. A kind paired with the wrong captured value fails at its
 * cast with a ClassCastException. The jobs include placing measured lazy-list items, forwarding
 * events, and rebuilding or refreshing a text node's layout. Others compute the rectangle around
 * text selection handles, open an image preview and draw a divider line. Case 2 returns another
 * function object instead of Unit.
 */
package app.ui.layout

import android.content.Context
import androidx.compose.runtime.x0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.functional.Lambda1
import app.layout.measure.LayoutNode
import app.nav.openImagePreview
import app.node.NodeRegistry
import app.node.NodeUtil
import app.textaction.TextActionHost
import app.theme.ChannelScreen
import app.ui.DimensionUtil
import app.ui.HostCallback
import app.util.LogUtil
import content.AnnotatedText
import content.Bounds
import geometry.Position
import androidx.compose.ui.geometry.Rect
import input.SearchEvent
import input.SearchState
import interaction.ClickableHoverState
import interaction.HoverState
import kotlin.KotlinNothingValueException
import kotlin.math.max
import kotlin.math.min
import layout.EditState
import androidx.compose.ui.layout.Placeable
import ops.LayoutOps
import params.ParamKey
import params.ParamProvider
import publish.PublishPostVm
import selection.EventDispatcher
import selection.Measurer
import selection.PointerEvent
import state.StateHolder
import text.TextDefaults
import textlayout.TextLayout
import textlayout.TextNode
import unit.DensityScope
import unit.DensityUtil

/**
 * Function object whose behaviour is chosen by [kind]; [captured] is the value each branch works on.
 */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda1 {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> run {
                val lambda = p1 as Placeable.PlacementScope
                @Suppress("UNCHECKED_CAST")
                val list = captured as ArrayList<LazyListItem>
                for (item in list) {
                    // A position of Int.MIN_VALUE marks an item that has not been positioned; this
                    // only logs a warning, and the item is still placed with whatever positions it
                    // holds.
                    if (item.position == Int.MIN_VALUE) {
                        LogUtil.warn("position() should be called first")
                    }
                    item.placeables.forEachIndexed { index, placeable ->
                        val x = item.positions[2 * index]
                        val y = item.positions[2 * index + 1]
                        // x in the high 32 bits, y in the low 32 bits
                        val packed = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
                        val offset = DensityUtil.scaleOffset(packed, item.offset)
                        // placeRelative mirrors the position in right-to-left layouts, while place
                        // uses the offset unchanged.
                        if (item.reverse) {
                            lambda.placeRelative(placeable, offset)
                        } else {
                            lambda.place(placeable, offset)
                        }
                    }
                }
                Unit
            }

            1 -> run {
                val event = p1 as SearchEvent
                (captured as LayoutNode).events.send(event.value)
                Unit
            }

            2 -> run {
                val screen = p1 as x0_2
                val wrapper = captured as TextActionHost
                wrapper.state.style = TextDefaults.obtainStyle(wrapper.state.baseStyle)
                // The returned HostCallback of kind 3 wraps the same host, so the caller receives
                // a follow-up function.
                HostCallback(3, wrapper)
            }

            3 -> run {
                val lambda = p1 as Lambda1
                val holder = captured as StateHolder
                // Runs the supplied function with the captured holder as its argument.
                lambda.invoke(holder)
                Unit
            }

            4 -> run {
                @Suppress("UNCHECKED_CAST")
                (p1 as MutableList<Any?>).retainAll((captured as Collection<Any?>))
            }

            5 -> run {
                val newText = (p1 as AnnotatedText).text
                val node = captured as TextNode
                // Without a cache, a new cache and text layout are built and attached to the
                // node's layout context. A cached layout with different text receives the new text
                // and all the node's text settings. Identical text changes nothing. All three
                // paths still invalidate measure and draw, register the node and return true.
                val layout = node.cache
                if (layout != null) {
                    if (newText != layout.text) {
                        layout.text = newText
                        val textLayout = layout.layout
                        if (textLayout != null) {
                            textLayout.text = newText
                            textLayout.style = node.style
                            textLayout.fontFamilyResolver = node.fontFamilyResolver
                            textLayout.maxLines = node.maxLines
                            textLayout.softWrap = node.softWrap
                            textLayout.overflow = node.overflow
                            textLayout.minLines = node.minLines
                            // Moves the earlier flags up two bits and sets bit 1, so flags of 1
                            // become 6.
                            textLayout.changeFlags = (textLayout.changeFlags shl 2) or 2L
                            textLayout.markDirty()
                        }
                    }
                } else {
                    val cache = TextNode.Cache(node.id, newText)
                    val textLayout = TextLayout(newText, node.style, node.fontFamilyResolver, node.maxLines, node.softWrap, node.overflow, node.minLines)
                    textLayout.attach(node.requireLayout().layoutContext)
                    cache.layout = textLayout
                    node.cache = cache
                }
                NodeUtil.nodeFor(node).invalidateMeasure()
                NodeUtil.nodeFor(node).invalidateDraw()
                NodeRegistry.register(node)
                true
            }

            6 -> run {
                val event = p1 as PointerEvent
                (captured as EventDispatcher).dispatch(event)
                Unit
            }

            7 -> run {
                val constraints = p1 as EditState
                val imp = captured as Measurer
                // A deactivated layout node is treated like a missing one, which gives Rect.Zero
                // below.
                val node = imp.layoutNode.let { if (it?.isDeactivated == true) null else it }
                val bounds = if (node != null) {
                    val mapper = imp.indexMapper
                    val selection = imp.currentValue().selection
                    Bounds.unset
                    // selection holds the start index in its high 32 bits and the end index in its
                    // low 32 bits; both go through indexMapper before the cursor lookup.
                    val startOffset = mapper.map((selection shr 32).toInt())
                    val endOffset = imp.indexMapper.map((imp.currentValue().selection and 0xffffffffL).toInt())
                    val startCoordinates = imp.layoutNode?.coordinator()
                    val startHandle = if (startCoordinates != null) {
                        startCoordinates.localOffset(imp.handlePosition(true))
                    } else {
                        // Without coordinates the handle falls back to 0L, whose two halves both
                        // decode as 0.0f.
                        0L
                    }
                    val endCoordinates = imp.layoutNode?.coordinator()
                    val endHandle = if (endCoordinates != null) {
                        endCoordinates.localOffset(imp.handlePosition(false))
                    } else {
                        0L
                    }
                    val startTopCoordinates = imp.layoutNode?.coordinator()
                    val startTop = if (startTopCoordinates != null) {
                        val result = node.layoutResult()
                        val cursorTop = if (result != null) result.layout.cursorRect(startOffset).top else 0.0f
                        // The cursor top is packed as y with an x of 0 and mapped to local
                        // coordinates; only the y half is kept.
                        val packed = (0.0f.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL)
                        Float.fromBits((startTopCoordinates.localOffset(packed) and 0xffffffffL).toInt())
                    } else {
                        0.0f
                    }
                    val endTopCoordinates = imp.layoutNode?.coordinator()
                    val endTop = if (endTopCoordinates != null) {
                        val result = node.layoutResult()
                        val cursorTop = if (result != null) result.layout.cursorRect(endOffset).top else 0.0f
                        val packed = (0.0f.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL)
                        Float.fromBits((endTopCoordinates.localOffset(packed) and 0xffffffffL).toInt())
                    } else {
                        0.0f
                    }
                    val startX = Float.fromBits((startHandle shr 32).toInt())
                    val endX = Float.fromBits((endHandle shr 32).toInt())
                    // The horizontal extent spans both handles in either order, and top is the
                    // higher of the two cursor tops.
                    val left = min(startX, endX)
                    val right = max(startX, endX)
                    val top = min(startTop, endTop)
                    val lowest = max(
                        Float.fromBits((startHandle and 0xffffffffL).toInt()),
                        Float.fromBits((endHandle and 0xffffffffL).toInt()),
                    )
                    // The bottom edge lies 25 density units below the lower handle: with density 2
                    // and handle y values of 100 and 140, it is 140 + 50 = 190.
                    val bottom = node.delegate.density.density * 25 + lowest
                    Rect(left, top, right, bottom)
                } else {
                    Rect.Zero
                }
                val layoutData = imp.layoutNode?.coordinator()
                // Missing coordinates throw here even when bounds already fell back to Rect.Zero.
                if (layoutData == null) {
                    LogUtil.error("Required value was null.")
                    throw KotlinNothingValueException()
                }
                LayoutOps.sort(bounds, layoutData, constraints)
            }

            8 -> run {
                val url = p1 as String
                val context = captured as Context
                context.openImagePreview(url)
                Unit
            }

            9 -> run {
                // The cast only checks the argument's type; the position itself is not used.
                p1 as Position
                val state: HoverState = captured as ClickableHoverState
                // onRelease fires only while the state is active.
                if (state.active) {
                    state.onRelease.invoke()
                }
                Unit
            }

            10 -> run {
                val key = p1 as ParamKey
                val variant = key.variant
                // Rebuilds the key with its first constructor argument set to null and the other
                // fields kept, then returns the value the provider gives for it.
                val request = ParamKey(null, variant, key.style, key.options, key.tag)
                (captured as ParamProvider).provide(request).value
            }

            11 -> run {
                val state = p1 as SearchState
                (captured as PublishPostVm).draftState.value = state
                Unit
            }

            else -> run {
                val scope = p1 as ContentDrawScope
                // Content is drawn first, so the line paints over it.
                scope.drawContent()
                val color = ChannelScreen.getDefaultTheme().smallGap
                val density = captured as DensityScope
                val strokeWidth = DimensionUtil.dpToPx(1, density.density)
                // Both ends sit at 70% of the height, so the line is horizontal; with a height of
                // 100 px it runs across the full width at y = 70.
                val startY = scope.size.height * 0.7f
                val endY = scope.size.height * 0.7f
                scope.drawLine(color, Offset(0.0f, startY), Offset(scope.size.width, endY), strokeWidth)
                Unit
            }
        }
    }
}
