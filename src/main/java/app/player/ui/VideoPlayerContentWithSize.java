/*
 * Stores the arguments of a VideoLayout call and replays it with the Composer passed to invoke;
 * the second invoke argument is not read.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import df.b0_2;

import java.util.List;

public final class VideoPlayerContentWithSize implements sf.p_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final float $width;
    public final float $height;
    public final List $items;
    public final sf.l_2 $onSelect;
    public final sf.a_2 $onFirst;
    public final sf.a_2 $onSecond;

    public VideoPlayerContentWithSize(androidx.compose.ui.Modifier modifier, float width, float height, List items, sf.l_2 onSelect, sf.a_2 onFirst, sf.a_2 onSecond, int changed) {
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$items = items;
        this.$onSelect = onSelect;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags come from the constant 1 alone, so every invocation passes the same value.
        int updatedFlags = e4_2.j(1);
        sf.a_2 onFirst = this.$onFirst;
        sf.a_2 onSecond = this.$onSecond;
        VideoLayoutKt.VideoLayout(this.$modifier, this.$width, this.$height, this.$items, this.$onSelect, onFirst, onSecond, composer, updatedFlags);
        return b0_2.a;
    }
}
