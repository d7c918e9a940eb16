/*
 * Callback that, when invoked, writes its fixed channel into the shared selected-channel state.
 */
package app.pay

import androidx.compose.runtime.MutableState
import app.functional.Lambda0
import com.video.bean.PayChannel

class SelectChannelAction(
    val channel: PayChannel,
    val channelState: MutableState<PayChannel?>,
) : Lambda0<Unit> {
    override fun invoke() {
        this.channelState.value = this.channel
    }
}
