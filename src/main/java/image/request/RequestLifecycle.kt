/*
 * Request lifecycle hooks; every default implementation returns immediately without doing
 * anything.
 */
package image.request

interface RequestLifecycle {

    fun restart() {}

    suspend fun await(): Unit = Unit

    fun dispose() {}

    fun start() {}
}
