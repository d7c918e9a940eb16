/*
 * Packs twelve unrelated two-argument callbacks into one Lambda2, picked by the stored type. Most
 * branches treat the first argument as a Composer and call one composable with receiver and arg
 * cast to its parameter types. Branch 1 instead measures subcomposed content for a box layout,
 * branch 8 returns a chapter index to the calling activity, and branch 9 starts a scroll
 * coroutine. Any type other than 0 to 10 renders RecordScreen.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import app.homepage.CategoryAllViewKt;
import com.video.bean.User;
import com.video.bean.VideoCategoryAll;
import com.video.business.discovery.norveVo.beans.ComicCatalog;
import com.video.business.discovery.norveVo.beans.ComicCategory;
import app.comic.ranking.ComicsViewModel;
import rallebex.PagerScrollSuspendLambda;
import app.comics.detail.ComicsDetailVm;
import comicsreader.ComicsReaderScreen;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import ai.FaceSwapDialog;
import app.crypto.ActivityFinder;
import foundation.ConstrainedScope;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import kotlin.jvm.internal.Intrinsics;
import a7.CoroutineLauncher;
import layout.BoxMeasurePolicy;
import layout.Measurable;
import layout.SubcomposeMeasureScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.chat.MainViewKt;
import androidx.compose.ui.Modifier;
import navhost.NavController;
import app.pay.PayAction;
import app.pay.PayDialog;
import profile.ProfileContentKt;
import recovery.RecoveryOptionItemKt;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

import ui.transactionrecord.RechargeHistoryPager;
import ui.transactionrecord.RecordScreenKt;

public final class DispatchLambda4 implements Lambda2 {
    public final int $type;
    /**
     * receiver and arg have no fixed type; each branch casts them differently, e.g. a Modifier and
     * a VideoCategoryAll for 2 but a CoroutineScope and a LazyListState for 9.
     */
    public final Object receiver;
    public final Object arg;

    /**
     * Builds the same state as the three-argument constructor below; type is second here and the
     * leading int is not kept.
     */
    public DispatchLambda4(int ignored, int type, Object receiver, Object arg) {
        this.$type = type;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$type) {
         case 0:
        {
           androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
            ((Integer) arg1).intValue();
            // Composable branches pass a fixed literal through e4_2.j (1, 7 or 49 depending on the
            // branch) instead of the Integer received in arg1.
            int i2 = androidx.compose.runtime.e4_2.j(1);
            ((ScopedContent) this.receiver).render((ContentScope) this.arg, $composer, i2);
            return Unit.INSTANCE;
      }
    case 1:
    {
       SubcomposeMeasureScope itemMeasurePolicy = (SubcomposeMeasureScope) arg0;
        Constraints constraints = (Constraints) arg1;
        // The content lambda is given the same constraints value that receiver measures with
        // below.
        ConstrainedScope boxScope = new ConstrainedScope(itemMeasurePolicy, constraints.value);
        Unit unit = Unit.INSTANCE;
        DispatchLambda7 measureBlockLambda = new DispatchLambda7((ComposableLambda) this.arg, boxScope, 1);
        // The content is wrapped in DispatchLambda7 type 1 and turned into a composable lambda
        // under a fixed key, then subcomposed with Unit as the slot id; the measurables it yields
        // are what the box policy measures.
        List<Measurable> measurables = itemMeasurePolicy.subcomposeScoped(unit, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-431986394, true, measureBlockLambda));
        return ((BoxMeasurePolicy) this.receiver).measure(itemMeasurePolicy, measurables, constraints.value);
  }
case 2:
    {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
            ((Integer) arg1).intValue();
            int i2 = androidx.compose.runtime.e4_2.j(7);
            CategoryAllViewKt.CategoryAllView(
(Modifier) this.receiver, (VideoCategoryAll) this.arg, $composer, i2);
            return Unit.INSTANCE;
    }
case 3:
{
   androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
    ((Integer) arg1).intValue();
    int i2 = androidx.compose.runtime.e4_2.j(49);
    PayDialog.showPayDialog((PayAction) this.receiver, (ComposableLambda) this.arg, $composer, i2);
    return Unit.INSTANCE;
}
case 4: {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
           // Unlike most branches, this callee takes the flag value and composer before its two
           // lambdas.
           FaceSwapDialog.faceSwapDialogContent(androidx.compose.runtime.e4_2.j(1), $composer, (Lambda0) this.receiver, (Lambda1) this.arg);
          return Unit.INSTANCE;
        }
        case 5: {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
          int $changed = androidx.compose.runtime.e4_2.j(49);
          MainViewKt.MainNavHost((NavController) this.receiver, (Modifier) this.arg, $composer, $changed);
          return Unit.INSTANCE;
        }
        case 6: {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
          int $changed = androidx.compose.runtime.e4_2.j(7);
          ProfileContentKt.ProfileContent((Modifier) this.receiver, (User) this.arg, $composer, $changed);
          return Unit.INSTANCE;
        }
        case 7: {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
          // Same argument order as branch 4: flag value and composer first, then the string and
          // the lambda.
          RecoveryOptionItemKt.RecoveryOptionItem(androidx.compose.runtime.e4_2.j(7), $composer, (String) this.receiver, (Lambda0) this.arg);
          return Unit.INSTANCE;
        }
        case 8: {
          ((Integer) arg0).intValue();
          ComicCatalog item = (ComicCatalog) arg1;
          // A null item fails here with an exception from the Kotlin intrinsics; only its index is
          // sent back.
          Intrinsics.checkNotNullParameter(item, "item");
          int chapterIndex = item.index;
          ((ComicsDetailVm) this.receiver).getClass();
          Context context = (Context) this.arg;
          Intrinsics.checkNotNullParameter(context, "context");
          // If no Activity is found from the context, nothing happens and the screen stays open;
          // otherwise the chapter index is returned as RESULT_OK under "chapterIndex" and the
          // activity finishes, e.g. item.index 4 gives the extra chapterIndex=4.
          Activity activity = ActivityFinder.findActivity(context);
          if (activity != null) {
            Intent data = new Intent();
            data.putExtra("chapterIndex", chapterIndex);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
          }
          return Unit.INSTANCE;
        }
        case 9:
          // The first argument is the category's position, unboxed from Integer; the ComicCategory
          // must be non-null.
          int categoryIndex = (Integer) arg0;
          Intrinsics.checkNotNullParameter((ComicCategory) arg1, "<unused var>");
          PagerScrollSuspendLambda autoScrollBlock = new PagerScrollSuspendLambda((LazyListState) this.arg, categoryIndex, null);
          // PagerScrollSuspendLambda receives arg's LazyListState and the index, then is launched
          // in the receiver CoroutineScope.
          CoroutineLauncher.launch((CoroutineScope) this.receiver, null, autoScrollBlock, 3);
          return Unit.INSTANCE;
        case 10: {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
          int $changed = androidx.compose.runtime.e4_2.j(1);
          ComicsReaderScreen.show((ComicsViewModel) this.receiver, (Lambda0) this.arg, $composer, $changed);
          return Unit.INSTANCE;
        }
        default: {
          androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg0;
          ((Integer) arg1).intValue();
          int $changed = androidx.compose.runtime.e4_2.j(1);
          RecordScreenKt.RecordScreen((RechargeHistoryPager) this.receiver, (Lambda0) this.arg, $composer, $changed);
          return Unit.INSTANCE;
      }
    }
  }

    /**
     * Receiver comes first and type second here.
     */
    public DispatchLambda4(Object receiver, int type, Object arg) {
        this.$type = type;
        this.receiver = receiver;
        this.arg = arg;
    }
}
