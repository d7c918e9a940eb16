package tf;

/**
 * Alias: the obfuscated name of kotlin.jvm.internal.Ref.ObjectRef (a mutable box shared by lambdas);
 * {@code j} is its element.
 */
public final class z_2<T> {
    public T j;
}
