/*
 * Two-argument function object that casts its first argument to Number and returns null.
 */
package app.compose3

object NoOpInvoker : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        (p1 as Number).toInt()
        return null
    }
}
