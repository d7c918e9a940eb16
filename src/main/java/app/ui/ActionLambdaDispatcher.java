/*
 * Runs one of eight no-argument UI callbacks chosen by caseIndex. Each branch gives the three
 * captured objects its own meaning: sheet expansion, game loading, play/pause clicks, tag paging
 * on a spin, lottery and slider callbacks, nickname submission, or recharge order creation.
 * Branches that start work hand a coroutine block to CoroutineLauncher, in either a captured scope
 * or the view model's scope. The second constructor takes the scope as a typed argument and stores
 * it in payload, which is where the sheet and tag branches read it. The sheet branch returns true
 * and all others return Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.ContextLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.ui.compose.state.PlayPauseButtonState;

import com.video.bean.GoldAll;
import com.video.bean.LotteryCount;
import com.video.bean.PayChannel;
import com.video.bean.Tag;
import com.video.bean.Video;

import app.torrelor.TorreLorScreenKt.RechargeScreenContent;
import app.homepage.HomeTagItemViewsKt.TagLoadingStateJob;
import a7.CoroutineLauncher;
import game.ui.NewGameLoadContinuation;
import game.ui.NewGameVm;
import editnickname.EditNicknameUiState;
import editnickname.EditNicknameViewModel;
import editnickname.SubmitNicknameContinuation;
import app.compose3.PageWrapper;
import payment.PayOrder;
import app.video.state.VideoPlayerState;
import results.ResultLauncher;
import app.crypto.AppLogger;
import util.ToastUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class ActionLambdaDispatcher implements Function0 {
   /**
    * Selects the branch in invoke; any value other than 0 to 6 falls to the recharge order branch.
    */
   public final int caseIndex;
   /**
    * target, context and payload are untyped and cast per branch, so pairing them with the wrong
    * caseIndex fails with ClassCastException only when invoke runs.
    */
   public final Object target;
   public final Object context;
   public final Object payload;

   public ActionLambdaDispatcher(Object target, Object context, Object payload, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.context = context;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
         case 0: {
            // The target sheet's confirm callback is asked first; if it refuses Expanded nothing
            // launches, yet true is still returned.
            if(((SheetState)this.target).anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded).booleanValue()) {
               SheetState sheetState = (SheetState)this.context;
               SheetExpandTask expandTask = new SheetExpandTask(sheetState, null);
               CoroutineLauncher.launch(((CoroutineScope)this.payload), null, expandTask, 3);
            }

            return Boolean.TRUE;
         }
         case 1: {
            Context appContext = (Context)this.context;
            ResultLauncher launcher = (ResultLauncher)this.payload;
            ContextLambda action = new ContextLambda(appContext, 1, launcher);
            NewGameVm viewModel = (NewGameVm)this.target;
            // getClass() makes a null view model throw before any coroutine is launched.
            viewModel.getClass();
            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared; the ContextLambda carries the context and launcher into it.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new NewGameLoadContinuation(viewModel, action, null), 3);
            return Unit.INSTANCE;
         }
         case 2: {
            Boolean show = Boolean.TRUE;
            ((Function1)this.target).invoke(show);
            PlayPauseButtonState buttonState = (PlayPauseButtonState)this.context;
            // When the button is not showing play, playRequested is reset to false before onClick
            // runs; when it shows play the flag is left as it is.
            if(!buttonState.getShowPlay()) {
               ((VideoPlayerState)this.payload).playRequested = false;
            }

            buttonState.onClick();
            return Unit.INSTANCE;
         }
         case 3: {
            AppLogger logger = AppLogger.INSTANCE;
            State rotation = (State)this.context;
            // Logs the whole angle and its remainder; for example 725.6 logs "725 5", because the
            // float is cut to int before the modulo.
            String message = (int)((Number)rotation.getValue()).floatValue() + " " + (int)((Number)rotation.getValue()).floatValue() % 360;
            logger.getClass();
            AppLogger.D("HomeTag", message);
            // A full turn either loads the next page or starts loading the tag.
            if((int)((Number)rotation.getValue()).floatValue() % 360 == 0) {
               Tag tag = (Tag)this.target;
               PageWrapper<Video> pageWrapper = tag.secondPageWrapper;
               // Paging goes on only while a second-page wrapper exists and is not exhausted; a
               // missing or exhausted wrapper launches TagLoadingStateJob instead. Example: an
               // angle of 720 gives 0 and triggers, while 719 gives 359 and does nothing.
               if(pageWrapper != null && !pageWrapper.isExhausted()) {
                  PageWrapper<Video> nextWrapper = tag.secondPageWrapper;
                  if(nextWrapper != null) {
                     nextWrapper.loadNext();
                  }
               }
               else {
                  TagLoadingStateJob loadJob = new TagLoadingStateJob(tag, null);
                  CoroutineLauncher.launch(((CoroutineScope)this.payload), null, loadJob, 3);
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            // The ref's element is read at call time, so the callback gets the latest value
            // written to it, not the one present at construction.
            Object element = ((Ref.ObjectRef)this.payload).element;
            ((Function2)this.target).invoke(((LotteryCount)this.context), element);
            return Unit.INSTANCE;
         }
         case 5: {
            // The slider value reaches the callback before the context flag is set to false.
            Float value = ((Number)((MutableState)this.payload).getValue()).floatValue();
            ((Function1)this.target).invoke(value);
            Boolean hidden = Boolean.FALSE;
            ((MutableState)this.context).setValue(hidden);
            return Unit.INSTANCE;
         }
         case 6: {
            // A press is ignored while the payload state says a submit is running.
            if(!((EditNicknameUiState)((MutableState)this.payload).getValue()).isSubmitting) {
               EditNicknameViewModel viewModel = (EditNicknameViewModel)this.target;
               viewModel.getClass();
               Intrinsics.checkNotNullParameter(((Function0)this.context), "onSuccess");
               StateFlowImpl uiState = viewModel.uiState;
               // Length checks run on the trimmed nickname: "  a " becomes "a" of length 1 and
               // gets the too-short toast, while 2 to 20 characters pass.
               String nickname = StringsKt.trim(((EditNicknameUiState)uiState.getValue()).nickname).toString();
               if(nickname.length() == 0) {
                  ToastUtils.showToast(ToastUtils.INSTANCE, "\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
               }
               else if(nickname.length() < 2) {
                  ToastUtils.showToast(ToastUtils.INSTANCE, "\u6635\u79f0\u81f3\u5c11\u9700\u89812\u4e2a\u5b57\u7b26");
               }
               else if(nickname.length() > 20) {
                  ToastUtils.showToast(ToastUtils.INSTANCE, "\u6635\u79f0\u4e0d\u80fd\u8d85\u8fc720\u4e2a\u5b57\u7b26");
               }
               else {
                  // uiState is replaced with an updated copy before the submit coroutine launches,
                  // and the coroutine receives the trimmed name.
                  uiState.updateState(null, EditNicknameUiState.copy$default(((EditNicknameUiState)uiState.getValue()), null, true, 1));
                  CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SubmitNicknameContinuation(nickname, viewModel, null), 3);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            MutableState selected = (MutableState)this.payload;
            // The selected index is looked up twice, once for the id and once for the channels.
            // Both lookups read the same state, so they match unless it changes in between. An
            // index outside goldList makes get throw IndexOutOfBoundsException.
            int index = RechargeScreenContent.selectedIndex(selected);
            List goldList = (List)this.context;
            int id = ((GoldAll)goldList.get(index)).id;
            List<PayChannel> payChannels = ((GoldAll)goldList.get(RechargeScreenContent.selectedIndex(selected))).payChannels;
            PayOrder order = new PayOrder(id, payChannels);
            ((Function1)this.target).invoke(order);
            return Unit.INSTANCE;
         }
      }
   }

   public ActionLambdaDispatcher(Object target, CoroutineScope scope, Object context, int caseIndex) {
      // Fills the same fields as the first constructor, but puts the scope argument in payload,
      // which the sheet and tag branches cast to CoroutineScope.
      this.caseIndex = caseIndex;
      this.target = target;
      this.payload = scope;
      this.context = context;
   }
}
