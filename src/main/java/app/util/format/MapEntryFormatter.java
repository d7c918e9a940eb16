/*
 * Formats a map entry as key=value, printing array values by their contents rather than by
 * identity. INSTANCE is a stateless shared instance, so one object can serve every call.
 */
package app.util.format;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.functional.Lambda1;

public final class MapEntryFormatter implements Lambda1 {
    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        String string;
        Map.Entry<String, Object> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        String key = entry.getKey();
        Object value = entry.getValue();
        // Each primitive array type is checked separately because Arrays.toString has a separate
        // overload for each; an int[] {1, 2} under key "ids" gives "ids=[1, 2]".
        if (value instanceof boolean[]) {
            string = Arrays.toString((boolean[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof char[]) {
            string = Arrays.toString((char[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof byte[]) {
            string = Arrays.toString((byte[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof short[]) {
            string = Arrays.toString((short[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof int[]) {
            string = Arrays.toString((int[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof float[]) {
            string = Arrays.toString((float[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof long[]) {
            string = Arrays.toString((long[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof double[]) {
            string = Arrays.toString((double[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else if (value instanceof Object[]) {
            string = Arrays.toString((Object[]) value);
            Intrinsics.checkNotNullExpressionValue("toString(...)", string);
        } else {
            // A null value prints as "null". A null key prints as "null".
            string = String.valueOf(value);
        }
        return key + "=" + string;
    }
}
