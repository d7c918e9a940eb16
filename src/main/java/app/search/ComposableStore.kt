/*
 * Holds four stored composable lambdas that each draw the same vertical gap. Because they are vals
 * on an object, each lambda is built once and the same instance is reused by every caller.
 */
package app.search

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.ApiHelpers

/** Composable lambdas that each call [ApiHelpers.spacer] with a 10 dp high modifier. */
internal object ComposableStore {
    /**
     * Passing currentComposer hands the caller's composition to the spacer call.
     */
    val spacerOne: @Composable () -> Unit = {
        ApiHelpers.spacer(currentComposer, Modifier.height(10.dp))
    }

    /**
     * Same height as spacerOne, but editing one leaves the others unchanged.
     */
    val spacerTwo: @Composable () -> Unit = {
        ApiHelpers.spacer(currentComposer, Modifier.height(10.dp))
    }

    val spacerThree: @Composable () -> Unit = {
        ApiHelpers.spacer(currentComposer, Modifier.height(10.dp))
    }

    val spacerFour: @Composable () -> Unit = {
        ApiHelpers.spacer(currentComposer, Modifier.height(10.dp))
    }
}
