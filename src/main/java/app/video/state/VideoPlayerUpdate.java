/*
 * Callback class for three lambdas selected by variant, with the captured values in first, second
 * and third. Variant 0 is a DisposableEffect body that calls VideoPlayerKt.handleUserInteraction
 * and returns a PlayerDisposeAction. Variant 1 starts a search for the selected tab from a Long
 * trigger and writes into SearchState. Any other variant stores a captured video's id into one of
 * two states, chosen by the incoming video's groupId. The three-argument constructor fixes variant
 * 2 and uses its own argument order.
 */
package app.video.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import com.video.bean.Video;

import model.SearchType;
import search.SearchController;
import search.SearchState;

public final class VideoPlayerUpdate implements sf.l_2 {
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * groupedIdState goes to third and singleIdState to second, which is the order the default
     * branch reads them in.
     */
    public VideoPlayerUpdate(MutableState groupedIdState, Video video, MutableState singleIdState) {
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
                tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) obj);
                VideoPlayerState parameter0 = (VideoPlayerState) first;
                kotlinx.coroutines.CoroutineScope playerState2 = (kotlinx.coroutines.CoroutineScope) second;
                MutableState lastParameter = (MutableState) third;
                VideoPlayerKt.handleUserInteraction(parameter0, playerState2, lastParameter, true);
                return new PlayerDisposeAction(0, lastParameter);
            }
            case 1: {
                Long trigger = (Long) obj;
                // The trigger is first given to the controller with the captured search type, then
                // written into the chosen tab's trigger state below.
                long triggerCount = trigger;
                ((SearchController) first).setSearchTypeValue((SearchType) second, triggerCount);
                SearchState mutableValue = (SearchState) third;
                // The query-changed flag is cleared, searchStarted is set and the current field
                // text is copied into submittedQuery before the tab is chosen, so these steps
                // happen even when no tab matches.
                if (mutableValue.isQueryChangedForTab()) {
                    ((MutableState) mutableValue.queryChangedState).setValue(Boolean.FALSE);
                }
                ((MutableState) mutableValue.searchStarted).setValue(Boolean.TRUE);
                MutableState<androidx.compose.ui.text.input.TextFieldValue> textFieldValue = (MutableState) mutableValue.textFieldValue;
                String currentQuery = textFieldValue.getValue().a.k;
                ((MutableState) mutableValue.submittedQuery).setValue(currentQuery);
                SearchType searchType = (SearchType) ((MutableState) mutableValue.searchType).getValue();
                int tab;
                // A null search type maps to -1. That value, or any index from the WhenMappings
                // table outside 1 to 3, matches no case, so no tab's results are touched.
                if (searchType == null) {
                    tab = -1;
                } else {
                    tab = SearchState.WhenMappings.$SwitchMap$model$SearchType[searchType.ordinal()];
                }

                switch (tab) {
                    case 1: {
                        MutableState tabTrigger = (MutableState) mutableValue.firstTabTrigger;
                        tabTrigger.setValue(trigger);
                        MutableState handledTrigger = (MutableState) mutableValue.firstTabHandledTrigger;
                        // Results are reset only when the new trigger differs from the last
                        // handled one. For example, trigger 5 after handled 4 resets the results,
                        // records 5 as handled and copies the field text into the tab query; 5
                        // arriving again does nothing.
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.firstTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((MutableState) mutableValue.firstTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                    // Same steps as tab 1, using the second tab's trigger, handled trigger,
                    // results and query states.
                    case 2: {
                        MutableState tabTrigger = (MutableState) mutableValue.secondTabTrigger;
                        tabTrigger.setValue(trigger);
                        MutableState handledTrigger = (MutableState) mutableValue.secondTabHandledTrigger;
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.secondTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((MutableState) mutableValue.secondTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                    // Same steps as tab 1, using the third tab's trigger, handled trigger, results
                    // and query states.
                    case 3: {
                        MutableState tabTrigger = (MutableState) mutableValue.thirdTabTrigger;
                        tabTrigger.setValue(trigger);
                        MutableState handledTrigger = (MutableState) mutableValue.thirdTabHandledTrigger;
                        if (((Number) tabTrigger.getValue()).longValue() != ((Number) handledTrigger.getValue()).longValue()) {
                            mutableValue.resetResults(mutableValue.thirdTabResults);
                            handledTrigger.setValue(tabTrigger.getValue());
                            ((MutableState) mutableValue.thirdTabQuery).setValue(textFieldValue.getValue().a.k);
                        }
                        break;
                    }
                }

                return df.b0_2.a;
            }
            default: {
                Video video = (Video) obj;
                tf.j.f("it", video);
                long groupId = video.groupId;
                Video captured = (Video) first;
                // The incoming video only picks the target state; the id always comes from the
                // captured video in first. For example, groupId 7 writes to the grouped state in
                // third, and groupId 0 writes to the single state in second.
                if (groupId != 0L) {
                    ((MutableState) third).setValue(captured.getId());
                } else {
                    ((MutableState) second).setValue(captured.getId());
                }
                return df.b0_2.a;
            }
        }
    }
}
