/*
 * Bundles several unrelated zero-argument callbacks into one class, with the integer kind fixed at
 * construction choosing the behaviour. The owner and argument fields hold the two captured values,
 * and each branch casts them to its own types. The branches save video playback progress back into
 * a post, flip Compose MutableState flags, open comic or complaint screens, copy a user's display
 * id, reload a short-video page, toggle a comic favourite on a coroutine, apply text transformers
 * and compute a dragged selection handle position. A kind paired with the wrong captured types
 * fails with ClassCastException only when invoke runs.
 */
package app.post.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;

import app.comics.coroutines.ToggleFavouriteCoroutine;
import app.comics.ui.ComicsReadVm;
import app.compose.layout.PackedSize;
import a7.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.crypto.AppLogger;
import app.crypto.CommonUtils;
import app.functional.Lambda0;
import app.functional.Lambda1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.layout.measure.HandleType;
import app.layout.measure.TextTransformScope;
import app.layout.measure.TextTransformState;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import app.player.VipState;
import app.predicate.PostMedia;
import app.text.AnnotatedText;
import app.text.selection.Selection;
import app.text.selection.SelectionHandles;
import app.text.selection.SelectionManager;
import app.ui.MultiCaseLambda3;
import app.ui.geometry.ScrollUtilsKt;
import app.video.state.VideoPlayerState;

import com.video.activities.ComplaintDetailActivity;
import com.video.bean.Channel;
import com.video.bean.PostVideoItem;
import com.video.bean.User;
import com.video.bean.WithdrawMethodsItem;
import com.video.bean.WithdrawalBean;
import com.video.business.discovery.norveVo.beans.ComicItem;
import com.video.business.discovery.norveVo.beans.ComicsDetail;
import com.video.business.shortVideo.ShortVideoViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements Lambda0 {
    public final Object argument;
    /**
     * Selects the invoke branch. Values 0 through 10 have their own cases, and any other value
     * falls to the selection-handle branch.
     */
    public final int kind;
    public final Object owner;

    /**
     * The parameter order is owner, then kind, then argument, which differs from the order the
     * fields are declared in.
     */
    public ActionHandler(Object object, int n2, Object object2) {
        this.kind = n2;
        this.owner = object;
        this.argument = object2;
    }

    /**
     * Fixes kind 3. It stores the player as argument and the gate lambda as owner, which is where
     * the player-start branch expects them.
     */
    public ActionHandler(VideoPlayerState videoPlayerState, Lambda0 lambda0) {
        this.kind = 3;
        this.argument = videoPlayerState;
        this.owner = lambda0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Writes the player's current position and progress onto the post's shared
                // PostVideoItem, so any other code holding that item reads the latest values.
                PostMedia postMedia = (PostMedia)this.owner;
                PostVideoItem postVideoItem = postMedia.video;
                VideoPlayerState videoPlayerState = (VideoPlayerState)this.argument;
                postVideoItem.seekPosition = videoPlayerState.getPosition();
                float f2 = videoPlayerState.getProgress();
                postMedia.video.process = f2;
                return Unit.INSTANCE;
            }
            case 1: {
                ((Lambda1)this.owner).invoke(false);
                ((MutableState)this.argument).setValue((Object)true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Persists the text held in the owner state through Channel.Companion.save, then
                // clears the argument flag.
                Channel.Companion.save((String)((MutableState)this.owner).getValue());
                ((MutableState)this.argument).setValue((Object)false);
                return Unit.INSTANCE;
            }
            case 3: {
                AppLogger appLogger = AppLogger.INSTANCE;
                VideoPlayerState videoPlayerState = (VideoPlayerState)this.argument;
                String string2 = "onStart videoState.playbackState=" + videoPlayerState.getPlaybackState();
                appLogger.getClass();
                AppLogger.log("Player", string2);
                // Plays only when the owner predicate returns true, the player is not already
                // playing and resumeOnStart is set. If any of these is false, playback is left as
                // it is, and the log line is written in every case.
                if ((Boolean)((Lambda0)this.owner).invoke() && !videoPlayerState.isPlaying() && videoPlayerState.resumeOnStart) {
                    videoPlayerState.play();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState)this.owner).setValue((WithdrawMethodsItem)this.argument);
                return Unit.INSTANCE;
            }
            case 5: {
                // Runs the transformers in list order over one scope seeded with the cached text,
                // so each transformer sees the previous one's output. The result is written back
                // to cachedText, so a later call starts from this output rather than the earlier
                // text.
                TextTransformState textTransformState = (TextTransformState)this.owner;
                AnnotatedText annotatedText;
                if (textTransformState != null) {
                    SnapshotStateList<Lambda1<TextTransformScope, Unit>> transformers = textTransformState.transformers;
                    if (transformers.isEmpty()) {
                        annotatedText = textTransformState.cachedText;
                    } else {
                        TextTransformScope textTransformScope = new TextTransformScope(textTransformState.cachedText);
                        int size = transformers.size();
                        for (int n2 = 0; n2 < size; n2++) {
                            transformers.get(n2).invoke(textTransformScope);
                        }
                        annotatedText = textTransformScope.text;
                    }
                    textTransformState.cachedText = annotatedText;
                    if (annotatedText != null) {
                        return annotatedText;
                    }
                }
                // The argument text is the fallback when there is no state or the computed text is
                // null.
                annotatedText = (AnnotatedText)this.argument;
                return annotatedText;
            }
            case 6: {
                long l2 = ((ComicItem)this.argument).id;
                NavigationKt.openComicDetail((Context)this.owner, l2);
                return Unit.INSTANCE;
            }
            case 7: {
                // The numeric displayId is turned into a string before being copied to the
                // clipboard, together with a fixed toast message.
                String string2 = String.valueOf(((User)this.argument).displayId);
                CommonUtils.copyToClipboard((Context)this.owner, string2, "\u6296\u9634ID\u5df2\u590d\u5236");
                return Unit.INSTANCE;
            }
            case 8: {
                String orderNumber = ((WithdrawalBean)this.argument).orderNumber;
                Context context = (Context)this.owner;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
                // The null checks fail before the activity starts if either the context or the
                // order number is null. The order number travels to the screen inside a
                // MultiCaseLambda3 of case 17.
                NavActivityKt.startActivity(context, ComplaintDetailActivity.class, null, null, new MultiCaseLambda3(17, orderNumber), 14);
                return Unit.INSTANCE;
            }
            case 9: {
                VipState vipState = (VipState)this.argument;
                // Reloads from page 0 with the boolean flag false for the given VIP state.
                ShortVideoViewModel.loadPage((ShortVideoViewModel)this.owner, 0, false, vipState, null, 47);
                return Unit.INSTANCE;
            }
            case 10: {
                ComicsReadVm comicsReadVm = (ComicsReadVm)this.owner;
                ComicsDetail comicsDetail = comicsReadVm.detail;
                long l2 = comicsDetail.comicId;
                CoroutineScope scope = ViewModelKt.getViewModelScope(comicsReadVm);
                // The requested state is the opposite of the current isCollected, so each call
                // flips it. The work runs in the view model's scope.
                boolean bl2 = !comicsDetail.isCollected();
                Context context = (Context)this.argument;
                Intrinsics.checkNotNullParameter(context, "context");
                CoroutineLauncher.launch(scope, null, new ToggleFavouriteCoroutine(comicsDetail, l2, bl2, false, context, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the packed size from the argument state and then maps the dragged handle.
                // Mapping value 1 uses selection.start, 2 uses selection.end, 3 throws because
                // cursor handles are unsupported, and -1 (no handle dragged) keeps the default
                // position.
                long position = ((PackedSize)((MutableState)this.argument).getValue()).packedValue;
                SelectionManager selectionManager = (SelectionManager)this.owner;
                Selection selection = selectionManager.getSelection();
                // unspecified position unless a selection handle is being dragged
                long l2 = 9205357640488583168L;
                if (selection != null) {
                    HandleType handleType = selectionManager.getDraggingHandle();
                    int n2;
                    if (handleType == null) {
                        n2 = -1;
                    } else {
                        n2 = SelectionHandles.WhenMappings.$EnumSwitchMapping$0[handleType.ordinal()];
                    }
                    if (n2 != -1) {
                        if (n2 != 1) {
                            if (n2 != 2) {
                                if (n2 != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                throw new IllegalStateException("SelectionContainer does not support cursor");
                            }
                            l2 = SelectionHandles.getHandlePosition(selectionManager, position, selection.end);
                        } else {
                            l2 = SelectionHandles.getHandlePosition(selectionManager, position, selection.start);
                        }
                    }
                }
                // The chosen handle position, or the default when no selection or drag applies, is
                // wrapped in ScrollUtilsKt for the caller.
                return new ScrollUtilsKt(l2);
            }
        }
    }
}
