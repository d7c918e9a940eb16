package app.ui;

/**
 * Placement callback for two placeables. The first has a fixed position; the second has a fixed x
 * and takes its y from a shared holder.
 */
public final class BoundsLambda implements sf.l_2 {

    public final int firstX;

    public final int firstY;

    public final int secondX;
    public final h2.x1_2 first;
    public final h2.x1_2 second;
    public final tf.x_2 scroll;

    /**
     * No y is taken for the second placeable; it is read from offset at placement time.
     */
    public BoundsLambda(h2.x1_2 placeable, int i, int i2, h2.x1_2 placeable2, int i3, tf.x_2 offset) {
        this.first = placeable;
        this.firstX = i;
        this.firstY = i2;
        this.second = placeable2;
        this.secondX = i3;
        this.scroll = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        h2.x1_2.a_2 placementScope = (h2.x1_2.a_2) obj;
        h2.x1_2.a_2.j(placementScope, this.first, this.firstX, this.firstY);
        // Read on every placement, so changing offset.j moves the second placeable without
        // building a new lambda.
        int secondY = this.scroll.j;
        h2.x1_2.a_2.j(placementScope, this.second, this.secondX, secondY);
        return df.b0_2.a;
    }
}
