/*
 * Wraps a keyframe list. k() is true only for exactly one keyframe whose c() holds. l() chooses
 * s6.k_2 or s6.j by the first keyframe, so it needs a non-empty list.
 */
package storage.codec

class KeyframeListValue(
    private val keyframes: ArrayList<*>,
) : w6.l_2 {
    override fun k(): Boolean {
        return keyframes.size == 1 && (keyframes[0] as d7.a_2<*>).c()
    }

    override fun l(): s6.a_2<*, *> {
        if ((keyframes[0] as d7.a_2<*>).c()) {
            return s6.k_2(keyframes)
        }
        return s6.j(keyframes)
    }

    override fun m(): List<*> {
        return keyframes
    }
}
