/*
 * Every behaviour is picked in invoke by kind, and p1 and captured are cast to whatever that
 * branch expects, so a mismatched kind and value fails with a ClassCastException. Kind 0 is the
 * post action used by PostItemContent, kinds 1 to 7 are small predicates, formatters and
 * callbacks, kind 8 builds a cached stroke-around-outline draw result, and any other kind fills
 * "type" and "value" entries on an aj.a_2 builder. Kind 8 keeps a path, bitmap, canvas and draw
 * scope in node.l, so repeated calls reallocate only when the needed bitmap grows or its config no
 * longer fits.
 */
package app.postdetail

import android.view.View
import androidx.compose.runtime.c4_2
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CanvasKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageBitmapKt
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.lifecycle.u0_2
import app.tasks.e2_2
import com.video.bean.RalvaToItem
import com.video.bean.Post
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.compose.runtime.*

/**
 * Function body shared by several call sites: [kind] selects which one runs
 * and [captured] holds the value that call site captured.
 */
class PostLambda(
  @JvmField val kind: Int,
  @JvmField val captured: Any?,
) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        // p1 must be a Post and captured the PostDetailViewModel, matching how PostItemContent
        // builds kind 0; both go into a PostLikeLambda handed to a7.d_2.H along with
        // u0_2.a(viewModel).
        val post = p1 as Post
        val viewModel = captured as PostDetailViewModel
        a7.d_2.H(u0_2.a(viewModel), null, PostLikeLambda(viewModel, post, null), 3)
        Unit
      }
      1 -> {
        // Returns a Boolean: true when key is absent from what c() returns, false when present.
        val key = p1 as String
        (captured as a5.n0_2).c().contains(key).not()
      }
      2 -> {
        val view = p1 as View
        // The captured callback runs only while the view is attached; a detached view is ignored
        // and the branch still returns Unit.
        if (view.isAttachedToWindow) {
          (captured as (Any?) -> Any?).invoke(view)
        }
        Unit
      }
      3 -> {
        val entry = p1 as Map.Entry<*, *>
        val map = captured as ef.d_2
        // A key or value that is the map itself prints as (this Map) instead of calling the map's
        // toString, which would recurse back into this entry; key "a" with value 1 yields a=1.
        val key = entry.key
        val value = entry.value
        (if (key === map) "(this Map)" else key.toString()) + "=" +
          (if (value !== map) value.toString() else "(this Map)")
      }
      // p1 is ignored, and each call builds a new TempVideoCleaner around the captured File.
      4 -> app.select.TempVideoCleaner(captured as File)
      5 -> {
        // The value is rounded to an Int and placed in the low 32 bits with zero in the high half;
        // for example, 12.6 rounds to 13 and the packed value is 13.
        val offsetY = ((captured as t.b_2).e() as Number).toFloat().roundToInt()
        g3.k_2((offsetY.toLong() and 0xffffffffL) or (0L shl 32))
      }
      6 -> {
        // Yields the item id, a space and the index, so id "abc" at index 2 gives "abc 2"; an
        // index outside the list throws.
        val index = p1 as Int
        (captured as List<RalvaToItem>)[index].id + " " + index
      }
      7 -> {
        val selectableId = p1 as Long
        val manager = captured as u0.s1_2
        // Only when manager.a.g().a(selectableId) is true is manager.n set to Unit and then n()
        // and p() called, in that order; otherwise nothing changes.
        if (manager.a.g().a(selectableId)) {
          (manager.n as c4_2).setValue(Unit)
          manager.n()
          manager.p()
        }
        Unit
      }
      8 -> {
        val cacheScope = p1 as v1.h_2
        val node = captured as v.y_2
        val drawResult: h1.d_2
        // For example, density 2 with node.m 1.5 gives 3.0 and passes, while node.m -1 goes to the
        // final else branch.
        if (cacheScope.getDensity() * node.m >= 0.0f && x1.e_2.d(cacheScope.j.getSize_NH_jbRc()) > 0.0f) {
          // When g3.f_2.c(node.m, 0f) holds, the width is fixed at 1.0; otherwise it is rounded
          // up, so density 2 and node.m 1.3 give ceil(2.6) = 3.
          val strokeWidth =
            if (g3.f_2.c(node.m, 0.0f)) 1.0f
            else ceil(cacheScope.getDensity() * node.m)
          val minDimension = x1.e_2.d(cacheScope.j.getSize_NH_jbRc())
          val two = 2f
          // The stroke is capped at half of minDimension, rounded up; stroke 3 with minDimension
          // 40 keeps 3, while minDimension 4 caps it at 2.
          val strokeWidthPx = min(strokeWidth, ceil(minDimension / two))
          val halfStroke = strokeWidthPx / two
          // halfStroke fills both 32-bit halves, so a stroke of 3 gives an offset of (1.5, 1.5).
          val topLeft =
            (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
          // Each axis shrinks by one full stroke and is packed width-high, height-low; 100 by 40
          // with stroke 3 gives 97 by 37, so a stroke centred on that rect, starting at
          // halfStroke, reaches exactly the original edges.
          val insetWidth = Float.fromBits((cacheScope.j.getSize_NH_jbRc() shr 32).toInt()) - strokeWidthPx
          val insetHeight = Float.fromBits((cacheScope.j.getSize_NH_jbRc() and 0xffffffffL).toInt()) - strokeWidthPx
          val borderSize =
            (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
          val doubledStroke = strokeWidthPx * two
          // The stroke covers the whole shape, so the area is filled instead
          val fillArea = doubledStroke > x1.e_2.d(cacheScope.j.getSize_NH_jbRc())
          // The outline is built from the current size and layout direction with the cache scope
          // as density, and its type picks one of three drawing strategies below.
          val outline = node.o.createOutline_Pq9zytI(
            cacheScope.j.getSize_NH_jbRc(),
            cacheScope.j.getLayoutDirection(),
            cacheScope,
          )
          if (outline is Outline.Generic) {
            val brush = node.n
            // When the stroke covers the shape, ActionLambda draws the outline directly and no
            // bitmap is used.
            if (fillArea) {
              drawResult = cacheScope.b(app.ui.ActionLambda(outline, 8, brush))
            } else {
              // A solid brush only needs coverage, so an alpha-only bitmap is used and the brush
              // colour, with alpha forced to 1, comes back at draw time through a tint filter;
              // other brushes need an ARGB_8888 bitmap and no filter.
              val configType: Int
              val colorFilter: ColorFilter?
              if (brush is SolidColor) {
                configType = ImageBitmapConfig.Companion.getAlpha8__sVssgQ()
                colorFilter = ColorFilter.Companion.`tint_xETnrds$default`(
                  ColorFilter.Companion,
                  Color.`copy_wmQWz5c$default`(brush.getValue_0d7_KjU(), 1.0f, 0.0f, 0.0f, 0.0f, 14, null),
                  0,
                  2,
                  null,
                )
              } else {
                configType = ImageBitmapConfig.Companion.getArgb8888__sVssgQ()
                colorFilter = null
              }

              // The outline path's bounds set both the bitmap size and the translation applied
              // before drawing.
              val drawBounds = outline.getPath().getBounds()
              // node.l is created once and from then on holds the path, bitmap, canvas and draw
              // scope that later calls reuse.
              if (node.l == null) {
                node.l = v.t_2(0)
              }
              val imageState = node.l!!
              var imagePath = imageState.d
              if (imagePath == null) {
                imagePath = AndroidPath_androidKt.Path()
                imageState.d = imagePath
              }

              // The shared path is reset and rebuilt as the bounds rectangle minus the outline,
              // which leaves the area inside the bounds but outside the shape.
              imagePath.reset()
              Path.`addRect$default`(imagePath, drawBounds, null, 2, null)
              imagePath.op_N5in7k0(imagePath, outline.getPath(), PathOperation.Companion.getDifference_b3I0S0c())

              val bitmapRef = Ref.ObjectRef<ImageBitmap>()
              val right = drawBounds.c
              val left = drawBounds.a
              // Each axis is rounded up and packed width-high, height-low; bounds from 0.2 to
              // 100.5 give a width of ceil(100.3) = 101.
              val imageWidth = ceil(right - left).toInt()
              val bottom = drawBounds.d
              val top = drawBounds.b
              val packedSize =
                (ceil(bottom - top).toInt().toLong() and 0xffffffffL) or (imageWidth.toLong() shl 32)

              val bitmapState = node.l!!
              var imageBitmap = bitmapState.a
              var canvas = bitmapState.b
              val bitmapConfig =
                if (imageBitmap != null) ImageBitmapConfig.box_impl(imageBitmap.getConfig__sVssgQ()) else null
              val argbConfig = ImageBitmapConfig.Companion.getArgb8888__sVssgQ()
              // configMatches is true when the cached bitmap is ARGB_8888 or already has
              // configType, so an ARGB bitmap is also kept for a solid brush.
              val configMatches = !(
                (bitmapConfig == null || !ImageBitmapConfig.equals_impl0(bitmapConfig.unbox_impl(), argbConfig)) &&
                  !ImageBitmapConfig.equals_impl(
                    configType,
                    if (imageBitmap != null) ImageBitmapConfig.box_impl(imageBitmap.getConfig__sVssgQ()) else null,
                  )
                )

              // Reallocate the image if key properties don't match
              if (imageBitmap == null ||
                canvas == null ||
                (packedSize shr 32).toInt() > imageBitmap.getWidth() ||
                (packedSize and 0xffffffffL).toInt() > imageBitmap.getHeight() ||
                !configMatches
              ) {
                // Only a larger need replaces the bitmap: a cached 120 by 50 bitmap serves a 100
                // by 40 request, but a 130 by 40 request gets a new bitmap and canvas.
                imageBitmap = ImageBitmapKt.`ImageBitmap_x___hDU$default`(
                  (packedSize shr 32).toInt(),
                  (packedSize and 0xffffffffL).toInt(),
                  configType,
                  false,
                  null,
                  24,
                  null,
                )
                bitmapState.a = imageBitmap
                canvas = CanvasKt.Canvas(imageBitmap)
                bitmapState.b = canvas
              }

              var drawScope = bitmapState.c
              if (drawScope == null) {
                drawScope = CanvasDrawScope()
                bitmapState.c = drawScope
              }

              val size = androidx.lifecycle.w_2.L(packedSize)
              val layoutDirection = cacheScope.j.getLayoutDirection()
              // The cached draw scope's params are saved first so they can be put back once
              // drawing into the bitmap is done.
              val oldParams = drawScope.getDrawParams()
              val oldDensity = oldParams.component1()
              val oldLayoutDirection = oldParams.component2()
              val oldCanvas = oldParams.component3()
              val oldSize = oldParams.component4_NH_jbRc()

              // Points the scope at the bitmap canvas and the packed size before anything is
              // drawn.
              val data = drawScope.getDrawParams()
              data.setDensity(cacheScope)
              data.setLayoutDirection(layoutDirection)
              data.setCanvas(canvas)
              data.setSize_uvyYCjk(size)

              canvas.save()

              val blendModes = BlendMode.Companion
              // A Clear-mode rect over the whole size wipes pixels left from earlier use of a
              // reused bitmap.
              DrawScope.`drawRect_n_J9OG0$default`(
                drawScope,
                Color.Companion.getBlack_0d7_KjU(),
                0L,
                size,
                0.0f,
                null,
                null,
                blendModes.getClear_0nO6VwU(),
                58,
                null,
              )

              // Translating by the negated bounds origin moves the outline's top-left onto the
              // bitmap origin; the finally block undoes this even if drawing throws.
              val translateX = -left
              val translateY = -top
              drawScope.getDrawContext().getTransform().translate(translateX, translateY)
              try {
                // A stroke of twice the width, centred on the outline, puts strokeWidthPx inside
                // the shape; the outer half is erased in the next step.
                DrawScope.`drawPath_GBMwjPU$default`(
                  drawScope,
                  outline.getPath(),
                  brush,
                  0.0f,
                  Stroke(width = doubledStroke),
                  null,
                  0,
                  52,
                  null,
                )
                // Scale up by one pixel so the cleared area covers the stroke's anti-aliased edge
                val one = 1f
                // For example, a 100-wide bitmap gives scaleX = 101 / 100 = 1.01 about the centre.
                val scaleX = (Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()) + one) /
                  Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt())
                val scaleY = (Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt()) + one) /
                  Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt())
                val center = drawScope.getCenter_F1C5BW0()
                val drawContext = drawScope.getDrawContext()
                val previousSize = drawContext.getSize_NH_jbRc()
                // Saving the canvas, then restoring it and the size in finally, keeps the scale
                // from affecting later drawing.
                drawContext.getCanvas().save()
                try {
                  drawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, center)
                  // Clear mode erases wherever the outside-of-shape path lies, removing the
                  // stroke's outer half.
                  DrawScope.`drawPath_GBMwjPU$default`(
                    drawScope,
                    imagePath,
                    brush,
                    0.0f,
                    null,
                    null,
                    blendModes.getClear_0nO6VwU(),
                    28,
                    null,
                  )
                } finally {
                  drawContext.getCanvas().restore()
                  drawContext.setSize_uvyYCjk(previousSize)
                }
              } finally {
                drawScope.getDrawContext().getTransform().translate(-translateX, -translateY)
              }

              canvas.restore()

              // Puts back the saved density, layout direction, canvas and size so the cached scope
              // returns to its earlier state.
              val restored = drawScope.getDrawParams()
              restored.setDensity(oldDensity)
              restored.setLayoutDirection(oldLayoutDirection)
              restored.setCanvas(oldCanvas)
              restored.setSize_uvyYCjk(oldSize)

              imageBitmap.prepareToDraw()

              bitmapRef.element = imageBitmap
              // bitmapRef carries the finished bitmap into v.x_2 together with the bounds, packed
              // size and colour filter.
              drawResult = cacheScope.b(v.x_2(drawBounds, bitmapRef, packedSize, colorFilter))
            }
          } else if (outline is Outline.Rounded) {
            val brush = node.n
            // When w_2.A holds for the round rect, drawing goes through v.w_2 with its radius
            // field e, the stroke, the offset and the inset size, and no path is built.
            if (androidx.lifecycle.w_2.A(outline.getRoundRect())) {
              val cornerRadius = outline.getRoundRect().e
              val stroke = Stroke(width = strokeWidthPx)
              drawResult = cacheScope.b(
                v.w_2(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke),
              )
            } else {
              if (node.l == null) {
                node.l = v.t_2(0)
              }
              val imageState = node.l!!
              var imagePath = imageState.d
              if (imagePath == null) {
                imagePath = AndroidPath_androidKt.Path()
                imageState.d = imagePath
              }

              val roundRect = outline.getRoundRect()
              imagePath.reset()
              Path.`addRoundRect$default`(imagePath, roundRect, null, 2, null)

              // Unless the stroke covers the shape, an inner round rect is subtracted so only the
              // ring remains; with stroke 3, b() 100 and a() 40, the inner rect spans 3,3 to
              // 97,37.
              if (!fillArea) {
                val innerPath = AndroidPath_androidKt.Path()
                val right = roundRect.b() - strokeWidthPx
                val bottom = roundRect.a() - strokeWidthPx
                // Each inner corner radius comes from v.v_2.c applied to the stroke width and the
                // matching outer radius.
                val topLeftRadius = v.v_2.c(strokeWidthPx, roundRect.e)
                val topRightRadius = v.v_2.c(strokeWidthPx, roundRect.f)
                val bottomRightRadius = v.v_2.c(strokeWidthPx, roundRect.h)
                val bottomLeftRadius = v.v_2.c(strokeWidthPx, roundRect.g)
                Path.`addRoundRect$default`(
                  innerPath,
                  x1.d_2(
                    strokeWidthPx,
                    strokeWidthPx,
                    right,
                    bottom,
                    topLeftRadius,
                    topRightRadius,
                    bottomLeftRadius,
                    bottomRightRadius,
                  ),
                  null,
                  2,
                  null,
                )
                imagePath.op_N5in7k0(imagePath, innerPath, PathOperation.Companion.getDifference_b3I0S0c())
              }

              drawResult = cacheScope.b(app.ui.BrushPathLambda(imagePath, 5, brush))
            }
          } else {
            // Any outline other than Generic, Rounded or Rectangle throws
            // NoWhenBranchMatchedException.
            if (outline !is Outline.Rectangle) {
              throw NoWhenBranchMatchedException()
            }
            val brush = node.n
            // When the stroke covers the shape, a filled rect spans the full size from the origin;
            // otherwise the rect starts at halfStroke with the inset size and is stroked at
            // strokeWidthPx.
            val rectTopLeft = if (fillArea) 0L else topLeft
            val rectSize = if (fillArea) cacheScope.j.getSize_NH_jbRc() else borderSize
            val style: DrawStyle = if (fillArea) Fill else Stroke(width = strokeWidthPx)
            drawResult = cacheScope.b(v.u_2(brush, rectTopLeft, rectSize, style))
          }
        } else {
          // Do not draw when the requested border width is negative or the size is zero
          drawResult = cacheScope.b(ae.j(17))
        }
        drawResult
      }
      else -> {
        // Any kind outside 0 to 8 lands here: "type" is added with e2_2.b, "value" with an
        // element-less entry named after serializer.a.s(), and then builder.b takes serializer.b.
        val builder = p1 as aj.a_2
        aj.a_2.a(builder, "type", e2_2.b)
        val serializer = captured as yi.c_2
        aj.a_2.a(
          builder,
          "value",
          aj.k_2.c(
            "kotlinx.serialization.Polymorphic<" + serializer.a.s() + ">",
            aj.l_2.a_2.a,
            arrayOf<aj.e_2>(),
          ),
        )
        builder.b = serializer.b
        Unit
      }
    }
  }
}
