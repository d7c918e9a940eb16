/*
 * Bundles nine unrelated two-argument callbacks behind one Lambda2 and picks which one runs from
 * the case number j_2 fixed at construction. The cases cover saving and restoring saveable values
 * (a map, wrapped values, styled-text spans), attaching a player to a SurfaceView, composing a
 * withdrawal-records screen and its list, building a string key from a video tag, and folding one
 * element into a coroutine context. Each case casts both arguments to the types it expects, so a
 * case number paired with other argument types fails with a ClassCastException.
 */
package androidx.compose.foundation.lazy.layout;

import android.view.SurfaceView;

import androidx.compose.runtime.e4_2;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import app.adapters.ListItemTextProvider;
import app.adapters.WithdrawalItems;
import kotlin.Unit;
import context.CombinedContext;
import context.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import context.EmptyCoroutineContext;
import app.functional.Lambda2;
import app.sollarel.SollaRelViewKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import lazylist.ListScope;
import listutil.ListFactory;
import saveable.SaveScope;
import savedstate.SavedState;
import savedstate.SavedValue;
import saving.ValueSaver;
import text.StyledText;
import text.TextSavers;

import com.video.bean.VideoTag;

import java.util.List;
import java.util.Map;

public final class p1_2 implements Lambda2 {
    /**
     * Case selector read by invoke: 0 to 7 pick a case, and any other value falls through to the
     * default, which reads a SavedState.Entry.
     */
    public final int j_2;

    /**
     * Keeps only the case number; the byte argument is never read.
     */
    public p1_2(byte b, int i) {
        this.j_2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.j_2) {
            case 0: {
                SaveScope saveScope = (SaveScope) obj;
                // Case 0 saves the map returned by r1_2.b(). An empty map gives null instead of an
                // empty map, and a non-empty one is returned as the same object.
                Map<String, List<Object>> adaptorExtMap = ((r1_2) obj2).b();
                if (adaptorExtMap.isEmpty()) {
                    return null;
                }
                return adaptorExtMap;
            }
            case 1:
                return PlayerSurfaceKt.e((Player) obj, (SurfaceView) obj2);
            case 2: {
                androidx.compose.runtime.Composer requestAd = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SollaRelViewKt.RechargeWithdrawRecords(requestAd, e4_2.j(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ListScope DefaultBasePagingListView = (ListScope) obj;
                List videoPlayerState = (List) obj2;
                int refundConfirmDialog = androidx.compose.ui.graphics.colorspace.a_2.d(DefaultBasePagingListView, "$this$DefaultBasePagingListView", videoPlayerState, "it");
                // Each row shares the same list, once through a ListItemTextProvider and once
                // through a WithdrawalItems composable, so both read rows from one source.
                ListScope.items(DefaultBasePagingListView, refundConfirmDialog, new ListItemTextProvider(0, videoPlayerState), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1616616650, true, new WithdrawalItems(videoPlayerState)), 12);
                return Unit.INSTANCE;
            }
            case 4: {
                int formatProvidedInitWithBuilder = (Integer) obj;
                VideoTag videoTag = (VideoTag) obj2;
                Intrinsics.checkNotNullParameter(videoTag, "item");
                // The key is the tag id, a space, then the first argument; for example, id 42 with
                // 3 gives "42 3".
                return videoTag.id + " " + formatProvidedInitWithBuilder;
            }
            case 5: {
                // Case 5 adds element to acc: any element already under the same key is removed
                // first, and when an interceptor remains it is lifted out of the rest.
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // the continuation interceptor always ends up as the outermost element
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When acc held nothing except an element with this key, the new element alone is
                // the result.
                if (minusKey == empty) {
                    return element;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
                ContinuationInterceptor continuationInterceptor = minusKey.get(key);
                // Without an interceptor, the element is wrapped together with the remainder as it
                // stands.
                if (continuationInterceptor == null) {
                    return new CombinedContext(element, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                // Example: acc holds a job and an interceptor, and element is a name. Removing the
                // interceptor leaves the job, so the result nests the interceptor around the name
                // combined with the job. With no job, only the interceptor and the name are
                // combined.
                return minusKey2 == empty ? new CombinedContext(continuationInterceptor, element) : new CombinedContext(continuationInterceptor, new CombinedContext(element, minusKey2));
            }
            case 6: {
                SaveScope copyVideoList = (SaveScope) obj;
                // Case 6 restores a saved value by unwrapping it; the scope argument is not used.
                return ((SavedValue) obj2).value;
            }
            case 7: {
                Object[] values = new Object[2];
                SaveScope newdata2 = (SaveScope) obj;
                StyledText.Span newd = (StyledText.Span) obj2;
                values[0] = newd.tag;
                ValueSaver spanSaver = TextSavers.SPAN_SAVER;
                // The span is saved as a two-element list, the tag first and then the value run
                // through the span saver with the same scope.
                values[1] = TextSavers.save(newd.value, spanSaver, newdata2);
                return ListFactory.listOf(values);
            }
            default: {
                SaveScope adaptor = (SaveScope) obj;
                // Default case restores the value held by the saved entry and ignores the scope.
                return ((SavedState.Entry) obj2).value;
            }
        }
    }

    /**
     * Always selects case 2, the withdrawal-records screen, whatever int is passed.
     */
    public p1_2(int i) {
        this.j_2 = 2;
    }
}
