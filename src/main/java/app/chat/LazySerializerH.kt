/*
 * Declares ShortVideoRouteFactory as a field-less singleton that kotlinx.serialization can encode.
 */
package app.chat

import kotlinx.serialization.Serializable

@Serializable
object ShortVideoRouteFactory
