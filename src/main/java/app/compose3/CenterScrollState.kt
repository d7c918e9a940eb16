/*
 * Pairs a ScrollState with a CoroutineScope and a nullable lastIndex, initially null.
 */
package app.compose3

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class CenterScrollState(val scrollState: ScrollState, val coroutineScope: CoroutineScope) {
    var lastIndex: Int? = null
}
