/*
 * Places two measured children when invoked with a placement scope. The first goes at a fixed
 * position captured at construction. The second goes at a fixed x, with a y read from a shared
 * mutable holder.
 */
package app.ui;

public final class BoundsLambda implements sf.l_2 {

    public final int firstX;

    public final int firstY;

    public final int secondX;
    public final androidx.compose.ui.layout.Placeable first;
    public final androidx.compose.ui.layout.Placeable second;
    public final tf.x_2 scroll;

    public BoundsLambda(androidx.compose.ui.layout.Placeable placeable, int i, int i2, androidx.compose.ui.layout.Placeable placeable2, int i3, tf.x_2 offset) {
        this.first = placeable;
        this.firstX = i;
        this.firstY = i2;
        this.second = placeable2;
        this.secondX = i3;
        this.scroll = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        placementScope.placeRelative(this.first, this.firstX, this.firstY, 0f);
        // The y is read at placement time, not at construction, so any change to scroll.j after
        // this lambda is built moves the second child.
        int secondY = this.scroll.j;
        placementScope.placeRelative(this.second, this.secondX, secondY, 0f);
        return df.b0_2.a;
    }
}
