/*
 * Replays one of two composables with captured arguments. Variant 0 shows TagDetailView with a
 * PostTag, a Result and two no-argument callbacks. Any other variant draws
 * PublishWidgetKt.PublishContentInput with a modifier, two strings and a one-argument callback.
 * The action field is typed only as a Kotlin Function, so each branch casts it to the callback
 * shape its target expects.
 */
package app.community.tagdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.crypto.Result;

import app.tagpicker.PublishWidgetKt;

import com.video.bean.PostTag;

import df.b0_2;

/** Composable callback whose behaviour is selected by {@code variant}. */
public final class SaveLambda implements sf.p_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function action;

    public SaveLambda(Object first, Object second, Object third, kotlin.Function action, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        int updated;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                // This branch passes the fixed value 1 to e4_2.j and the other passes 55, so
                // neither depends on anything stored at construction.
                updated = e4_2.j(1);
                PostTag postTag = (PostTag) this.first;
                sf.a_2 callback = (sf.a_2) this.third;
                sf.a_2 onAction = (sf.a_2) this.action;
                TagDetailView.INSTANCE.show(postTag, (Result) this.second, callback, onAction, composer, updated);
                return b0_2.a;
            }
            default: {
                Composer composer = (Composer) input;
                ((Integer) extra).getClass();
                updated = e4_2.j(55);
                String text = (String) this.second;
                String hint = (String) this.third;
                // In this variant action must be a one-argument sf.l_2, whereas variant 0 needs a
                // no-argument sf.a_2; the wrong kind throws ClassCastException on the first draw.
                sf.l_2 callback = (sf.l_2) this.action;
                PublishWidgetKt.PublishContentInput((androidx.compose.ui.Modifier) this.first, text, hint, callback, composer, updated);
                return b0_2.a;
            }
        }
    }
}
