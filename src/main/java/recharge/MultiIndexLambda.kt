/*
 * Dispatches a one-argument call by kind. Kinds 0, 2, 3 and the default read list[index] and pass
 * the index and the item to target as a two-argument callback. Kind 1 instead calls a and b on the
 * argument, using target and list as strings with arrays of ah.g0_2 constants.
 */
package recharge

import app.compose.lambdas.PagingItemLambda

class MultiIndexLambda(
        private val target: Any,
        private val kind: Int,
        private val list: Any
) : sf.l_2<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        return when (kind) {
            0 -> {
                val idx = (index as Number).toInt()
                // A non-Number index or an out-of-range one throws before target is called.
                val item = (list as List<*>)[idx]
                (target as IndexedItemCallback).invoke(idx, item)
            }
            1 -> {
                (index as ah.o0_2.a_2.a_3).apply {
                    val matcher = arrayOf<ah.i_2>(ah.g0_2.b)
                    val name = target as String
                    a(name, matcher)

                    // The second call passes list, cast to String, with a four-element array; kind
                    // 1 returns Unit, not a callback result.
                    val conflict = arrayOf<ah.i_2>(ah.g0_2.b, ah.g0_2.b, ah.g0_2.c, ah.g0_2.a)
                    a(list as String, conflict)

                    b(name, ah.g0_2.a)
                }
                Unit
            }
            2 -> {
                val idx = (index as Number).toInt()
                val item = (list as List<*>)[idx]
                (target as PagingItemLambda).invoke(idx, item)
            }
            3 -> {
                val idx = (index as Number).toInt()
                val item = (list as List<*>)[idx]
                @Suppress("UNCHECKED_CAST")
                (target as sf.p_2<Any?, Any?, Any?>).invoke(idx, item)
            }
            else -> {
                val idx = (index as Number).toInt()
                val item = (list as List<*>)[idx]
                (target as IndexedItemCallback).invoke(idx, item)
            }
        }
    }
}
