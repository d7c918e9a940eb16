/*
 * Replays one of three composable calls with arguments captured at construction, chosen by variant
 * each time invoke receives the Composer and an Integer. Variant 0 calls
 * VideoUtil.PostTagDetailContent, variant 1 calls k on a ComposableLambda held in first, and any
 * other variant calls GameGoldScreen.LoginContent. The five Object fields are untyped slots, so
 * each branch casts them to the types its callee needs. A slot holding the wrong type throws
 * ClassCastException on the first call.
 */
package app.community.tagdetail;

import app.callbacks.VideoUtil;
import app.gold.GameGoldScreen;
import app.gold.GameGoldViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.PostTagDetail;

import df.b0_2;

import java.util.ArrayList;

import app.pullrefresh.z_2;

/** Composable callback whose behaviour is selected by {@code variant}. */
public final class DispatchLambda implements sf.p_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public DispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        int id = this.variant;
        int flags = this.changed;
        switch (id) {
            case 0: {
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                int updated = e4_2.j(flags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                PostTagDetail postTagDetail = (PostTagDetail) this.second;
                ArrayList list = (ArrayList) this.third;
                sf.l_2 callback = (sf.l_2) this.fourth;
                z_2 refreshState = (z_2) this.fifth;
                VideoUtil.PostTagDetailContent(modifier, postTagDetail, list, callback, refreshState, composer, updated);
                return b0_2.a;
            }
            case 1: {
                Composer composer = (Composer) input;
                ((Integer) extra).intValue();
                // Here the stored flags go to e4_2.j first and bit 0 is set on its result, while
                // the other two branches set bit 0 before the call.
                int updated = e4_2.j(flags) | 1;
                Object firstArg = this.second;
                ((androidx.compose.runtime.internal.ComposableLambda) this.first).k(firstArg, this.third, this.fourth, this.fifth, composer, updated);
                return b0_2.a;
            }
            default: {
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                int updated = e4_2.j(flags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                sf.a_2 callback = (sf.a_2) this.fifth;
                GameGoldScreen.LoginContent((String) this.second, (GameGoldViewModel) this.third, modifier, (sf.q_2) this.fourth, callback, composer, updated);
                return b0_2.a;
            }
        }
    }

    /**
     * Fixes variant to 2, so invoke takes the default branch, and fills the slots in the order
     * that branch reads them, with the modifier in first.
     */
    public DispatchLambda(String text, GameGoldViewModel viewModel, androidx.compose.ui.Modifier modifier, sf.q_2 content, sf.a_2 callback, int changed) {
        this.variant = 2;
        this.second = text;
        this.third = viewModel;
        this.first = modifier;
        this.fourth = content;
        this.fifth = callback;
        this.changed = changed;
    }
}
