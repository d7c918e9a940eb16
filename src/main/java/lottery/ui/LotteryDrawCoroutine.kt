/*
 * Runs one draw after a 3000 ms delay: it shows a sync message, requests one draw of the given
 * award, then clears the message and, 200 ms later, the drawing flag.
 */
package lottery.ui

import androidx.compose.runtime.MutableState
import com.video.bean.LotteryCount
import com.video.business.lottery.AwardType
import app.account.UserApi
import app.crypto.ToastUtil
import app.compose3.safeDelay
import app.chat.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 点击抽奖，取个好运
 */
internal suspend fun drawLottery(
    coroutineScope: CoroutineScope,
    viewModel: LotteryViewModel,
    it: AwardType,
    input: LotteryCount,
    result: MutableState<AwardType?>
) {
    coroutineScope.safeDelay(3000)
    viewModel.message.value = "同步抽奖信息中"

    UserApi.drawAward(
        it.value,
        1
    ).onSuccess { response ->
        input.remaining.value = response.remaining.value
        // The award shown is the one passed in, not one read from the response; success also
        // copies the new remaining count.
        result.value = it
        MainViewModel.refreshUserInfo()
    }.onFailure{ error ->
        ToastUtil.showError(error)
    }
    viewModel.message.value = null
    coroutineScope.safeDelay(200)
    viewModel.drawing.value = false
}
