/*
 * Stores the arguments of one a1.f3_2.a call and replays them with the supplied Composer on each
 * invocation. Field names do not match their contents: modifier holds the content lambda and style
 * holds the animation argument.
 */
package app.ui;

public final class ComposeParamLambda implements sf.p_2 {
    public final sf.a_2 action;
    public final a1.z2_2 config;
    public final long delay;
    public final t.b_2 style;
    public final int id;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public ComposeParamLambda(sf.a_2 onDismiss, long j, a1.z2_2 properties, t.b_2 animation, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.id = i;
        this.action = onDismiss;
        this.delay = j;
        this.config = properties;
        this.style = animation;
        this.modifier = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored id is ORed with 1 and passed through e4_2.j to form the final argument; the
        // second invoke argument is only type-checked.
        int changed = androidx.compose.runtime.e4_2.j(this.id | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.modifier;
        a1.f3_2.a(this.action, this.delay, this.config, this.style, content, composer, changed);
        return df.b0_2.a;
    }
}
