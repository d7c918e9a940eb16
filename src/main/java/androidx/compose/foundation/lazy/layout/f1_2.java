/*
 * Per-frame callback that derives a target from the scope's e value using zf.m_2.J when limit is
 * positive, H when it is negative, and 0 when it is zero. It then passes the change since the
 * previous frame to d1_2.f, and calls scope.a when that call returns a different amount or when
 * the target differs from the raw value.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableState;

public final class f1_2 implements sf.l_2 {
   public final float j;
   public final tf.w_2 k;
   public final d1_2 l;

   public f1_2(float limit, tf.w_2 consumed, d1_2 state) {
      this.j = limit;
      this.k = consumed;
      this.l = state;
   }

   @Override
   public final Object invoke(Object argument) {
      t.j scope = (t.j) argument;
      float limit = this.j;
      float target = 0.0F;
      if (limit > 0.0F) {
         target = zf.m_2.J(((Number) ((MutableState) scope.e).getValue()).floatValue(), limit);
      } else if (limit < 0.0F) {
         target = zf.m_2.H(((Number) ((MutableState) scope.e).getValue()).floatValue(), limit);
      }

      tf.w_2 consumed = this.k;
      float delta = target - consumed.j;
      if (delta != this.l.f(delta) || target != ((Number) ((MutableState) scope.e).getValue()).floatValue()) {
         scope.a();
      }

      // consumed.j advances by the full delta even on frames where scope.a was called.
      consumed.j += delta;
      return df.b0_2.a;
   }
}
