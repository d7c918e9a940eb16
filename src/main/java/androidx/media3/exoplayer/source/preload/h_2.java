/*
 * Predicate that passes a preload status to DefaultPreloadManager.SourcePreloadControl.c and
 * returns its result.
 */
package androidx.media3.exoplayer.source.preload;

import functional.Predicate;

public final class h_2 implements Predicate {
    @Override // functional.Predicate
    public final boolean apply(Object obj) {
        return DefaultPreloadManager.SourcePreloadControl.c((DefaultPreloadManager.Status) obj);
    }
}
