/*
 * Re-runs the Divider composable with a stored modifier, fraction and duration each time the
 * composer invokes this two-argument lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRendererLambda implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final float fraction;
   public final long duration;

   public ContentRendererLambda(Modifier modifier, float fraction, long duration, int flags) {
      this.modifier = modifier;
      this.fraction = fraction;
      this.duration = duration;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).getClass();
      // flags is ORed with 1 before updateChangedFlags, so that bit is set on every call whatever
      // the stored flags hold; the Integer argument is only null-checked.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      DividerKt.Divider(this.modifier, this.fraction, this.duration, composer, changed);
      return Unit.INSTANCE;
   }
}
