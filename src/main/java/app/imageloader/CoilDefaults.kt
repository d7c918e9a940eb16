/*
 * Holds shared defaults: a fallback loader factory and a Unit extras key.
 */
package app.imageloader

internal object CoilDefaults {

    val defaultFactory = DefaultImageLoaderFactory()

    val unitResult = Extras.Key(Unit)
}
