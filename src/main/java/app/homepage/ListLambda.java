/*
 * Captures every argument of HomeCategoryScreenKt.HomeCategoryScreen at construction and replays
 * them when invoked as a two-argument callback. The Composer arrives as the first argument. The
 * second argument only has to be a non-null Integer; its value is not read.
 */
package app.homepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.MutableState;

import app.functional.Lambda2;
import nestscroll.NestScrollState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Modifier;

public final class ListLambda implements Lambda2 {
    public final Modifier modifier;
    public final List items;
    public final ArrayList list;
    public final NestScrollState pullState;
    public final int count;
    public final MutableState state;
    public final boolean flag;
    public final PagerState listState;
    public final int flagIndex;

    /**
     * The boolState argument is stored as flagIndex and later reaches e4_2.j with bit 0 set, so 0
     * becomes 1 and 6 becomes 7.
     */
    public ListLambda(Modifier modifier, List items, ArrayList list, NestScrollState pullState, int count, MutableState state, boolean flag, PagerState listState, int boolState) {
        this.modifier = modifier;
        this.items = items;
        this.list = list;
        this.pullState = pullState;
        this.count = count;
        this.state = state;
        this.flag = flag;
        this.listState = listState;
        this.flagIndex = boolState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Fields are passed unchanged and positionally, so this order must track
        // HomeCategoryScreen's parameter order.
        HomeCategoryScreenKt.HomeCategoryScreen(
                this.modifier,
                this.items,
                this.list,
                this.pullState,
                this.count,
                this.state,
                this.flag,
                this.listState,
                composer,
                e4_2.j(this.flagIndex | 1)
        );
        return Unit.INSTANCE;
    }
}
