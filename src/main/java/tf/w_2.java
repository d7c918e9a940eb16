package tf;

/**
 * Alias: the obfuscated name of kotlin.jvm.internal.Ref.FloatRef (a mutable box shared by lambdas);
 * {@code j} is its element.
 */
public final class w_2 {
    public float j;
}
