/*
 * One-argument callback with three behaviours chosen by variant: submitting a comment on a video,
 * filling a lazy list with search-history items, and entering a four-digit PIN one digit per call.
 * Its five untyped fields carry different objects for each variant and are cast on every call. For
 * comments, the reply target, text input and hint live in MutableStates reached through ObjectRef
 * holders. These are reset after each submission, so the next call starts a fresh top-level
 * comment.
 */
package app.video.detail;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;

import app.search.IndexedItemAction;
import app.comments.ui.VideoCommentVm;
import app.crypto.ToastUtil;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.search.SearchHistoryKt.ItemContentType;
import app.search.SearchHistoryKt.ItemKey;
import app.search.SearchHistoryKt.SearchHistoryItemContent;
import app.search.SearchVm;
import app.settings.LocalData;
import app.util.collections.TagUtils;
import com.video.bean.Comment;
import com.video.bean.Video;
import composable.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;
import java.util.List;
import lists.LazyListScope;
import pages.PageItem;
import search.result.SearchResultVm;
import text.SearchState;

public final class VideoCommentLambda implements Lambda1 {
    public final int variant;
    public final Object commentState;
    public final Object resetState;
    public final Object hintState;
    public final Object submitter;
    public final Object video;

    /**
     * Generic constructor, where each field's meaning depends on the variant. For variant 1 the
     * slots hold the history list State, a SearchResultVm, an item MutableState, a Context and a
     * SearchVm. For the PIN variant they hold the current index, the digit list, an error flag, a
     * page list and a success callback.
     */
    public VideoCommentLambda(State state, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.commentState = state;
        this.resetState = obj;
        this.hintState = obj2;
        this.submitter = obj3;
        this.video = obj4;
    }

    /**
     * Constructor for the comment variant. The ObjectRef holders are dereferenced on every call,
     * so the callback uses whichever MutableState each one holds at that moment.
     */
    public VideoCommentLambda(ObjectRef objectRef, VideoCommentVm videoCommentVm, Video video, ObjectRef objectRef2, ObjectRef objectRef3) {
        this.variant = 0;
        this.commentState = objectRef;
        this.submitter = videoCommentVm;
        this.video = video;
        this.resetState = objectRef2;
        this.hintState = objectRef3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                String content = (String) obj;
                Intrinsics.checkNotNullParameter(content, "content");
                // This state holds the comment being replied to, or null for a new top-level
                // comment.
                ObjectRef objectRef = (ObjectRef) this.commentState;
                Comment comment = (Comment) ((MutableState) objectRef.element).getValue();
                Object obj2 = this.submitter;
                Object obj3 = this.video;
                // With no target, or a target whose rootId is non-zero (itself a reply),
                // addComment receives the target's rootId and replyId, both null when there is no
                // target. A target with rootId 0 is a root comment, so its own id becomes the root
                // and the reply id is null. For example, replying to root comment 42 sends root 42
                // and reply null.
                if (comment == null || comment.rootId != 0) {
                    VideoCommentVm videoCommentVm = (VideoCommentVm) obj2;
                    long j = ((Video) obj3).id;
                    Comment comment2 = (Comment) ((MutableState) objectRef.element).getValue();
                    Long valueOf = comment2 != null ? Long.valueOf(comment2.rootId) : null;
                    Comment comment3 = (Comment) ((MutableState) objectRef.element).getValue();
                    videoCommentVm.addComment(j, valueOf, comment3 != null ? Long.valueOf(comment3.replyId) : null, content);
                } else {
                    VideoCommentVm videoCommentVm2 = (VideoCommentVm) obj2;
                    long j2 = ((Video) obj3).id;
                    Comment comment4 = (Comment) ((MutableState) objectRef.element).getValue();
                    Long valueOf2 = comment4 != null ? Long.valueOf(comment4.id) : null;
                    videoCommentVm2.addComment(j2, valueOf2, null, content);
                }
                ((MutableState) ((ObjectRef) this.resetState).element).setValue(new SearchState("", 0L, 6));
                ((MutableState) ((ObjectRef) this.hintState).element).setValue("添加评论...");
                ((MutableState) objectRef.element).setValue(null);
                // By this point the input has been replaced with an empty SearchState, the hint
                // restored to its fixed prompt and the reply target cleared to null.
                return Unit.INSTANCE;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) ((State) this.commentState).getValue();
                // Variant 1 adds one lazy item per history entry, with keys and content types
                // built from the list snapshot read here. Each item's composable body is wrapped
                // under a fixed group key and receives the view models, the item state and the
                // context.
                IndexedItemAction indexedItemAction = new IndexedItemAction(5);
                int size = list.size();
                ItemKey itemKey = new ItemKey(indexedItemAction, list);
                ItemContentType itemContentType = new ItemContentType(list);
                Context context = (Context) this.submitter;
                SearchVm searchVm = (SearchVm) this.video;
                SearchResultVm searchResultVm = (SearchResultVm) this.resetState;
                MutableState itemState = (MutableState) this.hintState;
                SearchHistoryItemContent searchHistoryItemContent = new SearchHistoryItemContent(list, searchResultVm, itemState, context, searchVm);
                lazyListScope.items(size, itemKey, itemContentType, new ComposableLambdaImpl(2039820996, searchHistoryItemContent, true));
                return Unit.INSTANCE;
            default:
                // For PIN entry, the argument is the typed digit and the state holds the index of
                // the slot to fill, from 0 to 3.
                int intValue = ((Integer) obj).intValue();
                MutableState mutableState = (MutableState) this.commentState;
                int intValue2 = ((Number) mutableState.getValue()).intValue();
                // An index of 4 or more leaves everything unchanged, so further digits are
                // ignored.
                if (intValue2 < 4) {
                    ((SnapshotStateList) this.resetState).set(intValue2, String.valueOf(intValue));
                    MutableState mutableState2 = (MutableState) this.submitter;
                    // For slots 0 to 2, the error flag is cleared, the index advances and the page
                    // for the next slot is shown. For example, filling slot 1 moves the index to 2
                    // and shows page 2, so the page list needs at least four entries.
                    if (intValue2 < 3) {
                        mutableState2.setValue(Boolean.FALSE);
                        int i = intValue2 + 1;
                        mutableState.setValue(Integer.valueOf(i));
                        PageItem.show((PageItem) ((ArrayList) this.hintState).get(i));
                    } else {
                        // The fourth digit completes the code, which is compared with the stored one
                        String join = TagUtils.join((SnapshotStateList) this.resetState, "", null, null, null, 62);
                        LocalData localData = LocalData.INSTANCE;
                        localData.getClass();
                        // TextUtils.equals also treats two nulls as equal. A match runs the
                        // success callback; a mismatch sets the error flag and shows a toast. In
                        // both cases the index stays at 3, so the next digit overwrites the last
                        // slot and triggers another comparison.
                        if (TextUtils.equals(LocalData.pinString.getValue(localData, LocalData.propertyDelegates[21]), join)) {
                            ((Lambda0) this.video).invoke();
                        } else {
                            mutableState2.setValue(Boolean.TRUE);
                            ToastUtil.showDefault(ToastUtil.instance, "密码错误，请重新输入");
                        }
                        unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
