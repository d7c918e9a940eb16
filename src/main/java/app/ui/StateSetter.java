/*
 * Writes an incoming value into a stored mutable state. kind 0 and the default store coordinates
 * as given, and kind 1 stores a list only when a state is present. kind 2 cleans text input down
 * to a digits-only number and resets the cursor before storing it. Any Throwable, such as a failed
 * cast, is rethrown unchanged.
 */
package app.ui;

import java.util.List;

import app.functional.Lambda1;

public final class StateSetter implements Lambda1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            androidx.compose.runtime.MutableState state = this.state;
            switch (kind) {
                case 0:
                    state.setValue((measure.Coordinates) obj);
                    return df.b0_2.a;
                case 1:
                {
                    List it = (List) obj;
                    // Only this case tolerates a null state; the other cases call setValue
                    // directly.
                    if (state != null) {
                        state.setValue(it);
                    }
                    return df.b0_2.a;
                }
                case 2:
                {
                    // keep only digits and drop leading zeros
                    input.FieldValue newValue = (input.FieldValue) obj;
                    String str = newValue.text.content;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < str.length(); i++) {
                        char charAt = str.charAt(i);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String digits = sb.toString();
                    // For example, "a0b" gives "0" and "007" gives "7". "000" trims to empty and
                    // falls back to "0", and text with no digits becomes empty.
                    if (digits.length() == 0) {
                        digits = "";
                    } else if (!digits.equals("0")) {
                        if (strings.StringMatching.startsWith(digits, "0", false) && digits.length() > 1) {
                            String trimmed = strings.StringTrimming.trimStart(digits, '0');
                            digits = trimmed.length() > 0 ? trimmed : null;
                            if (digits == null) {
                                digits = "0";
                            }
                        }
                    } else {
                        digits = "0";
                    }
                    int length = digits.length();
                    int none = text.RangeDefaults.NONE;
                    // The cursor is the high 32 bits of the packed selection, clamped to the
                    // cleaned length so removed characters cannot push it past the end. For
                    // example, "12a" with the cursor at 3 becomes "12" with the cursor at 2.
                    int cursor = Math.min(length, (int) (newValue.selection >> 32));
                    state.setValue(new input.FieldValue(digits, io.sentry.config.b_2.f(cursor, cursor), 4));
                    return df.b0_2.a;
                }
                default:
                    state.setValue((measure.Coordinates) obj);
                    return df.b0_2.a;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable leave invoke as thrown, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
