/*
 * Single-argument callback whose kind decides how the argument and the three captured references
 * are read. Kind 0 registers a labelled click action on a semantics builder, kind 1 settles the
 * outcome of a video capture into a file, and any other kind toggles a video player between
 * playing and paused. Every branch returns df.b0_2.a.
 */
package app.ui2;

import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.functions.AppHolder;
import app.postdetail.ClickActionLambda;
import app.video.state.VideoPlayerKt;
import app.video.state.VideoPlayerState;

import java.io.File;

/**
 * 捕获三个引用的单参数回调，按 kind 分发：0 设置语义点击动作，
 * 1 处理视频拍摄结果，其余切换播放器播放状态。
 */
public final class CaptureResultLambda implements sf.l_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureResultLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg) {
        // first is read once up front and then serves as the label, the file or the player state,
        // depending on kind.
        Object captured = first;
        switch (kind) {
            case 0: {
                // 以捕获的字符串作为标签注册语义动作
                r2.f0_2 builder = (r2.f0_2) arg;
                ClickActionLambda result = new ClickActionLambda(
                        (kotlinx.coroutines.CoroutineScope) second, 2, (a1.t6_2) third);
                // The action is stored under r2.o_2.c as a pair of the captured label and a
                // ClickActionLambda built with code 2.
                builder.a(r2.o_2.c, new r2.a_2<>((String) captured, result));
                return df.b0_2.a;
            }
            case 1: {
                // 视频拍摄结果处理
                boolean success = (Boolean) arg;
                File file = (File) captured;
                // A false result, a missing file or a zero-length file all count as failure, and
                // any file that exists is then deleted.
                if (!success || !file.exists() || file.length() <= 0L) {
                    AppHolder.logWarning("TakeVideoView", "视频拍摄失败或已取消");
                    if (file.exists()) {
                        file.delete();
                        Log.d("TakeVideoView", "已删除临时视频文件");
                    }
                } else {
                    Uri uri = (Uri) second;
                    Log.d("TakeVideoView", "视频拍摄成功: " + uri);
                    // A null uri is still logged, as the text null, but it is not forwarded to
                    // third.
                    if (uri != null) {
                        ((sf.l_2) third).invoke(uri);
                    }
                }
                return df.b0_2.a;
            }
            default: {
                // 切换播放/暂停
                VideoPlayerState state = (VideoPlayerState) captured;
                // When getHapticEnabled() is true, the tap is ignored entirely.
                if (!state.getHapticEnabled()) {
                    // Pausing clears playRequested and reports the interaction through
                    // handleUserInteraction with true; resuming only calls startPlayback.
                    if (state.getPlayer().isPlaying()) {
                        state.playRequested = false;
                        state.pausePlayback();
                        VideoPlayerKt.handleUserInteraction(
                                state, (kotlinx.coroutines.CoroutineScope) second,
                                (MutableState) third, true);
                    } else {
                        state.startPlayback();
                    }
                }
                return df.b0_2.a;
            }
        }
    }
}
