package androidx.compose.runtime

/**
 * Reads the holder stored under `key` in `map`, falling back to `key.a()` when there is none, then
 * resolves the value through the holder's `a(map)`.
 */
internal fun <T> a(map: p2_2, key: CompositionLocal<T>): T {
    var holder: Any? = map[key as CompositionLocal<Any?>]
    if (holder == null) {
        holder = key.a()
    }
    return (holder as v4_2<*>).a(map) as T
}

internal fun b(
    providers: Array<out v2_2<*>>,
    parentScope: p2_2,
    currentScope: p2_2
): p2_2 {
    // Builds a new map from empty, adding an entry for each provider whose `f` flag is set or
    // whose key the parent scope lacks. Each entry is computed by `key.c` from the provided value
    // and any holder already in `currentScope`.
    val empty = l1.h_2.m
    val builder = l1.h_2.a_2(empty)
    builder.p = empty
    for (providedValue in providers) {
        val localValueProvider = providedValue.a
        val providerValue = currentScope[localValueProvider]
        if (providedValue.f || !parentScope.containsKey(localValueProvider)) {
            builder.put(
                localValueProvider,
                localValueProvider.c(
                    providedValue,
                    providerValue as v4_2<*>?
                )
            )
        }
    }
    return builder.b()
}
