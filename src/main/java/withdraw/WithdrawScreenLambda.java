/*
 * Two-argument callback whose two stored objects change meaning with kind. Kinds 0, 2 and the
 * default render WithdrawMethodList, ClearHistoryDialog and PublishTypeSheet, each with its own
 * fixed changed value sent through e4_2.j. Kind 1 opens a video's detail page. Kind 3 stores an
 * index under the pager's k() value in a p1.q_2 map. Kind 4 feeds scroll deltas to a
 * ScrollDeltaConsumer and keeps a running position.
 */
package withdraw;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.crypto.Result;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.nav.NavigationKt;
import app.search.SearchScreenKt;
import app.tagpicker.PublishWidgetKt;
import app.ui.scroll.ScrollDeltaConsumer;

import com.video.bean.Video;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.FloatRef;

public final class WithdrawScreenLambda implements Lambda2 {
    public WithdrawScreenLambda(MutableState mutableState, Object obj, int flags, int kind) {
        this.kind = kind;
        mutableState_ = mutableState;
        savedValue = obj;
    }

    public final Object mutableState_;
    public final Object savedValue;
    public final int kind;

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each composable branch uses its own fixed value: 49 here, 7 for kind 2 and 55
                // for the default.
                int changed = 49;
                int updatedChanged = e4_2.j(changed);
                MutableState mutableState = (MutableState) mutableState_;
                WithdrawScreen2.WithdrawMethodList((Result) savedValue, mutableState, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // Here mutableState_ holds a Video and savedValue a Context; both invoke arguments
                // are ignored.
                long contentId = ((Video) mutableState_).id;
                NavigationKt.openVideoDetail((Context) savedValue, contentId);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = 7;
                int updatedChanged = e4_2.j(changed);
                MutableState mutableState = (MutableState) mutableState_;
                SearchScreenKt.ClearHistoryDialog(mutableState, (Lambda0) savedValue, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                androidx.compose.foundation.pager.PagerState listState = (androidx.compose.foundation.pager.PagerState) mutableState_;
                Integer firstVisibleItemIndex = listState.k();
                ((p1.q_2) savedValue).put(firstVisibleItemIndex, index);
                return Unit.INSTANCE;
            }
            case 4: {
                float newScrollY = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                FloatRef scroll = (FloatRef) savedValue;
                // Only the consumed part is added to the running position, e.g. position 100 and
                // new value 130 give delta 30; if 20 is consumed, the position becomes 120 and the
                // next 130 yields 10 again.
                float deltaY = newScrollY - scroll.element;
                ScrollDeltaConsumer delegate = (ScrollDeltaConsumer) mutableState_;
                float consumedDeltaY = delegate.consume(deltaY);
                scroll.element += consumedDeltaY;
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = 55;
                int updatedChanged = e4_2.j(changed);
                MutableState sheetState = (MutableState) mutableState_;
                List publishItems = (List) savedValue;
                // PublishTypeSheet takes the changed value first, unlike the other composable
                // branches.
                PublishWidgetKt.PublishTypeSheet(updatedChanged, composer, sheetState, publishItems);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always kind 0, with the Result in savedValue and the state in mutableState_, as
     * WithdrawMethodList is called.
     */
    public WithdrawScreenLambda(Result result, MutableState state, int flags) {
        this.kind = 0;
        savedValue = result;
        mutableState_ = state;
    }

    /**
     * Takes the value first, then kind, then state, unlike the first constructor.
     */
    public WithdrawScreenLambda(Object value, int kind, Object state) {
        this.kind = kind;
        savedValue = value;
        mutableState_ = state;
    }

}
