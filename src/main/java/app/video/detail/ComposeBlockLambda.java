/*
 * Dispatches on kind among three composable restarts, a category load and a scroll step. Kinds 0
 * to 2 call the video info header, the content image or the gold withdrawal list with the three
 * captured objects and fixed changed flags. Kind 3 takes an index and launches a task that loads
 * that category for the restricted area view model. Any other kind scrolls by the distance since
 * the last value seen, then adds what the scroller consumed to a shared float holder.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.video.bean.Video;

import contentscale.ContentScaleType;
import core.Done;
import app.functional.Lambda1;
import app.functional.Lambda2;
import withdraw.WithdrawScreen2;
import app.compose.image.ChangeContentImageKt;
import app.video.state.VideoPlayerState;
import refs.FloatHolder;
import app.discovery.category.BlockRestrictedAreaVm;
import restricted.CategoryNode;
import restricted.LoadCategoryTask;
import scopes.TaskScope;
import scroll.OffsetScroller;
import scroll.ScrollLogic;
import tasks.Launcher;
import tools.GoldResult;
import ui.ViewModifier;

public final class ComposeBlockLambda implements Lambda2 {
    public final int kind;
    /**
     * Its type depends on kind: a video, modifier, gold result, task scope or float holder.
     */
    public final Object target;
    public final Object state;
    public final Object callback;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int m = RecomposeScopeImplKt.updateChangedFlags(1);
                VideoDetailScreens.VideoInfoHeader((Video) this.target, (VideoPlayerState) this.state, (VideoDetailViewModel) this.callback, composer, m);
                return Done.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int m2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ChangeContentImageKt.ChangeContentImage((ViewModifier) this.target, (String) this.state, (ContentScaleType) this.callback, composer2, m2);
                return Done.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int m3 = RecomposeScopeImplKt.updateChangedFlags(1);
                WithdrawScreen2.WithdrawGoldList((GoldResult) this.target, (MutableState) this.state, (Lambda1) this.callback, composer3, m3);
                return Done.INSTANCE;
            }
            case 3: {
                // The index received is passed to the load task along with the category and the
                // view model.
                int intValue = ((Integer) p1).intValue();
                BlockRestrictedAreaVm blockRestrictedAreaVm = (BlockRestrictedAreaVm) this.callback;
                CategoryNode categoryNode = (CategoryNode) this.state;
                LoadCategoryTask loadCategoryTask = new LoadCategoryTask(categoryNode, intValue, blockRestrictedAreaVm, null);
                // The task runs in the captured scope; the trailing 3 is passed to the launcher as
                // given.
                Launcher.launch((TaskScope) this.target, null, loadCategoryTask, 3);
                return Done.INSTANCE;
            }
            default: {
                // Scrolls by the change since the last call and adds what was consumed.
                float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                FloatHolder floatRef = (FloatHolder) this.target;
                // The holder keeps the running total already consumed, so only the new part is
                // scrolled. Example: holder 30 and incoming 50 give f = 20.
                float f = floatValue - floatRef.value;
                ScrollLogic scrollLogic = (ScrollLogic) this.state;
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(f));
                // The direction reversal is applied on the way in and again on the way out, so the
                // consumed amount has the same sign convention as the incoming value.
                float consumed = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(((OffsetScroller) this.callback).scrollBy(offset)));
                // The consumed amount is added, not f, so an unconsumed remainder shows up again
                // in the next difference. For example, if only 15 of 20 is consumed, the holder
                // becomes 45.
                floatRef.value += consumed;
                return Done.INSTANCE;
            }
        }
    }

    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
        this.callback = obj3;
    }

    /**
     * Same as the four-argument constructor; i is not stored.
     */
    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.state = obj2;
        this.callback = obj3;
    }
}
