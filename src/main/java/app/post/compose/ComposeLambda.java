/*
 * Holds three objects and an int for one of five composable calls and replays them when invoked
 * with a Composer and an Integer. Kind selects the target: 0 is PostCategoryPanel, 1 invokes a
 * stored ComposableLambda directly, 2 is TextAction, 3 is LoadErrorView, and any other value is
 * Widget. The general constructor takes kind explicitly; the other two fix it at 4 and 2. Kinds 0
 * to 3 feed the int through e4_2.j with bit 0 set, while Widget receives it untouched as a
 * separate final argument.
 */
package app.post.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.y0_2;

import androidx.compose.foundation.layout.BoxScope;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import app.textaction.TextActionDefaults;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import androidx.compose.ui.Modifier;

import publish.PublishPostVm;

import textaction.TextActionKt;

import video.player.VideoPlayerKt;

import widget.WidgetKt;
import widget.WidgetSpec;

public final class ComposeLambda implements Lambda2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int extra;

    public ComposeLambda(Object first, Object second, Object third, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }
    /**
     * changed is not kept. defaults is stored as extra and reaches Widget as its last argument,
     * while the preceding int is the fixed e4_2.j(1).
     */
    public ComposeLambda(Modifier modifier, WidgetSpec spec, Lambda1 content, int changed, int defaults) {
        this.kind = 4;
        this.first = modifier;
        this.second = spec;
        this.third = content;
        this.extra = defaults;
    }
    /**
     * Fixes kind at 2 and keeps changed as extra, so invoke forwards it to TextAction with bit 0
     * set; for example, changed 6 is passed as 7.
     */
    public ComposeLambda(Modifier modifier, y0_2 state, ComposableLambda content, int changed) {
        int kindFlag = 2;
        this.kind = kindFlag;
        ComposableLambda defaultContent = TextActionDefaults.defaultContent;
        this.first = modifier;
        this.second = state;
        this.third = content;
        this.extra = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The fields are copied to locals once. Each branch casts them to its target's parameter
        // types, so a kind that does not match the stored objects fails with ClassCastException
        // only at invocation.
        int extra = this.extra;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;

        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                PostCategoryPanelKt.PostCategoryPanel((PublishPostVm) first, (List) second, (Lambda1) third, composer, e4_2.j(extra | 1));
                return Unit.INSTANCE;
            case 1:
                Composer c2 = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                ((ComposableLambda) first).invoke(second, third, c2, e4_2.j(extra) | 1);
                return Unit.INSTANCE;
            case 2:
                Composer c3 = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                ComposableLambda defaultContent = TextActionDefaults.defaultContent;
                TextActionKt.TextAction((Modifier) first, (y0_2) second, (ComposableLambda) third, c3, e4_2.j(extra | 1));
                return Unit.INSTANCE;
            case 3:
                Composer c4 = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                VideoPlayerKt.LoadErrorView((BoxScope) first, (String) second, (Lambda0) third, c4, e4_2.j(extra | 1));
                return Unit.INSTANCE;
            default:
                Composer c5 = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // extra is the defaults value from the Widget constructor, passed after the fixed
                // e4_2.j(1).
                WidgetKt.Widget((Modifier) first, (WidgetSpec) second, (Lambda1) third, c5, e4_2.j(1), extra);
                return Unit.INSTANCE;
        }
    }
}
