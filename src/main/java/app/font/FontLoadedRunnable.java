/*
 * Passes a loaded Typeface to the loader's callback when run. The callback is read at run time,
 * not when the runnable is built, so a callback set or cleared in between is respected; a null
 * callback makes the run do nothing.
 */
package app.font;

import android.graphics.Typeface;

import app.fonts.callback.FontCallback;
import app.fonts.loader.FontLoader;

public final class FontLoadedRunnable implements Runnable {

    public final FontLoader loader;
    public final Typeface typeface;

    public FontLoadedRunnable(FontLoader loader, Typeface typeface) {
        this.loader = loader;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        FontCallback callback = loader.callback;
        if (callback != null) {
            callback.onFontLoaded(this.typeface);
        }
    }
}
