package tf;

/**
 * Alias: the obfuscated name of kotlin.jvm.internal.Ref.IntRef (a mutable box shared by lambdas);
 * {@code j} is its element.
 */
public final class x_2 {
    public int j;
}
