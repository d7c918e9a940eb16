/*
 * Forwards a changed string to a callback in one of three ways, picked by kind. Kind 0 forwards
 * only strings of at most one character, kind 1 wraps the string in a new e0_2 before forwarding,
 * and any other kind forwards it unchanged.
 */
package app.actions;

import df.b0_2;

import z2.e0_2;

public final class TextChangeHandler implements sf.l_2 {
    public final int kind;
    public final sf.l_2 callback;

    public TextChangeHandler(int i, sf.l_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // sf.l_2
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        sf.l_2 callback = this.callback;
        switch (kind) {
            case 0:
                tf.j.f("newValue", str);
                // A pasted "12" is dropped, so the callback only ever sees one character or the
                // empty string.
                if (str.length() <= 1) {
                    callback.invoke(str);
                }
                return b0_2.a;
            case 1:
                tf.j.f("it", str);
                e0_2 searchState = new e0_2(str, 0L, 6);
                callback.invoke(searchState);
                return b0_2.a;
            default:
                tf.j.f("content", str);
                callback.invoke(str);
                return b0_2.a;
        }
    }
}
