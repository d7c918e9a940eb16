/*
 * Wraps a one-argument function works. Variant 0 forwards an e0_2 account to it and ignores the
 * reply. Any other variant calls it with a p1.i_2, folds result.g() into the shared p1.j.d and
 * returns the result.
 */
package app.login;

import df.b0_2;

import androidx.compose.ui.text.input.TextFieldValue;

/** Single-argument callback whose behaviour is selected by {@code variant}. */
public final class AccountLambda implements sf.l_2 {
    public final int variant;
    public final sf.l_2 works;

    public AccountLambda(int variant, sf.l_2 works) {
        this.variant = variant;
        this.works = works;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                e0_2 newAccount = (e0_2) input;
                tf.j.f("newAccount", newAccount);
                this.works.invoke(newAccount);
                return b0_2.a;
            default:
                p1.f_2 result = (p1.f_2) this.works.invoke((p1.i_2) input);
                // p1.j.d is read and replaced inside one block under the lock p1.j.c, so
                // concurrent calls cannot lose each other's updates.
                synchronized (p1.j.c) {
                    p1.j.d = p1.j.d.j(result.g());
                    b0_2 unit = b0_2.a;
                }
                return result;
        }
    }
}
