/*
 * Adapts a composable lambda that takes a list into a plain (Composer, Int) content block bound to
 * the given items.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.util.ArrayList

class ListContent(
    val content: ComposableLambda,
    val items: ArrayList<Any>,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer may skip, the whole group is
        // skipped instead of running content again.
        if ((changed and 0b11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(items, composer, 0)
        }
    }
}
