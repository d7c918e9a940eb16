package source;

/** Holds the key the video data sources send; ExoMediaSourceHelper sets it from KeyProvider. */
public final class KeyConfig {
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public volatile String key = "";
    }
}
