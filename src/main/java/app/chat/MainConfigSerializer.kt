/*
 * Declares an empty serializable singleton object with no members.
 */
package app.chat

import kotlinx.serialization.Serializable

@Serializable
object MainConfigSerializer
