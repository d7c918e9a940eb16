/*
 * Renders one of three composable sections, chosen by caseIndex, using the three stored objects as
 * that section's inputs. Which field serves as which argument differs by case, so the creator must
 * fill subject, holder and content to match the index. Each case returns Unit after drawing.
 */
package app.ui3;

import app.functional.Lambda2;
import app.functional.Lambda1;
import app.state.ItemState;
import app.callbacks.ScreenItem;
import app.vip.VipPageKt;
import app.withdraw.WithdrawFormState;
import app.withdraw.WithdrawScreenKt;
import app.ui.CloseableUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

import java.util.List;

public final class ComposeContentRenderer implements Lambda2 {
   public final int caseIndex;
   public final Object subject;
   public final Object holder;
   public final Object content;

   public ComposeContentRenderer(Object subject, Object holder, Object content, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.subject = subject;
      this.holder = holder;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The changed integer supplied by the composer is unboxed but not passed on; each case gives
      // its own fixed value to e4_2.j instead.
      int index = this.caseIndex;
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      switch (index) {
         // Here subject is the ScreenItem, holder is its ItemState and content is the composable
         // lambda drawn for that item.
         case 0: {
            int flags = e4_2.j(385);
            CloseableUtil.renderItem((ScreenItem)this.subject, (ItemState)this.holder, (androidx.compose.runtime.internal.ComposableLambda)this.content, composer, flags);
            return Unit.INSTANCE;
         }
         // Here content is the list, subject is the Modifier and holder is the Lambda1 callback,
         // so the roles differ from case 0.
         case 1: {
            int flags = e4_2.j(1);
            VipPageKt.VipContent(flags, composer, (List)this.content, (androidx.compose.ui.Modifier)this.subject, (Lambda1)this.holder);
            return Unit.INSTANCE;
         }
         // Any caseIndex other than 0 or 1 renders the withdraw info section from subject, holder
         // and content, in that order.
         default: {
            int flags = e4_2.j(55);
            WithdrawScreenKt.WithdrawInfoSection((w1.c0_2)this.subject, (MutableState)this.holder, (WithdrawFormState)this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
