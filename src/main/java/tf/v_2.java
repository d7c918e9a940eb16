package tf;

/**
 * Alias: the obfuscated name of kotlin.jvm.internal.Ref.BooleanRef (a mutable box shared by lambdas);
 * {@code j} is its element.
 */
public final class v_2 {
    public boolean j;
}
