/*
 * Makes stored content invocable as a composable, forwarding it with null.
 */
package app.compose3

import androidx.compose.runtime.Composable

class ComposableContent(
    val content: b0.c_2.m_2
) {
    @Composable
    operator fun invoke() {
        ee.o2_2.c(null, content)
    }
}
