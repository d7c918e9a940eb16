/*
 * Forwards either a single picked Uri or an Intent to one callback, chosen by which constructor
 * built the object. The Uri path wraps the value in a one-element list so the callback receives
 * the same list shape that multi-item handlers produce.
 */
package app.content.intent;

import android.content.Intent;
import android.net.Uri;

import app.activity.ResultContract;

import app.callbacks.DimenExt;

import kotlin.Unit;

import app.functional.Lambda1;

public final class UriIntentHandler implements Lambda1 {
    // 0 handles a picked Uri, 1 handles an Intent
    public final int mode;
    public final Lambda1 callback;

    public UriIntentHandler(final ResultContract contract, final Lambda1 callback) {
        this.mode = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final Uri uri = (Uri) o;
                // A null Uri is dropped, so the callback is never invoked with an empty list.
                if (uri != null) {
                    this.callback.invoke(DimenExt.listOf(uri));
                }
                return Unit.INSTANCE;
            }
            default: {
                final Intent intent = (Intent) o;
                this.callback.invoke(intent);
                // This runs after the callback has seen the intent. setFlags replaces any flags
                // the intent already carried.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return Unit.INSTANCE;
            }
        }
    }

    public UriIntentHandler(final Lambda1 callback) {
        this.mode = 1;
        this.callback = callback;
    }
}
