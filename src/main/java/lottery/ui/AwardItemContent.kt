/*
 * Shows the award result dialog for whichever award the shared state holds at composition.
 */
package lottery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.video.business.lottery.AwardType
import app.account.StateResetAction

class AwardItemContent(val award: MutableState<AwardType?>, val handler: StateResetAction) {

    @Composable
    operator fun invoke() {
        // The non-null assertion requires award to hold a value whenever this is invoked.
        AwardResultDialog(
            item = award.value!!,
            stateResetAction = handler
        )
    }
}
