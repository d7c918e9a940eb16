/*
 * Launches the activity intent of a TextClassification when its menu item is clicked. It wraps the
 * intent in an activity PendingIntent keyed by the classified text and sends it. On API 34 and up
 * it uses options from ActivityOptionsHelper.enableBackgroundStart; below that it sends plainly.
 */
package app.textaction;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import app.functions.AppHolder;

import compat.ActivityOptionsHelper;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationClickListener(Context context, TextClassification textClassification) {
        this.context= context;
        this.textClassification= textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            TextClassification textClassification = this.textClassification;
            String text = textClassification.getText();
            // The request code is the text's hash, or 0 when the text is null; two texts with
            // equal hashes share a request code, so their PendingIntents differ only by their
            // intents.
            int requestCode = 0;
            if (text != null) {
                requestCode = text.hashCode();
            }
            Intent intent = textClassification.getIntent();
            PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    activity.send(ActivityOptionsHelper.enableBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // On API 34 and up, a cancelled intent is only logged, and the click still
                    // counts as handled.
                    AppHolder.logError("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                }
            } else {
                // Below API 34, a CanceledException propagates to the outer catch and is rethrown
                // unchanged through sneakyThrow.
                activity.send();
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
