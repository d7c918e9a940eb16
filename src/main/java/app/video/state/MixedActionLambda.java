/*
 * Dispatches on kind to three unrelated jobs, with obj, context and extra holding that job's
 * captured values. Kind 0 toggles video playback. Kind 1 walks a list of components and adds an
 * entry or separator for each to the scope it receives. Every other kind, including the 2 set by
 * the second constructor, runs a scroll delta through a converter and cancels a job when the delta
 * is not fully used. The casts in each branch rely on the constructor having been given matching
 * types.
 */
package app.video.state;

import app.ui.m6_2;
import app.ui.u3_2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;

import df.b0_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import o0.l_2$a;
import o0.l_2$b;

import oi.e1_2;
import kotlinx.coroutines.CoroutineScope;

import app.functional.l_2;

import x.c2_2;
import x.t2_2;

public final class MixedActionLambda implements l_2 {
    public final Object obj;
    public final Object context;
    public final int kind;
    public final Object extra;

    public MixedActionLambda(Object obj, Object context, Object arg, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.context = context;
        this.extra = arg;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            default: {
                // dir is 1 or -1 from sc.l, and the delta is multiplied by dir before going
                // through conv and sp. The result is multiplied by dir again, so consumedPx has
                // the caller's sign. If its magnitude is below the incoming delta, say 30 of 40,
                // the job receives a CancellationException; otherwise nothing is cancelled.
                float delta = (float) obj;
                x.e_2 sc = (x.e_2) this.obj;
                e1_2 job = (e1_2) this.context;
                x.y0_2 sp = (x.y0_2) this.extra;

                float dir = sc.l ? 1.0F : -1.0F;
                float effectiveDelta = dir * delta;
                c2_2 conv = sc.k;
                long np = conv.e(conv.h(effectiveDelta));
                float pixelVal = conv.g(conv.e(sp.a(np)));
                float consumedPx = pixelVal * dir;

                if (Math.abs(consumedPx) < Math.abs(delta)) {
                    String msg = "Scroll animation cancelled because scroll was not consumed (" + consumedPx + " < " + delta + ")";
                    CancellationException ce = new CancellationException(msg);
                    ce.initCause(null);
                    job.b(ce);
                }
                return b0_2.a;
            }
            case 0: {
                VideoState st = (VideoState) this.obj;
                Object ff = this.context;
                CoroutineScope scope = (CoroutineScope)ff;
                Object extra = this.extra;
                MutableState hintVis = (MutableState) extra;

                // While getHapticEnabled is true a tap neither pauses nor starts playback.
                if (st.getHapticEnabled())
                    return b0_2.a;

                // Pausing clears playRequested, calls pausePlayback and then reports the
                // interaction with true. Starting playback reports nothing.
                if (st.getPlayer().isPlaying()) {
                    st.playRequested = false;
                    st.pausePlayback();
                    SingleVideoPlayerKt.handleUserInteraction(st, scope, hintVis, true);
                } else
                    st.startPlayback();
                return b0_2.a;
            }
            case 1: {
                w.d_2 iscope = (w.d_2) obj;
                m0.c_2 data = (m0.c_2) this.obj;
                Object ctxObj = this.context;
                Context ctx = (Context) ctxObj;
                m0.g_2 scState = (m0.g_2) this.extra;

                // components is cast to both Collection and List. Each element is matched by type,
                // and an element of none of the listed types adds nothing.
                Object components = data.a;
                int size = ((Collection) components).size();
                for (int i = 0; i < size; i++) {
                    m0.b_2 it = (m0.b_2) ((List) components).get(i);
                    if (it instanceof m0.d_2) {
                        m0.d_2 labelProvider = (m0.d_2) it;
                        l_2$a labelLambda = new l_2$a(labelProvider);

                        androidx.compose.runtime.internal.ComposableLambda iconLambda;
                        // An icon lambda is built only when labelProvider.c is nonzero; otherwise
                        // null goes in its place.
                        if (labelProvider.c != 0) {
                            l_2$b iconContent = new l_2$b(labelProvider);
                            iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1930700965, true, iconContent);
                        } else
                            iconLambda = null;

                        ab.f_2 onClick = new ab.f_2(labelProvider, 13, scState);
                        w.d_2.b(iscope, labelLambda, iconLambda, onClick, 6);
                    } else if (it instanceof m0.h_2) {
                        // Elements of this type add nothing below SDK 28 or when context is null.
                        if (Build.VERSION.SDK_INT >= 28) {
                            m0.h_2 remoteProvider = (m0.h_2) it;
                            TextClassification tc = remoteProvider.b;

                            if (ctxObj != null) {
                                int ri = remoteProvider.c;
                                // a negative index stands for the classification itself, not one of its actions
                                if (ri < 0) {
                                    fb.r_2 label = new fb.r_2(1, tc);
                                    androidx.compose.runtime.internal.ComposableLambda icon = null;
                                    Drawable d = tc.getIcon();
                                    if (d != null) {
                                        o0.s_2 iconContent = new o0.s_2(d);
                                        icon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1123224187, true, iconContent);
                                    }

                                    ab.g_2 onClick = new ab.g_2(ctx, 15, tc);
                                    w.d_2.b(iscope, label, icon, onClick, 6);
                                } else {
                                    // A non-negative index picks one of getActions(). Index 0
                                    // always gets an icon, and later ones only when
                                    // shouldShowIcon() is true. An index past the list end throws.
                                    RemoteAction ra = (RemoteAction) tc.getActions().get(ri);
                                    boolean isPrimary = ri == 0 ? true : false;
                                    u3_2 label = new u3_2(1, ra);

                                    androidx.compose.runtime.internal.ComposableLambda icon = null;
                                    if (isPrimary || ra.shouldShowIcon()) {
                                        m6_2 iconContent = new m6_2(2, ra);
                                        icon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1261173016, true, iconContent);
                                    }

                                    a5.a0_2 onClick = new a5.a0_2(14, ra);
                                    w.d_2.b(iscope, label, icon, onClick, 6);
                                }
                            }
                        }
                    } else {
                        if (it instanceof m0.f_2) {
                            androidx.compose.runtime.internal.ComposableLambda sep = w.a_2.a_5;
                            // Separators append w.a_2.a_5 directly to iscope.a instead of going
                            // through w.d_2.b.
                            iscope.a.add(sep);
                            continue;
                        }
                    }
                }
                return b0_2.a;
            }
        }
    }

    /**
     * Always sets kind 2, so invoke takes the default scroll branch; the t2_2 argument is not
     * kept.
     */
    public MixedActionLambda(x.e_2 obj, t2_2 ignored, e1_2 context, x.y0_2 arg) {
        this.kind = 2;
        this.obj = obj;
        this.context = context;
        this.extra = arg;
    }
}
