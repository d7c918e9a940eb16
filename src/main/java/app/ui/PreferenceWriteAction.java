/*
 * Fills in accessibility semantics for a node from one stored string. Branch 0 makes the node a
 * pane titled by the string, with traversal index 0. Any other caseIndex sets the string as the
 * content description together with role code 5 through setRole.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PreferenceWriteAction implements Function1 {
   public final int caseIndex;
   public final String key;

   public PreferenceWriteAction(String key, int caseIndex) {
      this.caseIndex = caseIndex;
      this.key = key;
   }

   @Override
   public final Object invoke(Object arg0) {
      String key = this.key;
      int caseIndex = this.caseIndex;
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg0;
      switch(caseIndex) {
         case 0: {
            KProperty<Object>[] properties = SemanticsPropertiesKt.$$delegatedProperties;
            SemanticsPropertyKey paneTitle = SemanticsProperties.PaneTitle;
            KProperty<Object>[] delegatedProperties = SemanticsPropertiesKt.$$delegatedProperties;
            KProperty<Object> paneTitleProperty = delegatedProperties[2];
            // The key string becomes the pane title, and the traversal index is set to 0.0, which
            // equals the default traversal index, so only the title changes the node's standing.
            receiver.set(paneTitle, key);
            SemanticsPropertyKey traversalIndex = SemanticsProperties.TraversalIndex;
            KProperty<Object> traversalIndexProperty = delegatedProperties[11];
            receiver.set(traversalIndex, 0.0F);
            return Unit.INSTANCE;
         }
         default: {
            SemanticsPropertiesKt.setContentDescription(receiver, key);
            SemanticsPropertiesKt.setRole(receiver, 5);
            return Unit.INSTANCE;
         }
      }
   }
}
