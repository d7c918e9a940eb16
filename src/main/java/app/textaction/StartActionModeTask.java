/*
 * Starts an action mode on the host's view, using the holder's callback wrapped in
 * ActionModeCallbackWrapper and passing the type argument 1.
 */
package app.textaction;

import android.view.ActionMode;

import kotlin.jvm.internal.Intrinsics;

public final class StartActionModeTask implements Runnable {
    public final ActionModeCallbackHolder callback;
    public final TextActionHost owner;
    public final TextActionHost.ActionModeSession session;

    public StartActionModeTask(TextActionHost textActionHost, ActionModeCallbackHolder actionModeCallbackHolder, TextActionHost.ActionModeSession actionModeSession) {
        this.owner= textActionHost;
        this.callback= actionModeCallbackHolder;
        this.session= actionModeSession;
    }

    @Override
    public final void run() {
        TextActionHost host = owner;
        ActionMode mode = host.view.startActionMode(new ActionModeCallbackWrapper(callback), 1);
        Intrinsics.areEqual(host.actionMode, mode);
        // View.startActionMode returns null when no mode is started; the session is then closed so
        // that it does not stay open without a mode.
        if (mode == null) {
            session.close();
        }
    }
}
