/*
 * A two-argument callback whose kind picks one of seven jobs that use the captured source. Case 0
 * writes a float state. Cases 1, 3 and the default render a composable. Case 2 fills a paging
 * list. Cases 4 and 5 are comparators returning an int, while the other cases return Unit.
 */
package game.ui;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import com.video.bean.ReChargeHistory;

import kotlin.Unit;

import app.ui4.ListScope;
import app.ui4.common.ListItemLambda;
import app.homepage.CategoryItemContent;
import app.functional.Lambda2;
import app.recharge2.RechargeRecordScreen;
import app.reader.ReaderBottomBarKt;
import app.comics.ui.ComicsReadVm;
import ai.AIViewKt;
import app.functional.Lambda0;
import comparison.ComparisonUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Rect;
import ordering.RectComparator;
import selection.Selectable;
import text.EditState;

import java.util.List;

public final class MultiLambda implements Lambda2 {
  public final int kind;
  public final Object source;

  public MultiLambda(int param0, int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  public MultiLambda(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    switch (kind) {
      case 0:
        float start = (Float) a;
        float end = (Float) b;
        // Only the first float is written into source. The second argument is still cast, so a b
        // that is not a Float throws ClassCastException.
        GameViewKt.setFloatValue(start, (MutableState) source);
        return Unit.INSTANCE;
      case 1:
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        int changedBits = e4_2.j(1);
        AIViewKt.AIScreen((Lambda0) source, composer, changedBits);
        return Unit.INSTANCE;
      case 2:
        ListScope content = (ListScope) a;
        List list = (List) b;
        // The int that a_2.d returns from the scope, the list and the two labels is used as the
        // item count.
        int itemCount = androidx.compose.ui.graphics.colorspace.a_2.d(content, "$this$DefaultBasePagingListView", list, "mightLikeComics");
        // The key factory and the item content both take the same list, and the item content also
        // gets source as its Context.
        ListItemLambda viewFactory = new ListItemLambda(1, list);
        CategoryItemContent itemContent = new CategoryItemContent(1, (Context) source, list);
        // Wraps the item content as a composable lambda instance and registers it with the list
        // scope's items call.
        ListScope.items(content, itemCount, viewFactory, null,
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-253731006, true, itemContent), 12);
        return Unit.INSTANCE;
      case 3:
        Composer composer2 = (Composer) a;
        ((Number) b).intValue();
        int changedBits2 = e4_2.j(1);
        RechargeRecordScreen.RechargeRecordItem((ReChargeHistory) source, composer2, changedBits2);
        return Unit.INSTANCE;
      case 4:
        Selectable itemA = (Selectable) a;
        Selectable itemB = (Selectable) b;
        EditState selection = (EditState) source;
        // A selectable with no edit state maps to 0L, so both of its halves read as 0.0f.
        EditState selA = itemA.getEditState();
        EditState selB = itemB.getEditState();
        long v1 = selA == null ? 0L : selection.positionOf(selA, 0L);
        long v2 = selB == null ? 0L : selection.positionOf(selB, 0L);
        // The lower halves are compared first, and the upper halves break ties: A with lower 5 and
        // upper 10 against B with lower 5 and upper 2 gives a positive result.
        return (Float.intBitsToFloat((int) (v1 & 0xFFFFFFFFL)) == Float.intBitsToFloat((int) (v2 & 0xFFFFFFFFL)))
            ? ComparisonUtils.compareValues(
                Float.valueOf(Float.intBitsToFloat((int) (v1 >> 32))),
                Float.valueOf(Float.intBitsToFloat((int) (v2 >> 32))))
            : ComparisonUtils.compareValues(
                Float.valueOf(Float.intBitsToFloat((int) (v1 & 0xFFFFFFFFL))),
                Float.valueOf(Float.intBitsToFloat((int) (v2 & 0xFFFFFFFFL))));
      case 5:
        RectF rectA = (RectF) a;
        RectF rectB = (RectF) b;
        // Both Android RectF values are converted to Compose Rect so the captured RectComparator
        // can order them.
        Rect compA = RectHelper_androidKt.toComposeRect(rectA);
        Rect compB = RectHelper_androidKt.toComposeRect(rectB);
        return ((RectComparator) source).compare(compA, compB);
      default:
        // The default branch handles every kind above 5 and any negative kind.
        Composer composer3 = (Composer) a;
        ((Number) b).intValue();
        int changedBits3 = e4_2.j(1);
        ReaderBottomBarKt.ReaderBottomBar((ComicsReadVm) source, composer3, changedBits3);
        return Unit.INSTANCE;
    }
  }
}
