/*
 * Wraps a composable lambda as a three-argument slot. Kind 0 always runs it. Other kinds skip the
 * group when the composer is skipping and changed masked with 0x11 is 16, as for 0x10 but not
 * 0x11, which gives 17.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class ContentSlotAdapter(
    private val content: ComposableLambda,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> content(composer, 0)
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content(composer, 0)
            }
        }
    }
}
