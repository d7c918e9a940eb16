/*
 * Builds a no-argument action that either records a selected index and then starts a coroutine, or
 * restarts the load of one comic category. Both forms share index and scope, and invoke casts
 * target back to the type its branch expects.
 */
package app.share;

import androidx.compose.runtime.MutableState;

import com.video.business.discovery.norveVo.beans.ComicCategory;

import df.b0_2;

import app.comics.coroutines.LoadListCoroutine;

import oi.i1_2;
import kotlinx.coroutines.CoroutineScope;

import app.functional.a_2;

import java.util.List;

/**
 * The constructor fixes variant: the MutableState state form is 0 and the list form is 1. target holds the
 * matching type.
 */
public final class CategoryUpdateAction implements a_2 {
    public final int variant;
    public final int index;
    public final CoroutineScope scope;
    public final Object target;

    public CategoryUpdateAction(int index, CoroutineScope scope, MutableState state) {
        this.variant = 0;
        this.index = index;
        this.scope = scope;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The index is written into the state before a7.d_2.H is called with the scope and
                // a new EmptyNestedEffectLambda.
                Integer valueOf = Integer.valueOf(this.index);
                ((MutableState) this.target).setValue(valueOf);
                a7.d_2.H(this.scope, null, new EmptyNestedEffectLambda(2, null), 3);
                return b0_2.a;
            default:
                // index must lie within the list, or get throws IndexOutOfBoundsException before
                // anything is cancelled or started.
                ComicCategory comicCategory = (ComicCategory) ((List) this.target).get(this.index);
                // getClass() throws NullPointerException on a null list entry, so a null category
                // stops here.
                comicCategory.getClass();
                CoroutineScope coroutineScope = this.scope;
                tf.j.f("scope", coroutineScope);
                i1_2 previousJob = comicCategory.loadJob;
                // Cancel the previous load before starting a new one
                if (previousJob != null) {
                    previousJob.b(null);
                }
                // The value returned by a7.d_2.H is stored back in loadJob, so the next invoke on
                // the same category finds it as previousJob; the field holds one job reference at
                // a time.
                comicCategory.loadJob = a7.d_2.H(coroutineScope, null, new LoadListCoroutine(comicCategory, null), 3);
                return b0_2.a;
        }
    }

    public CategoryUpdateAction(List list, int index, CoroutineScope scope) {
        this.variant = 1;
        this.target = list;
        this.index = index;
        this.scope = scope;
    }
}
