/*
 * Adapts one of nine composable calls to the two-argument Function2 shape, choosing the call from
 * the case index fixed at construction. invoke casts its first argument to a Composer and the two
 * stored objects to the types the chosen callee expects, passes them on, and returns Unit. The
 * four-argument constructor lets the caller pick any case. The three-argument constructor always
 * selects case 4 and stores its content and callback in the opposite fields.
 */
package b5;

import app.ui.c6_2;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.State;

import app.select.VideoCaptureUi;

import com.video.bean.ProfileQueryHomeData;
import com.video.bean.RecommendApp;
import com.video.bean.Video;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import app.discovery.VipTipDialogKt;

import game.ui.GameViewKt;

import gamedata.GameItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.lambdas.ProfileQueryScreenKt2;
import app.compose.lambdas.ProfileQueryScreensKt;

import kd.RecommendAppUi;

import app.reel.VideoReelViewKt;

import u0.s1_2;

public final class q_2 implements Function2 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Selects the branch in invoke. Values 0 through 7 each pick one callee, and any other value
     * falls through to the VideoReelView branch.
     */
    public final int caseIndex;

    /**
     * id becomes caseIndex and the two objects are kept in the order given. Their runtime types
     * must match the branch that id selects, otherwise invoke throws ClassCastException.
     */
    public q_2(int arg0, int id, Object arg2, Object arg3) {
        this.caseIndex = id;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.caseIndex;
        androidx.compose.runtime.Composer runtimeComposer = (androidx.compose.runtime.Composer) composer;
        switch (id) {
            case 0:
                int changed2 = e4_2.j(1);
                androidx.compose.runtime.internal.ComposableLambda contentLambda = (androidx.compose.runtime.internal.ComposableLambda) this.secondArg;
                c6_2.e((o1.f_2) this.firstArg, contentLambda, runtimeComposer, changed2);
                return Unit.INSTANCE;
            case 1:
                int changed3 = e4_2.j(1);
                Function0 callback = (Function0) this.secondArg;
                ProfileQueryScreensKt.ProfileQueryScreen((ProfileQueryVm) this.firstArg, callback, runtimeComposer, changed3);
                return Unit.INSTANCE;
            case 2:
                int changed4 = e4_2.j(1);
                ProfileQueryVm vm = (ProfileQueryVm) this.secondArg;
                ProfileQueryScreenKt2.ProfileQueryHome((ProfileQueryHomeData) this.firstArg, vm, runtimeComposer, changed4);
                return Unit.INSTANCE;
            case 3:
                int changed5 = e4_2.j(7);
                Function0 callback2 = (Function0) this.secondArg;
                GameViewKt.GameView((GameItem) this.firstArg, callback2, runtimeComposer, changed5);
                return Unit.INSTANCE;
            case 4:
                int changed6 = e4_2.j(7);
                Function1 callback3 = (Function1) this.firstArg;
                // In this case firstArg holds the callback and secondArg holds the content lambda.
                // That is the reverse of cases 0 and 5, and it matches how the three-argument
                // constructor fills the fields.
                VideoCaptureUi.TakeVideoView((androidx.compose.runtime.internal.ComposableLambda) this.secondArg, callback3, runtimeComposer, changed6);
                return Unit.INSTANCE;
            case 5:
                int changed7 = e4_2.j(49);
                androidx.compose.runtime.internal.ComposableLambda contentLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.secondArg;
                j0.x_2.a((s1_2) this.firstArg, contentLambda2, runtimeComposer, changed7);
                return Unit.INSTANCE;
            case 6:
                int changed8 = e4_2.j(1);
                RecommendApp app = (RecommendApp) this.secondArg;
                RecommendAppUi.RecommendAppItem((androidx.compose.ui.Modifier) this.firstArg, app, runtimeComposer, changed8);
                return Unit.INSTANCE;
            case 7:
                int changed9 = e4_2.j(1);
                String text = (String) this.firstArg;
                // VipTipDialog takes the flag and composer first, then the text and the Function0,
                // unlike the other callees here.
                VipTipDialogKt.VipTipDialog(changed9, runtimeComposer, text, (Function0) this.secondArg);
                return Unit.INSTANCE;
            // Reached for caseIndex 8 or for any value outside 0 to 7, so a wrong index ends up
            // casting to Video and State.
            default:
                int changed10 = e4_2.j(1);
                Video video = (Video) this.firstArg;
                VideoReelViewKt.VideoReelView(video, (State) this.secondArg, runtimeComposer, changed10);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex at 4 and puts content in secondArg and callback in firstArg, which is the
     * layout case 4 casts back. The int parameter is not stored.
     */
    public q_2(androidx.compose.runtime.internal.ComposableLambda content, Function1 callback, int arg2) {
        this.caseIndex = 4;
        this.secondArg = content;
        this.firstArg = callback;
    }
}
