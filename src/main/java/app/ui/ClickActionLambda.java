/*
 * Performs one click or trigger action chosen by kind, using up to three captured objects. Each
 * branch casts them to the types it needs on every invoke, so an object of the wrong type for its
 * kind fails with ClassCastException only when the action runs. Kinds 0 to 4 have their own
 * branches, and any other kind falls through to the video branch after the switch.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.video.activities.CategoryNavActivity;
import com.video.bean.LotteryCount;
import com.video.bean.Video;
import com.video.bean.VideoCategoryAll;

import java.util.List;

import app.ui.k2_2;
import app.ui.r4_2;
import app.ui.s4_2;
import app.ui.z1_2;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import app.permission.PermissionRequest;
import app.select.DispatchingLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pass first, second and third in the order the chosen branch casts them; for
     * kind 1 that is context, category group, then list.
     */
    public ClickActionLambda(Object first, Object second, Object third,
                             int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                r4_2 state = (r4_2) this.first;
                // Kind 0 does nothing unless the predicate in state.d.d accepts s4_2.Hidden. Only
                // then is a k2_2 block passed to a7.d_2.H with the scope from second, and a z1_2
                // holding state and the third callback is attached through w0.
                if (state.d.d.invoke(s4_2.Hidden).booleanValue()) {
                    k2_2 block = new k2_2(state, null);
                    a7.d_2.H((kotlinx.coroutines.CoroutineScope) this.second, null, block, 3).w0(new z1_2(state, 0, (Function0) this.third));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.first;
                tf.j.f("context", context);
                VideoCategoryAll categoryAll = (VideoCategoryAll) this.second;
                List categories = (List) this.third;
                tf.j.f("videoCategoryList", categories);
                NavActivityKt.navActivity(context, CategoryNavActivity.class, null, null, new DispatchingLambda(categoryAll, 5, categories), 14);
                return Unit.INSTANCE;
            }
            case 2: {
                k2.f3_2 uriHandler = (k2.f3_2) this.third;
                u2.l_2 link = (u2.l_2) ((u2.b_2.c_2) this.second).a;
                ((j0.s2_2) this.first).getClass();
                // Only u2.l_2.b_2 links reach the uri handler, and an IllegalArgumentException
                // from it is swallowed; u2.l_2.a_2 links cause no action.
                if (link instanceof u2.l_2.b_2) {
                    ((u2.l_2.b_2) link).getClass();
                    try {
                        uriHandler.a(((u2.l_2.b_2) link).a);
                    } catch (IllegalArgumentException e) {
                        // a link that cannot be opened is ignored
                    }
                } else if (link instanceof u2.l_2.a_2) {
                    ((u2.l_2.a_2) link).getClass();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LotteryCount lotteryCount = (LotteryCount) this.second;
                Function2 callback = (Function2) this.first;
                // The j field is read when the action runs, so the callback gets whatever element
                // the holder has at that moment.
                Object element = ((tf.z_2) this.third).j;
                callback.invoke(lotteryCount, element);
                return Unit.INSTANCE;
            }
            case 4: {
                // The request depends on the platform level. Level 33 and up asks for
                // READ_MEDIA_IMAGES, and below 29 it asks for WRITE_EXTERNAL_STORAGE. Levels 29 to
                // 32 mark the request granted and run the third callback at once; on level 30, for
                // example, no request is made.
                int sdkInt = Build.VERSION.SDK_INT;
                d.j launcher = (d.j) this.first;
                if (sdkInt >= 33) {
                    launcher.a("android.permission.READ_MEDIA_IMAGES", null);
                } else if (sdkInt >= 29) {
                    PermissionRequest.markGranted((PermissionRequest) this.second);
                    ((Function0) this.third).invoke();
                } else {
                    launcher.a("android.permission.WRITE_EXTERNAL_STORAGE", null);
                }
                return Unit.INSTANCE;
            }
        }
        // A video that requires membership opens the member center, and any other video is passed
        // with the context to the third callback.
        Video video = (Video) this.first;
        boolean requiresMembership = video.requiresMembership();
        Context context = (Context) this.second;
        if (requiresMembership) {
            NavigationKt.openMemberCenter(6, context, false);
        } else {
            ((Function2) this.third).invoke(video, context);
        }
        return Unit.INSTANCE;
    }
}
