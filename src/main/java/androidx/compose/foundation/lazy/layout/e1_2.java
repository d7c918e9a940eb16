/*
 * Per-frame callback over a t.j scope whose e state carries a float value. Each call derives a
 * target from that value and limit, applies only the change since the previous frame (target minus
 * consumed.j) through d1_2.f, and moves consumed.j forward by that change. The consumed, running,
 * counter and animationRef holders are mutable cells shared with the caller, so their values carry
 * across frames. A frame can end by calling state.c with the stored offset and clearing running,
 * by returning early when d1_2.f reports a different amount, or by throwing i_2.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.MutableState;

public final class e1_2 implements sf.l_2 {
   public final d1_2 j;
   public final int k;
   public final float l;
   public final tf.w_2 m;
   public final tf.v_2 n;
   public final boolean o;
   public final float p;
   public final tf.x_2 q;
   public final int r;
   public final int s;
   public final tf.z_2 t;

   public e1_2(d1_2 state, int index, float limit, tf.w_2 consumed, tf.v_2 running, boolean reverse, float threshold, tf.x_2 counter, int maxDistance, int offset, tf.z_2 animationRef) {
      this.j = state;
      this.k = index;
      this.l = limit;
      this.m = consumed;
      this.n = running;
      this.o = reverse;
      this.p = threshold;
      this.q = counter;
      this.r = maxDistance;
      this.s = offset;
      this.t = animationRef;
   }

   // Scrolls toward the target item on each animation frame and stops once it is reached.
   @Override
   public final Object invoke(Object argument) {
      t.j scope = (t.j) argument;
      d1_2 state = this.j;
      int index = this.k;
      boolean reached = h1_2.c(state, index);
      tf.v_2 running = this.n;
      boolean reverse = this.o;
      int offset = this.s;
      if (!reached) {
         float limit = this.l;
         float target = limit > 0.0F ? zf.m_2.J(((Number) ((MutableState) scope.e).getValue()).floatValue(), limit)
               : zf.m_2.H(((Number) ((MutableState) scope.e).getValue()).floatValue(), limit);
         tf.w_2 consumed = this.m;
         float delta = target - consumed.j;
         float scrolled = state.f(delta);
         if (!h1_2.c(state, index) && !h1_2.b(reverse, state, index, offset)) {
            // When d1_2.f returns an amount other than the one requested, the frame calls scope.a,
            // clears running and returns without reaching the final offset check below.
            if (delta != scrolled) {
               scope.a();
               running.j = false;
               return df.b0_2.a;
            }

            consumed.j += delta;
            float threshold = this.p;
            // The threshold test depends on direction: with a threshold of 50, in reverse a value
            // of 60 calls scope.a, while going forward the value must drop below -50.
            if (reverse) {
               if (((Number) ((MutableState) scope.e).getValue()).floatValue() > threshold) {
                  scope.a();
               }
            } else if (((Number) ((MutableState) scope.e).getValue()).floatValue() < -threshold) {
               scope.a();
            }

            tf.x_2 counter = this.q;
            int maxDistance = this.r;
            // After counter.j reaches 2, a gap larger than maxDistance makes state.c jump to
            // maxDistance from the index with offset 0; in reverse, index 40 with b() at 5 and
            // maxDistance 10 gives c(30, 0).
            if (reverse) {
               if (counter.j >= 2 && index - state.b() > maxDistance) {
                  state.c(index - maxDistance, 0);
               }
            } else if (counter.j >= 2 && state.g() - index > maxDistance) {
               state.c(maxDistance + index, 0);
            }
         }
      }

      df.b0_2 result;
      // This check also runs when the frame started with h1_2.c already true; if it fails while
      // h1_2.c holds, i_2 is thrown carrying state.e(index) and the current value of animationRef.
      if (h1_2.b(reverse, state, index, offset)) {
         state.c(index, offset);
         running.j = false;
         scope.a();
         result = df.b0_2.a;
      } else {
         if (h1_2.c(state, index)) {
            int itemOffset = state.e(index);
            throw new i_2(itemOffset, (t.m_2) this.t.j);
         }
         result = df.b0_2.a;
      }
      return result;
   }
}
