/*
 * Passes a font-load failure code to the loader's callback when run. The callback is read at run
 * time rather than at construction, and if it is null the failure is dropped without error.
 */
package app.font;

import app.fonts.callback.FontCallback;
import app.fonts.loader.FontLoader;

public final class FontFailedRunnable implements Runnable {

    public final FontLoader loader;
    public final int errorCode;

    public FontFailedRunnable(FontLoader loader, int errorCode) {
        this.loader = loader;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        FontCallback callback = loader.callback;
        if (callback != null) {
            callback.onFontFailed(this.errorCode);
        }
    }
}
