/*
 * Holds one bind method, which takes a View and exits by throwing.
 */
package app.ui5;

import android.view.View;

public final class ViewBinder {
    public final void bind(View view) {
        throw null;
    }
}
