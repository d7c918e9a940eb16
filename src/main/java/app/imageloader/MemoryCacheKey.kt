/*
 * A memory cache key whose equality, hash and string form depend only on cacheKey. The other four
 * keys are stored but ignored by all three.
 */
package app.imageloader

class MemoryCacheKey(
    val cacheKey: String,
    val superKey: String,
    val transformationKey: String,
    val optionsKey: String,
    val extrasKey: String,
) {
    override fun equals(other: Any?): Boolean {
        // For example, two keys with the same cacheKey and different optionsKey values compare
        // equal.
        return if (this === other) true
        else if (other !is MemoryCacheKey) false
        else cacheKey == other.cacheKey
    }

    override fun hashCode() = cacheKey.hashCode()

    override fun toString() = cacheKey
}
