/*
 * Zero-argument factory whose id picks what a call produces: a small object, a constant, a
 * configured adapter registry, a route descriptor, a sorted list of registry values, a preload
 * controller, or a wrapped false flag. Branches that use new return a fresh object on every call,
 * so a caller needing one shared instance has to keep the first result.
 */
package app.ui;

import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.base.utils.DoubleAdapter;
import com.base.utils.EmptyIfNullBooleanAdapter;
import com.base.utils.EmptyIfNullDoubleAdapter;
import com.base.utils.EmptyIfNullIntAdapter;
import com.base.utils.EmptyIfNullLongAdapter;
import com.base.utils.EmptyIfNullStringAdapter;
import com.base.utils.ImgCdnAdapter;
import com.base.utils.ImgCdnType;
import com.base.utils.VideoCdnAdapter;
import com.base.utils.VideoCdnType;
import com.video.api.CommonKt$sMoshi_delegate$lambda$0$$inlined$createEnumJsonAdapter$1;
import com.video.business.main.DiscoveryRoute;
import com.video.business.main.MineRoute;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import app.registry.EntryRegistry;
import app.registry.RegistryEntry;

import app.video.state.SortKeyComparator;

import app.player.PreloadController;
import app.player.PreloadConstants;

public final class DefaultServiceFactory implements sf.a_2 {
    public final int id;

    public DefaultServiceFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // This loop index is used only by the registry branch.
        int i = 0;
        switch (this.id) {
            case 0:
                return new g3.f_2(48);
            case 1:
                return Boolean.TRUE;
            case 2:
                // General adapters go in through c. Adapters for the four primitive types go in
                // through b, keyed by their Class. The two CDN types go in through d with their
                // own adapters.
                ba.d0_2.a_2 builder = new ba.d0_2.a_2();
                builder.c(new DoubleAdapter());
                builder.c(new EmptyIfNullStringAdapter());
                builder.c(new CommonKt$sMoshi_delegate$lambda$0$$inlined$createEnumJsonAdapter$1());
                builder.b(Integer.TYPE, new EmptyIfNullIntAdapter());
                builder.b(Long.TYPE, new EmptyIfNullLongAdapter());
                builder.b(Double.TYPE, new EmptyIfNullDoubleAdapter());
                builder.b(Boolean.TYPE, new EmptyIfNullBooleanAdapter());
                builder.d(ImgCdnType.class, new ImgCdnAdapter());
                builder.d(VideoCdnType.class, new VideoCdnAdapter());
                return new ba.d0_2(builder);
            case 3:
                // Pairs the route's fully qualified name with its singleton INSTANCE and an empty
                // annotation array; case 4 does the same for MineRoute.
                return new cj.m1_2<>("com.video.business.main.DiscoveryRoute", DiscoveryRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new cj.m1_2<>("com.video.business.main.MineRoute", MineRoute.INSTANCE, new Annotation[0]);
            case 5:
                // Sorts the registry snapshot with SortKeyComparator(2) and copies each entry's
                // value into a new list in that order; an empty registry yields an empty list.
                List sorted = ef.u_2.I0((List) EntryRegistry.entries.getValue(), new SortKeyComparator(2));
                ArrayList arrayList = new ArrayList();
                int size = sorted.size();
                while (i < size) {
                    arrayList.add(((RegistryEntry) sorted.get(i)).value());
                    i++;
                }
                return arrayList;
            case 6:
                return new PreloadController((DefaultPreloadManager.Builder) PreloadConstants.lazyCacheHolder.getValue());
            default:
                return androidx.compose.runtime.e4_2.g(Boolean.FALSE);
        }
    }
}
