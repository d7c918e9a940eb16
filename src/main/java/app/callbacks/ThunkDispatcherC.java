/*
 * Provides a third group of id-selected zero-argument callbacks: a final integer picks a branch of
 * invoke(), and a single captured object is cast to the type that branch needs. The branches read
 * the fragment regex, create a MutableStateFactory for a URL, finish activities, start view-model
 * loads and read values from state and animation holders. Some branches reuse ThunkDispatcherA by
 * building one with a fixed id and calling it at once; apart from that, nothing is shared and no
 * state is kept between calls.
 */
package app.callbacks;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import com.video.activities.AIRecordActivity;
import com.video.activities.TorreLorRecordActivity;
import com.video.activities.OfficialGroupActivity;
import com.video.activities.PublishVideoActivity;
import com.video.bean.Post;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

import ai.center.ui.AICenterViewModel;
import app.comics.ui.ComicsReadVm;
import app.crypto.Result;
import app.crypto.TimeAgoFormatter;
import app.discovery.DiscoveryFunctionTipVm;
import app.community.tagdetail.LoadDataContinuation;
import app.functional.Lambda0;
import app.reader.ReaderAction;
import app.ui.layout.ValueProvider;
import app.discovery.RefreshVipInfoAction;
import app.vip.VipInfoVm;
import app.withdraw.AgentWithdrawVm;
import app.withdraw.WithdrawGoldLoader;
import app.withdraw.WithdrawMethodsLoader;
import core.ActionHolder;
import core.Done;
import core.FloatRange;
import coroutines.CoroutineLauncher;
import decode.ImageSourceLoader;
import geometry.ScrollUtilsKt;
import interaction.AttachableNode;
import interaction.ScrollController;
import nodes.ProgressHolder;
import nodestate.StateNode;
import popup.PopupController;
import shortvideo.ui.ShortVideoTypeLoader;
import shortvideo.ui.ShortVideoTypeViewModel;
import textfield.ScrollAdapter;
import textfield.SessionHandle;
import textfield.TextLayoutHolder;
import transition.AnimatedState;

/**
 * Ids 0 to 24 have their own cases; any other id returns the attachment state of an AttachableNode
 * payload.
 */
public final class ThunkDispatcherC implements Lambda0 {
    public final int switchId;
    public final Object payload;

    public ThunkDispatcherC(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                {
                    // Reads the factory's fragment pair, the names and regex built by
                    // ThunkDispatcherB branch 0, and returns only the regex text.
                    FloatRange value = (FloatRange) ((ActionHolder) ((MutableStateFactory) this.payload).fragmentArgsAndRegex).getValue();
                    // Returns null when the URL pattern has no fragment, because the pair itself
                    // is then null.
                    return value != null ? (String) value.payload : null;
                }
            case 1:
                {
                    // Creates a new MutableStateFactory from the URL string held in the payload.
                    String url = (String) this.payload;
                    return new MutableStateFactory(url);
                }
            case 2:
                ((AIRecordActivity) this.payload).finish();
                return Done.INSTANCE;
            case 3:
                {
                    DiscoveryFunctionTipVm viewModel = (DiscoveryFunctionTipVm) this.payload;
                    // Starts loading in the view model's scope and returns without waiting for the
                    // load to finish.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadDataContinuation(viewModel, null), 3);
                    return Done.INSTANCE;
                }
            case 4:
                ((TorreLorRecordActivity) this.payload).finish();
                return Done.INSTANCE;
            case 5:
                ((OfficialGroupActivity) this.payload).finish();
                return Done.INSTANCE;
            case 6:
                ((PublishVideoActivity) this.payload).finish();
                return Done.INSTANCE;
            case 7:
                return ((ValueProvider) this.payload).provide();
            case 8:
                ((PopupController) this.payload).setVisible(false);
                return Done.INSTANCE;
            case 9:
                {
                    TextLayoutHolder holder = (TextLayoutHolder) this.payload;
                    // Reuses ThunkDispatcherA branch 10, which checks whether the layout matches
                    // the current text; a null holder gives false instead of an exception.
                    return holder != null ? ((Boolean) new ThunkDispatcherA(10, holder).invoke()).booleanValue() : false;
                }
            case 10:
                // Wraps the scroll controller in a new ScrollAdapter on every call.
                return new ScrollAdapter((ScrollController) this.payload);
            case 11:
                ((SessionHandle) this.payload).close();
                return Done.INSTANCE;
            case 12:
                return TimeAgoFormatter.format(((Post) this.payload).createdAt);
            case 13:
                // Returns the payload itself, with no cast and no check.
                return this.payload;
            case 14:
                {
                    VipInfoVm viewModel = (VipInfoVm) this.payload;
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new RefreshVipInfoAction(2, null), 3);
                    return Done.INSTANCE;
                }
            case 15:
                return KoinScopeComponentKt.b((KoinScopeComponent) this.payload);
            case 16:
                {
                    AgentWithdrawVm viewModel = (AgentWithdrawVm) this.payload;
                    // Resets the view model first, then marks each state as Loading just before
                    // starting its loader. The two coroutines run on their own, so either result
                    // may arrive first.
                    viewModel.resetState();
                    Result.Loading loading = Result.Loading.instance;
                    viewModel.goldState.setValue(loading);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new WithdrawGoldLoader(viewModel, null), 3);
                    viewModel.methodsState.setValue(loading);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new WithdrawMethodsLoader(viewModel, null), 3);
                    return Done.INSTANCE;
                }
            case 17:
                {
                    ShortVideoTypeViewModel viewModel = (ShortVideoTypeViewModel) this.payload;
                    // Sets the state to Loading before the loader starts, so observers never see
                    // an older result while the new load is running.
                    viewModel.shortVideoTypeState.setValue(Result.Loading.instance);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ShortVideoTypeLoader(viewModel, null), 3);
                    return Done.INSTANCE;
                }
            case 18:
                ((AICenterViewModel) this.payload).loadAIUserInfo(false);
                return Done.INSTANCE;
            case 19:
                return ((SnapshotStateList) this.payload).size();
            case 20:
                // Builds through VideoCategoryViewModel.build and returns its result unchanged.
                return VideoCategoryViewModel.build((ImageSourceLoader.Builder) this.payload);
            case 21:
                return ((StateNode) this.payload).state.value;
            case 22:
                {
                    // Copies the animated value's packed position into a new ScrollUtilsKt.
                    long packedValue = ((ScrollUtilsKt) ((AnimatedState) this.payload).getValue()).packedValue;
                    return new ScrollUtilsKt(packedValue);
                }
            case 23:
                {
                    ComicsReadVm viewModel = (ComicsReadVm) this.payload;
                    viewModel.getClass();
                    // Selects the brightness action and collapses the reader controls, in that
                    // order.
                    viewModel.selectAction(ReaderAction.Brightness);
                    viewModel.setExpanded(false);
                    return Done.INSTANCE;
                }
            case 24:
                // Returns the current progress converted to a float.
                return (float) ((ProgressHolder) this.payload).progress.current();
            default:
                return ((AttachableNode) this.payload).isAttached();
        }
    }
}
