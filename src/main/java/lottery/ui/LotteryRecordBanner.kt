/*
 * Draws the lottery card and a tappable record label into a caller-supplied BoxScope. Award list,
 * lock flag, callback and size come from construction, while the LotteryCount arrives with each
 * invoke call. The selected-award state is read from the ObjectRef at composition time and handed
 * to LotteryCard. Tapping the label opens the lottery record screen.
 */
package lottery.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.video.bean.LotteryCount
import com.video.business.lottery.AwardType
import kotlin.jvm.internal.Ref.ObjectRef
import com.video.R
import app.compose3.noRippleClickable as clickableWithNoEffect

class LotteryRecordBanner(
    val context: Context,
    val size: Float,
    val awards: List<AwardType>,
    val expanded: Boolean,
    val onAwardChange: (LotteryCount, MutableState<AwardType?>) -> Unit,
    val awardState: ObjectRef<MutableState<AwardType?>>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(boxScope: BoxScope, data: LotteryCount) {
        // The lottery card is shown without an overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // awardState.element is read on every recomposition, so replacing the ref's element
            // takes effect only at the next composition.
            LotteryCard(
                progress = size,
                awards = awards,
                locked = expanded,
                onLottery = onAwardChange,
                count = data,
                selectedAward = awardState.element
            )
        }
        // The label is pinned top-end in the enclosing box and pushed 400 dp down.
        Image(
            painterResource(id = R.drawable.ic_lottery_record_label),
            contentDescription = null,
            modifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
                .padding(top = 400.dp)
                .clickableWithNoEffect {
                    openLotteryRecord(context)
                }
                .padding(start = 8.dp, top = 9.dp, bottom = 14.dp)
        )
    }
}
