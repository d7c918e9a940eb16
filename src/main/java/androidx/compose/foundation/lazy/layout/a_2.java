/*
 * Comparator over f2_2 items that hands tf.j.g the second item's a field before the first item's.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.Comparator;

public final class a_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return tf.j.g(((f2_2) second).a, ((f2_2) first).a);
   }
}
