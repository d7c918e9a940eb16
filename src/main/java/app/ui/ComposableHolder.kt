/*
 * Function object that lays out a header and body pair through ContainerLayout, wrapping them in
 * SlotContent and passing that through ContentLambdas.remember.
 */
package app.ui

import composition.ContentLambda
import composition.ContentLambdas
import androidx.compose.runtime.*

class ComposableHolder(
    val header: ContentLambda,
    val body: ContentLambda,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.p_2
        val changed = (p2 as Number).toInt()
        // E gets bit 0 of the flag word and whether bits 0–1 differ from 2; when E returns false,
        // v is called instead of the layout.
        if (composer.E(changed and 1, (changed and 3) != 2)) {
            ContainerLayout.layout(
                ContentLambdas.remember(-459506658, composer, SlotContent(header, body, 0)),
                composer, 438
            )
        } else {
            composer.v()
        }
        return Unit
    }
}
