/*
 * Builds Media3 media sources that read through a shared SimpleCache, choosing HLS, DASH or
 * progressive loading from the URL text. getInstance keeps a single shared instance. Its
 * constructor stores a key from KeyProvider into KeyConfig and takes the cache from
 * VideoCacheManager. getHttpDataSourceFactory builds a KeyedDataSource factory for upstream HTTP
 * once and then reuses it. createCacheMediaSource and createMediaSource2 both put a
 * CacheDataSource with UrlCacheKeyFactory over an upstream factory; they differ in the upstream
 * used, the error policy and the stream types they recognise.
 */
package app.video.state;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.functions.AppHolder;

import cache.VideoCacheManager;
import source.KeyConfig;
import source.KeyProvider;
import source.KeyedDataSource;

@UnstableApi
public final class ExoMediaSourceHelper {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a partly built instance.
     */
    public static volatile ExoMediaSourceHelper instance;

    public final SimpleCache cache;
    public final Context appContext;

    /**
     * Null until the first getHttpDataSourceFactory call, which fills it; later calls return the
     * same object.
     */
    public KeyedDataSource.Factory httpDataSourceFactory;

    public static String apiKey = "";

    public ExoMediaSourceHelper(Context context) {

        // A null or empty key aborts construction with a RuntimeException. getInstance then throws
        // and leaves instance null, so a later call tries again.
        String key = KeyProvider.getKey();
        if (!TextUtils.isEmpty(key)) {
            KeyConfig.Holder.INSTANCE.key = key;
        } else {
            throw new RuntimeException("key不能为空");
        }

        // Only the application context is kept, so the shared instance does not hold on to an
        // Activity that was passed in.
        appContext = context.getApplicationContext();
        Util.getUserAgent(appContext, appContext.getApplicationInfo().name);

        cache = VideoCacheManager.Companion.getCache(context);
    }

    /**
     * Once the instance exists, the context given on later calls is ignored.
     */
    public static ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike createMediaSource2, this uses a plain KeyedDataSource.Factory with default settings
     * as upstream and sets no load-error policy. Any URI whose text contains .m3u8 becomes an HLS
     * source with chunkless preparation; everything else, including .mpd, is loaded progressively.
     */
    public BaseMediaSource createCacheMediaSource(Uri originUri, String uriKey) {
        SimpleCache cache = this.cache;

        // 检查指定键的缓存跨度
        cache.getCachedSpans(uriKey);

        // FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to the upstream source
        // instead of failing the load.
        CacheDataSource.Factory dataSourceFactorys = new CacheDataSource.Factory()
                .setCache(cache) // 使用之前初始化的 SimpleCache 实例
                .setUpstreamDataSourceFactory(new KeyedDataSource.Factory())
                .setCacheReadDataSourceFactory(new DefaultDataSource.Factory(appContext)) // 设置缓存读取数据源工厂
                .setCacheWriteDataSinkFactory(new CacheDataSink.Factory()
                        .setCache(cache)) // 设置缓存写入数据汇工厂
                .setCacheKeyFactory(new UrlCacheKeyFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR); // 设置标志

        // 根据原始 URI 决定使用 HLS 或其他源工厂
        return originUri.toString().contains(".m3u8")
                ? new HlsMediaSource.Factory(dataSourceFactorys)
                        .setAllowChunklessPreparation(true)
                        .createMediaSource(MediaItem.fromUri(originUri))
                : new ProgressiveMediaSource.Factory(dataSourceFactorys).createMediaSource(MediaItem.fromUri(originUri));
    }

    /**
     * The key is checked and stored again on first build, so a key that is missing at this point
     * throws even after a successful constructor. Connect and read timeouts are 15000 ms, that is
     * 15 s each.
     */
    public HttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            String key = KeyProvider.getKey();
            if (!TextUtils.isEmpty(key)) {
                KeyConfig.Holder.INSTANCE.key = key;
            } else {
                throw new RuntimeException("key不能为空");
            }
            KeyedDataSource.Factory dataSourceFactory = new KeyedDataSource.Factory();
            dataSourceFactory.connectTimeoutMs = 15000;
            dataSourceFactory.readTimeoutMs = 15000;
            httpDataSourceFactory = dataSourceFactory;
        }
        return httpDataSourceFactory;
    }

    /**
     * Any exception while building is logged and turned into a null return, so callers must handle
     * null.
     */
    public BaseMediaSource createMediaSource2(String url) {
        try {
            final Context context = appContext;
            SimpleCache simpleCache = cache;

            Uri uri = Uri.parse(url);
            // The timed HTTP factory is wrapped in DefaultDataSource, so file, asset and content
            // URIs can also be read upstream; cache reads use a plain DefaultDataSource.
            CacheDataSource.Factory factory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                // 设置上游数据源工厂
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context, getHttpDataSourceFactory()))
                // 设置缓存读取数据源工厂
                .setCacheReadDataSourceFactory(new DefaultDataSource.Factory(context))
                // 设置缓存写入数据汇工厂
                .setCacheWriteDataSinkFactory(new CacheDataSink.Factory().setCache(simpleCache))
                .setCacheKeyFactory(new UrlCacheKeyFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            // The media id is the full URI string, and DRM is set explicitly to none.
            MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setMediaId(uri.toString())
                .setDrmConfiguration(null)
                .build();

            int type;
            // The type comes from a substring test on the lower-cased URL, with .mpd checked
            // before .m3u8. For example, a URL with both .MPD and .m3u8 in it becomes DASH, and
            // one with neither is treated as progressive.
            String path = url.toLowerCase();
            if (path.contains(".mpd")) {
                type = C.TYPE_DASH;
            } else if (path.contains(".m3u8")) {
                type = C.TYPE_HLS;
            } else {
                type = C.TYPE_OTHER;
            }
            // Every branch uses CustomLoadErrorPolicy for load errors. HLS also allows chunkless
            // preparation, so it prepares from the playlist without first downloading segments.
            switch (type) {
                case C.TYPE_DASH:
                    return new DashMediaSource.Factory(factory).setLoadErrorHandlingPolicy(new CustomLoadErrorPolicy()).createMediaSource(mediaItem);
                case C.TYPE_HLS:
                    return new HlsMediaSource.Factory(factory).setLoadErrorHandlingPolicy(new CustomLoadErrorPolicy()).setAllowChunklessPreparation(true).createMediaSource(mediaItem);
                case C.TYPE_OTHER:
                default:
                    return new ProgressiveMediaSource.Factory(factory).setLoadErrorHandlingPolicy(new CustomLoadErrorPolicy()).createMediaSource(mediaItem);
            }

        } catch (Exception e) {
            AppHolder.logError("ExoMediaSourceHelper", "Error in getMediaSource", e);
            return null;
        }
    }

}
