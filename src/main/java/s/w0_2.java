/*
 * Builds the set of animated values for an enter and exit transition. Alpha, scale and transform
 * origin are each produced only when their animation handle is present, using the enter and exit
 * specs, and they are returned together as an a1_2 whose slots may be null.
 */
package s;

import androidx.compose.ui.graphics.TransformOrigin;

public final class w0_2 implements u1_2 {
    public final t.p1_2.a_2 alphaAnimation;
    public final t.p1_2.a_2 scaleAnimation;
    public final t.p1_2 transition;
    public final n1_2 enter;
    public final p1_2 exit;
    public final t.p1_2.a_2 transformOriginAnimation;

    public w0_2(t.p1_2.a_2 alphaAnimation, t.p1_2.a_2 scaleAnimation, t.p1_2 transition, n1_2 enter, p1_2 exit,
            t.p1_2.a_2 transformOriginAnimation) {
        this.alphaAnimation = alphaAnimation;
        this.scaleAnimation = scaleAnimation;
        this.transition = transition;
        this.enter = enter;
        this.exit = exit;
        this.transformOriginAnimation = transformOriginAnimation;
    }

    @Override
    public final a1_2 a() {
        n1_2 enter = this.enter;
        t.p1_2.a_2 alphaAnimation = this.alphaAnimation;
        p1_2 exit = this.exit;
        t.p1_2.a_2.a_3 transformOrigin = null;
        // Alpha and scale each pass a pair of objects built from enter and exit to a(); a missing
        // handle leaves that slot null without reading the specs.
        t.p1_2.a_2.a_3 alpha = alphaAnimation != null ? alphaAnimation.a(new y0_2(enter, exit), new z0_2(enter, 0, exit)) : null;
        t.p1_2.a_2 scaleAnimation = this.scaleAnimation;
        t.p1_2.a_2.a_3 scale = scaleAnimation != null ? scaleAnimation.a(new b1_2(enter, exit), new k2.g0_2(enter, 1, exit)) : null;
        // Before entering, the enter scale's origin wins; otherwise the exit scale's origin does.
        TransformOrigin origin;
        if (transition.a.b() == u0_2.PreEnter) {
            w1_2 scaleData = enter.a().d;
            // If the preferred side has no scale data, the other side's is used; the origin is
            // null only when both lack it.
            if (scaleData == null && (scaleData = exit.a().d) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.box_impl(scaleData.b);
            }
        } else {
            w1_2 scaleData = exit.a().d;
            if (scaleData == null && (scaleData = enter.a().d) == null) {
                origin = null;
            } else {
                origin = TransformOrigin.box_impl(scaleData.b);
            }
        }
        t.p1_2.a_2 transformOriginAnimation = this.transformOriginAnimation;
        if (transformOriginAnimation != null) {
            // d1_2 gets the chosen origin, which is null when neither side has scale data,
            // together with both specs.
            d1_2 originTarget = new d1_2(origin, enter, exit);
            transformOrigin = transformOriginAnimation.a(c1_2.j, originTarget);
        }
        return new a1_2(alpha, scale, transformOrigin);
    }
}
