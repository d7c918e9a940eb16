/*
 * Supplies Media3 HTTP data sources whose default request headers carry the current video key. The
 * factory keeps the caller's header map. Each createDataSource copies that map, adds X-Video-Key
 * as read from KeyConfig's holder at that moment and builds a DefaultHttpDataSource with the
 * factory's timeouts. A key set later therefore reaches only sources created afterwards.
 */
package source;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

/** HTTP data sources for the video CDN: each request carries the video key (header X-Video-Key). */
@UnstableApi
public final class KeyedDataSource {
    public static final class Factory implements HttpDataSource.Factory {
        /**
         * These public fields are read at each createDataSource, so a change applies to sources
         * created after it.
         */
        public int connectTimeoutMs = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
        public int readTimeoutMs = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;
        private final Map<String, String> properties = new HashMap<>();

        @Override
        public HttpDataSource createDataSource() {
            Map<String, String> all = new HashMap<>(properties);
            // The key is put after the copy, so it replaces any X-Video-Key the caller passed.
            all.put("X-Video-Key", KeyConfig.Holder.INSTANCE.key);
            return new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(connectTimeoutMs)
                    .setReadTimeoutMs(readTimeoutMs)
                    .setDefaultRequestProperties(all)
                    .createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            // A new map replaces the old headers rather than merging with them.
            properties.clear();
            properties.putAll(defaultRequestProperties);
            return this;
        }
    }
}
