// Stand-in for a missing class of the device-ID SDK (app/deviceid); nothing in the app starts the SDK.
package app.deviceid;

import java.util.HashMap;

/** Numbers and their names (DNS types). */
public class RecordTypeBase {
    public final String description;
    public final int wordcase;
    public String prefix;
    public int maximum = Integer.MAX_VALUE;
    private final HashMap<Integer, String> names = new HashMap<>();

    public RecordTypeBase(String description, int wordcase) {
        this.description = description;
        this.wordcase = wordcase;
    }

    /** Case 2 is upper case. */
    public final String sanitize(String text) {
        return wordcase == 2 ? text.toUpperCase() : text;
    }

    public final void add(int value, String name) {
        checkType(value);
        names.put(value, sanitize(name));
    }

    public void checkType(int value) {
        if (value < 0 || value > maximum) {
            throw new IllegalArgumentException(description + " " + value + " is out of range");
        }
    }
}
