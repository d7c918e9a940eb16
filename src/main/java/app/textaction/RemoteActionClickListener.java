/*
 * Fires a RemoteAction's PendingIntent when its menu item is clicked and reports the click as
 * handled. On API 34 and up the intent is sent with options built by
 * ActivityOptionsHelper.enableBackgroundStart from ActivityOptions.makeBasic(); older versions
 * send it plainly.
 */
package app.textaction;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

import app.functions.AppHolder;

import compat.ActivityOptionsHelper;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.remoteAction= remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.enableBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // On API 34 and up, a cancelled intent is only logged, and the click still
                    // returns true.
                    AppHolder.logError("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
            } else {
                // Here a CanceledException is not caught locally; it reaches the outer catch and
                // is rethrown unchanged.
                actionIntent.send();
            }
            // Returning true tells the menu that the click was consumed.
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
