/*
 * Another classId-dispatched sf.a_2 holding three untyped captures. Its branches toggle haptics
 * after a callback, open an image preview or set a flag, resolve a Koin component, or start a
 * refresh that resets an indicator. Others log chapter indices and open a comics detail, or drain
 * a node's queued requests and store a computed delta. Each branch casts first, second and third
 * to its own types, so the slots must match the chosen classId.
 */
package app.player.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import df.b0_2;

import game.GameGoldViewModel;

import java.util.NoSuchElementException;

import app.nav.NavigationKt;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

import app.video.state.VideoPlayerState;

import app.pullrefresh.IndicatorResetHandler;
import app.pullrefresh.RefreshWithIndicatorBlock;

import refresh.RefreshState;

import app.crypto.AppLogger;

import x.t2_2;

public final class ComicsJumpAction implements sf.a_2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComicsJumpAction(Object first, Context context, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = context;
        this.third = third;
    }

    /**
     * Lists third before second. It differs from the Context constructor only in argument order
     * and parameter type, and both fill the same fields.
     */
    public ComicsJumpAction(Object first, Object third, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes classId at 3. The scope lands in third and the refresh state in second, the reverse of
     * ActionRunner's refresh constructor.
     */
    public ComicsJumpAction(CoroutineScope coroutineScope, RefreshState refreshState, sf.l_2 onRefresh) {
        this.classId = 3;
        this.third = coroutineScope;
        this.second = refreshState;
        this.first = onRefresh;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((sf.l_2) this.first).invoke(Boolean.TRUE);
                ((VideoPlayerState) this.third).toggleHapticFeedback((Context) this.second);
                return b0_2.a;
            case 1: {
                String str = (String) this.first;
                // A null or empty string sets the MutableState in third to TRUE instead of opening
                // a preview.
                if (str != null && str.length() != 0) {
                    NavigationKt.openImagePreview((Context) this.second, str);
                } else {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                }
                return b0_2.a;
            }
            case 2:
                return KoinJavaComponent.a((Class) this.first, (Qualifier) this.third, (sf.a_2) this.second);
            case 3: {
                RefreshState refreshState = (RefreshState) this.second;
                IndicatorResetHandler resetHandler = new IndicatorResetHandler(refreshState);
                RefreshWithIndicatorBlock block = new RefreshWithIndicatorBlock(refreshState, (sf.l_2) this.first, null);
                a7.d_2.H((CoroutineScope) this.third, resetHandler, block, 2);
                return b0_2.a;
            }
            case 4: {
                ComicsDetail comicsDetail = (ComicsDetail) this.first;
                // The chapter indices are logged before navigation, so the log shows the values
                // the detail screen opens with.
                String message = "\u8df3\u8f6c\u524d comicsDetail.chapterIndex=" + comicsDetail.chapterIndex
                        + " comicsDetail.currentTopChapterIndex=" + comicsDetail.getCurrentTopChapterIndex();
                AppLogger.log("test", message);
                NavigationKt.openComicsDetail((Context) this.second, (GameGoldViewModel) this.third, comicsDetail);
                return b0_2.a;
            }
            default: {
                // Takes the last queued entry each time. It is removed and its continuation
                // resumed with b0_2.a when its bounds are null or t0 accepts them against node.r.
                // The loop stops at the first entry whose non-null bounds t0 rejects, or when the
                // vector is empty.
                x.e_2 node = (x.e_2) this.first;
                x.b_2 requests = node.n;
                while (true) {
                    f1.c_2 vector = requests.a;
                    int size = vector.l;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    x1.c_2 bounds = (x1.c_2) ((x.e_2.a_2) vector.j_2[size]).a.invoke();
                    if (bounds == null ? false : !node.t0(bounds, node.r)) {
                        break;
                    }
                    f1.c_2 pending = requests.a;
                    ((x.e_2.a_2) pending.k(pending.l - 1)).b.resumeWith(b0_2.a);
                }
                // The p flag is cleared only when s0 yields bounds that t0 accepts.
                if (node.p) {
                    x1.c_2 bounds = node.s0();
                    if (bounds != null && node.t0(bounds, node.r)) {
                        node.p = false;
                    }
                }
                float delta = x.e_2.r0(node, (x.c_2) this.second);
                ((t2_2) this.third).e = delta;
                return b0_2.a;
            }
        }
    }
}
