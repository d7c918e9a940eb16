package app.video.state;

import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.z1_2;

import com.video.bean.Video;

import model.SearchType;
import search.SearchController;
import search.SearchState;

/**
 * Serves three callbacks, chosen by variant. The roles of first, second and third depend on the
 * variant.
 */
public final class VideoPlayerUpdate implements sf.l_2 {
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Variant 2 constructor. The grouped-id state goes into third and the single-id state into
     * second.
     */
    public VideoPlayerUpdate(z1_2 groupedIdState, Video video, z1_2 singleIdState) {
        variant = 2;
        third = groupedIdState;
        first = video;
        second = singleIdState;
    }

    public VideoPlayerUpdate(Object obj, Object obj2, Object obj3, int i) {
        variant = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                // Variant 0: entering the effect counts as user interaction. The returned action
                // receives the same state.
                tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.x0_2) obj);
                VideoPlayerState parameter0 = (VideoPlayerState) first;
                oi.y_2 playerState2 = (oi.y_2) second;
                z1_2 lastParameter = (z1_2) third;
                VideoPlayerKt.handleUserInteraction(parameter0, playerState2, lastParameter, true);
                return new PlayerDisposeAction(0, lastParameter);
            }
            case 1: {
                // Variant 1: submits a search. The trigger value identifies one submission.
                Long trigger = (Long) obj;
                long triggerCount = trigger;
                ((SearchController) first).setSearchTypeValue((SearchType) second, triggerCount);
                SearchState mutableValue = (SearchState) third;
                if (mutableValue.isQueryChangedForTab()) {
                    ((c4_2) mutableValue.queryChangedState).setValue(Boolean.FALSE);
                }
                ((c4_2) mutableValue.searchStarted).setValue(Boolean.TRUE);
                c4_2<z2.e0_2> textFieldValue = (c4_2) mutableValue.textFieldValue;
                String currentQuery = textFieldValue.getValue().a.k;
                ((c4_2) mutableValue.submittedQuery).setValue(currentQuery);
                SearchType searchType = (SearchType) ((c4_2) mutableValue.searchType).getValue();
                int tab;
                // A null type maps to -1. -1, and any other unmatched value, skip every tab case,
                // so only the shared search state is updated.
                if (searchType == null) {
                    tab = -1;
                } else {
                    tab = SearchState.WhenMappings.$SwitchMap$model$SearchType[searchType.ordinal()];
                }

                switch (tab) {
                    case 1: {
                        c4_2 tabTrigger = (c4_2) mutableValue.firstTabTrigger;
                        tabTrigger.setValue(trigger);
                        c4_2 handledTrigger = (c4_2) mutableValue.firstTabHandledTrigger;
                        // The trigger is stored before this check. Results are reset, and the
                        // query recorded, only for a trigger not yet handled, so repeating the
                        // same trigger keeps the existing results.
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.firstTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((c4_2) mutableValue.firstTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                    case 2: {
                        c4_2 tabTrigger = (c4_2) mutableValue.secondTabTrigger;
                        tabTrigger.setValue(trigger);
                        c4_2 handledTrigger = (c4_2) mutableValue.secondTabHandledTrigger;
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.secondTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((c4_2) mutableValue.secondTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                    case 3: {
                        c4_2 tabTrigger = (c4_2) mutableValue.thirdTabTrigger;
                        tabTrigger.setValue(trigger);
                        c4_2 handledTrigger = (c4_2) mutableValue.thirdTabHandledTrigger;
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.thirdTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((c4_2) mutableValue.thirdTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                }

                return df.b0_2.a;
            }
            default: {
                // Default: routes by the argument's groupId but stores the captured video's id. A
                // nonzero groupId writes the grouped state. Zero writes the single state.
                Video video = (Video) obj;
                tf.j.f("it", video);
                long groupId = video.groupId;
                Video captured = (Video) first;
                if (groupId != 0L) {
                    ((z1_2) third).setValue(captured.getId());
                } else {
                    ((z1_2) second).setValue(captured.getId());
                }
                return df.b0_2.a;
            }
        }
    }
}
