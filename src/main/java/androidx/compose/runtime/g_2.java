/*
 * Bundles many single-method interfaces from media3, Compose color spaces and internal types into
 * one class keyed by an id. accept and apply switch on that id, while the other methods ignore it
 * and always delegate to the same call. Three static helpers build an int hash, return a resolved
 * descriptor and concatenate two strings.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.media3.common.Label;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.Extractor;

import descriptors.Descriptor;
import descriptors.ResolvedDescriptor;
import nodes.TreeNode;
import transform.Mapper;

import java.util.concurrent.ExecutorService;

public final class g_2 implements h_2, DoubleFunction, Mapper, CacheKeyFactory, Consumer, TrackSelector.Factory,
        TreeNode.VisitCallback {
    public final int j_2;

    public g_2(int id) {
        j_2 = id;
    }

    /**
     * The sum and product use int arithmetic and wrap on overflow. For "a" with seed 1 and
     * multiplier 31, (97 + 1) × 31 gives 3038.
     */
    public static int c(int seed, int multiplier, String text) {
        return (text.hashCode() + seed) * multiplier;
    }

    /**
     * The result comes solely from source.resolve().
     */
    public static ResolvedDescriptor d(Descriptor descriptor, String descriptorName, Descriptor source, String resultName) {
        ResolvedDescriptor resolved = source.resolve();
        return resolved;
    }

    /**
     * Java string concatenation turns a null operand into the text "null".
     */
    public static String e(String prefix, String suffix) {
        return prefix + suffix;
    }

    @Override
    public void accept(Object value) {
        // Id 5 reports loaded DRM keys. Every other id shuts down an ExecutorService, so the value
        // must match the id's type.
        switch (j_2) {
            case 5:
                ((DrmSessionEventListener.EventDispatcher) value).drmKeysLoaded();
                return;
            default:
                ((ExecutorService) value).shutdown();
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Ids 2, 3 and 6 have their own conversions; every other id parses a SelectionOverride
        // from a Bundle.
        switch (j_2) {
            case 2:
                return ((Label) value).toBundle();
            case 3:
                return Cue.fromBundle((Bundle) value);
            case 6:
                return BundledExtractorsAdapter.a((Extractor) value);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) value);
        }
    }

    @Override
    public void b(TreeNode.Visitor visitor, TreeNode node, boolean flag) {
        // The boolean flag is ignored, and the node is always visited.
        visitor.visit(node);
    }

    @Override
    public String buildCacheKey(DataSpec spec) {
        return CacheKeyFactory.a(spec);
    }

    @Override
    public void cancel() {}

    @Override
    public TrackSelector createTrackSelector(Context context) {
        // Each call builds a new DefaultTrackSelector for the given context.
        return new DefaultTrackSelector(context);
    }

    @Override
    public double invoke(double x) {
        return Rgb.f(x);
    }
}
