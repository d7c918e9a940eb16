/*
 * Adapts a stored no-argument callback to a one-argument interface. The kind decides whether the
 * argument gates the callback and what is returned.
 */
package app.ui;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import app.functional.Lambda0;
import app.functional.Lambda1;

public final class ResultCallback implements Lambda1 {
    public final int kind;
    public final Lambda0 callback;

    public ResultCallback(int kind, Lambda0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                ((Float) obj).floatValue();
                // The result is the number the callback returns, converted to float, whatever
                // argument was passed.
                return ((Number) callback.invoke()).floatValue();
            }
            case 1:
            {
                ActivityResult result = (ActivityResult) obj;
                // -1 is the value of Activity.RESULT_OK. Only a successful result logs under the
                // AccountRecovery tag and runs the callback; any other result does nothing.
                if (result.j_2 == -1) {
                    Log.d("AccountRecovery", "扫码登录成功，关闭账户找回页面");
                    callback.invoke();
                }
                return df.b0_2.a;
            }
            default:
            {
                touch.TouchEvent event = (touch.TouchEvent) obj;
                // Any touch event runs the callback; the event's contents are not inspected.
                callback.invoke();
                return df.b0_2.a;
            }
        }
    }
}
