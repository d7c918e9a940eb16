/*
 * One-argument callback that receives an integer choice and compares the current user's VIP level
 * with the video's required level. Depending on the result it purchases the video through the view
 * model, opens openTorreLor or opens the member center. The loading flag is reset to false
 * afterwards.
 */
package app.video.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda1;
import app.nav.NavigationKt;
import app.settings.LocalUserInfo;
import app.video.state.VideoPlayerState;
import com.video.bean.Video;
import kotlin.Unit;

public final class VideoPlayCheckLambda implements Lambda1 {
    public final Context context;
    public final VideoDetailViewModel handler;
    public final MutableState loadingState;
    public final VideoPlayerState player;
    public final Video video;

    public VideoPlayCheckLambda(Video video, Context context, VideoDetailViewModel videoDetailViewModel, VideoPlayerState videoPlayerState, MutableState mutableState) {
        this.video = video;
        this.context = context;
        this.handler = videoDetailViewModel;
        this.player = videoPlayerState;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        int intValue2 = LocalUserInfo.INSTANCE.getUser().getVipLevel();
        Context context = this.context;
        // Choice 0 purchases only when the user's level is non-zero and at least
        // video.requiredLevel; for example, level 2 against a requirement of 3 goes to
        // openTorreLor. Any other choice opens the member center.
        if (intValue == 0) {
            Video video = this.video;
            if (intValue2 >= video.requiredLevel && intValue2 != 0) {
                this.handler.purchaseVideo(video, this.player);
            } else {
                NavigationKt.openTorreLor(context);
            }
        } else {
            NavigationKt.openMemberCenter(context, false);
        }
        // The loading flag is cleared on every path, whichever branch ran.
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
