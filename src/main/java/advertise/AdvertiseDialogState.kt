/*
 * Bundles one dialog's visibility flag, optional composable content that receives that same flag,
 * and an optional countdown value.
 */
package advertise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AdvertiseDialogState(
    val isShowing: MutableState<Boolean>,
    val content: (@Composable (MutableState<Boolean>) -> Unit)?,
    val countdown: MutableState<Long>?
)
