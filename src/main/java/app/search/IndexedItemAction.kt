/*
 * Turns the Number argument into an Int index, fetches list[index] and returns action(index,
 * item).
 */
package app.search

class IndexedItemAction(
    val action: (Int, Any?) -> Any?,
    val list: List<*>
) : sf.l_2<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        val item = list[index]
        return action.invoke(index, item)
    }
}
