/*
 * Acts as a two-argument lambda whose branch is chosen by caseIndex over one captured value. One
 * branch computes bottom-sheet anchors and the next target value from a measured size and
 * constraints. Four branches re-enter composable functions with the composer, one stores a float
 * into a state, and the last stores a VIP configuration in a view model's load state.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import com.video.bean.ComplaintBean;
import com.video.bean.ProfileQueryHomeData;
import com.video.bean.Tag;
import com.video.bean.VipConfiguration;

import app.homepage.HomeTagItemViewsKt;
import complaint.detail.ComplaintItemKt;
import draggable.DraggableAnchorsConfig;
import draggable.MapDraggableAnchors;
import app.predicate.PostMedia;
import app.vip2.OpenMemberCenterVm;
import newgame.NewGameScreenKt;
import app.post.ui.PostTitleSection;
import app.compose.lambdas.ProfileQueryScreenKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaDispatcher implements Function2 {
   public final int caseIndex;
   public final Object capturedValue;

   /**
    * The arity argument is not stored; both constructors keep only caseIndex and the captured
    * value.
    */
   public ComposableLambdaDispatcher(int arity, int caseIndex, Object capturedValue) {
      this.caseIndex = caseIndex;
      this.capturedValue = capturedValue;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Object capturedValue = this.capturedValue;
      switch(this.caseIndex) {
         case 0: {
            // Builds the sheet anchors from the measured sheet size and picks the new target value.
            IntSize sheetSize = (IntSize)arg0;
            // fullHeight is the constraints' maximum height, and Hidden always gets an anchor
            // there.
            float fullHeight = Constraints.getMaxHeight(((Constraints)arg1).value);
            DraggableAnchorsConfig anchorsConfig = new DraggableAnchorsConfig(0);
            SheetValue target = SheetValue.Hidden;
            anchorsConfig.at(target, fullHeight);
            // The low 32 bits of the packed IntSize are the height. Example: a maximum of 2000 and
            // a sheet of 1200 give Hidden 2000, PartiallyExpanded 1000 and Expanded 800. A 600
            // sheet gets no partial anchor and Expanded at 1400.
            float sheetHeight = (int)(sheetSize.packedValue & 0xffffffffL);
            float halfHeight = fullHeight / 2;
            SheetState sheetState = (SheetState)capturedValue;
            if(sheetHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
               anchorsConfig.at(SheetValue.PartiallyExpanded, fullHeight / 2.0F);
            }

            int height = (int)(0xffffffffL & sheetSize.packedValue);
            // A zero height adds no Expanded anchor, and since it is not above half either, only
            // Hidden remains. A sheet taller than fullHeight gets Expanded at 0 through the clamp.
            if(height != 0) {
               anchorsConfig.at(SheetValue.Expanded, Math.max(0.0F, fullHeight - height));
            }

            Unit unit = Unit.INSTANCE;
            Map anchors = (LinkedHashMap)anchorsConfig.anchors;
            MapDraggableAnchors newAnchors = new MapDraggableAnchors<>(anchors);
            // The current target ordinal is mapped onto the new anchors. Ordinal 0 keeps Hidden, 1
            // takes Expanded if it is anchored, and 2 takes PartiallyExpanded, then Expanded, if
            // anchored. Each falls back to Hidden, and any other ordinal throws.
            int ordinal = ((SheetValue)sheetState.anchoredDraggableState.targetValueState.getValue()).ordinal();
            if(ordinal != 0) {
               SheetValue candidate;
               if(ordinal != 1) {
                  if(ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }

                  candidate = SheetValue.PartiallyExpanded;
                  if(!anchors.containsKey(candidate)) {
                     candidate = SheetValue.Expanded;
                     if(anchors.containsKey(candidate)) {
                        target = candidate;
                     }
                  }
                  else {
                     target = candidate;
                  }
               }
               else {
                  candidate = SheetValue.Expanded;
                  if(anchors.containsKey(candidate)) {
                     target = candidate;
                  }
               }
            }

            return new Pair<>(newAnchors, target);
         }
         case 1: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            // The Integer argument is only null-checked by getClass(); the changed value comes
            // from a fixed updateChangedFlags(1), and cases 2, 4 and 5 follow the same pattern.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            PostTitleSection.showTitle(((PostMedia)capturedValue), composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ProfileQueryScreenKt.ProfileQueryHome(((ProfileQueryHomeData)capturedValue), composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            // Only the first float is used; the second is unboxed, which throws on null, and then
            // dropped.
            float value = (Float)arg0;
            ((Float)arg1).floatValue();
            NewGameScreenKt.setFloatState(value, ((MutableState)capturedValue));
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            HomeTagItemViewsKt.TagHeaderRow(((Tag)capturedValue), composer, changed);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ComplaintItemKt.ComplaintCard(((ComplaintBean)capturedValue), composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            ((Integer)arg0).getClass();
            VipConfiguration configuration = (VipConfiguration)arg1;
            // Throws on a null configuration before the view model's loadState is overwritten; the
            // first argument is only null-checked.
            Intrinsics.checkNotNullParameter(configuration, "item");
            ((SnapshotMutableStateImpl)((OpenMemberCenterVm)capturedValue).loadState).setValue(configuration);
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambdaDispatcher(int caseIndex, Object capturedValue) {
      this.caseIndex = caseIndex;
      this.capturedValue = capturedValue;
   }
}
