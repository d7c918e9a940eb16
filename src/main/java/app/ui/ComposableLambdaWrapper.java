/*
 * Implements a two-argument callback chosen by caseIndex over two captured objects, owner and
 * content. One branch performs a drag step and records its offset. Another releases the
 * remember-related object held in a slot being removed. Six branches call a composable function
 * with the composer and a fixed changed value.
 */
package app.ui;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.Modifier;

import com.video.bean.AIVideoTemplate;

import app.recharge2.RechargeRecordPage.RechargeRecordPager;
import app.recharge2.RechargeRecordScreenKt;
import app.withdraw.WithdrawPage.WithdrawalSource;
import comicread.ChapterListKt;
import app.comics.ui.ComicsReadVm;
import draggable.AnchoredDragScope;
import app.mywatch.MyWatchViewKt;
import mywatch.MyWatchVm;
import app.compose.layout.StateViewKt;
import ai.syreno.TemplateCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ComposableLambdaWrapper implements Function2 {
   public final int caseIndex;
   public final Object owner;
   public final Object content;

   /**
    * arity is ignored; this constructor and the one below fill the same fields the same way.
    */
   public ComposableLambdaWrapper(int arity, int caseIndex, Object owner, Object content) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch(this.caseIndex) {
         case 0: {
            float offset = (Float)arg0;
            // The offset is written to the FloatRef after dragTo returns, so whoever holds the ref
            // sees the latest offset passed to dragTo; velocity is only forwarded.
            float velocity = (Float)arg1;
            ((AnchoredDragScope)this.owner).dragTo(offset, velocity);
            ((Ref.FloatRef)this.content).element = offset;
            return Unit.INSTANCE;
         }
         case 1: {
            // Releases whatever a slot of the removed group holds.
            int slotIndex = (Integer)arg0;
            // Lifecycle callbacks are queued in the dispatcher's releasing list without being
            // removed from the slot, and ReusableRememberObserver values are left untouched.
            boolean isLifecycleCallback = arg1 instanceof ComposeNodeLifecycleCallback;
            RememberEventDispatcher dispatcher = (RememberEventDispatcher)this.owner;
            if(isLifecycleCallback) {
               ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback)arg1;
               dispatcher.releasing.add(callback);
            }
            else if(!(arg1 instanceof ReusableRememberObserver)) {
               boolean isHolder = arg1 instanceof RememberObserverHolder;
               SlotWriter writer = (SlotWriter)this.content;
               // Holders and recompose scopes are first cleared from the writer at slotIndex and
               // then forgotten or released; any other value is left as it is.
               if(isHolder) {
                  ComposerKt.removeData(writer, slotIndex, arg1);
                  dispatcher.forgetting(((RememberObserverHolder)arg1));
               }
               else if(arg1 instanceof RecomposeScopeImpl) {
                  ComposerKt.removeData(writer, slotIndex, arg1);
                  ((RecomposeScopeImpl)arg1).release();
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            // The Integer argument is only null-checked; each composable branch passes
            // updateChangedFlags(1) and casts owner and content to that branch's parameter types.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            StateViewKt.NoMoreFooter(((Modifier)this.owner), ((String)this.content), composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            MyWatchViewKt.MyWatchView(((MyWatchVm)this.owner), ((Function0)this.content), composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            // WithdrawalSourceItemKt has no import, so the name resolves within the app.ui
            // package.
            WithdrawalSourceItemKt.WithdrawalSourceItem(((WithdrawalSource)this.owner), ((Function0)this.content), composer, changed);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            RechargeRecordScreenKt.PageScaffold(((RechargeRecordPager)this.owner), ((Function0)this.content), composer, changed);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TemplateCardsKt.VideoTemplateCard(((Modifier)this.owner), ((AIVideoTemplate)this.content), composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)arg0;
            ((Integer)arg1).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            // Here owner is the ComicsReadVm and content is the Modifier, the reverse of the
            // NoMoreFooter branch, where owner holds the Modifier.
            ChapterListKt.drawChapterList(((ComicsReadVm)this.owner), ((Modifier)this.content), composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public ComposableLambdaWrapper(Object owner, int caseIndex, Object content) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.content = content;
   }
}
