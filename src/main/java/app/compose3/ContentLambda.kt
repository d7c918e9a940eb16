package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Box content: lays [content] out in a Box with the given modifier.
 */
fun ContentLambda(modifier: Modifier, content: @Composable () -> Unit): @Composable () -> Unit = {
    Box(modifier) {
        // content has no BoxScope receiver, so it cannot use Box alignment modifiers.
        content()
    }
}

/**
 * List content: calls [content] with the given list.
 */
fun ContentLambda(content: @Composable (ArrayList<*>) -> Unit, list: ArrayList<*>): @Composable () -> Unit = {
    content(list)
}
