/*
 * Re-invokes ShapedSurface with thirteen stored values each time the composer calls this
 * two-argument lambda, passing them in the order they were captured along with a fixed changed
 * value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedSurfaceContent implements Function2 {
   public final long backgroundColor;
   public final long borderColor;
   public final Modifier.Companion colors;
   public final ComposableLambda contentPadding;
   public final long contentColor;
   public final ComposableLambda elevation;
   public final ComposableLambda border;
   public final long disabledColor;
   public final Function0 onClick;
   public final ComposableLambda modifier;
   public final Shape shape;
   public final float tonalElevation;
   public final TextStyle textStyle;

   /**
    * Arguments are stored by position, not by name. The Modifier.Companion argument goes to colors
    * and the Shape goes to shape. The four longs go, in order, to backgroundColor, contentColor,
    * borderColor and disabledColor, and the float goes to tonalElevation. The three lambdas after
    * modifier land in contentPadding, border and elevation. The flags argument is not stored.
    */
   public ShapedSurfaceContent(Function0 onClick, ComposableLambda modifier, Modifier.Companion shape, ComposableLambda tonalElevation, ComposableLambda border, ComposableLambda shadowElevation, Shape backgroundColor, long contentColor, long borderColor, long disabledColor, long style, float contentPadding, TextStyle elevation, int flags) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.colors = shape;
      this.contentPadding = tonalElevation;
      this.border = border;
      this.elevation = shadowElevation;
      this.shape = backgroundColor;
      this.backgroundColor = contentColor;
      this.contentColor = borderColor;
      this.borderColor = disabledColor;
      this.disabledColor = style;
      this.tonalElevation = contentPadding;
      this.textStyle = elevation;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).getClass();
      // The changed value is the same constant on every call, fed through updateChangedFlags; the
      // Integer argument is only null-checked.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1772599);
      ShapedSurfaceKt.ShapedSurface(this.onClick, this.modifier, this.colors, this.contentPadding, this.border, this.elevation, this.shape, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.tonalElevation, this.textStyle, composer, changed);
      return Unit.INSTANCE;
   }
}
