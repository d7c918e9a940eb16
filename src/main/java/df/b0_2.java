package df;

/** Alias: the obfuscated name of kotlin.Unit; {@code a} is Unit.INSTANCE. */
public final class b0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0_2() {
    }
}
