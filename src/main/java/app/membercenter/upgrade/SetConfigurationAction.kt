/*
 * A callback object that, when invoked, writes its plan into the shared selection state.
 */
package app.membercenter.upgrade

import androidx.compose.runtime.MutableState
import com.video.bean.VipConfiguration

class SetConfigurationAction(
    private val state: MutableState<VipConfiguration?>,
    private val configuration: VipConfiguration
) : () -> Unit {
    override fun invoke() {
        state.value = configuration
    }
}
