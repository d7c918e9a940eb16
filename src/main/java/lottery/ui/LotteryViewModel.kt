/*
 * Holds the lottery screen's Compose state: wheel rotation, the fixed award order, a status
 * message and a drawing flag that drawLottery writes, and the count data as a UiState flow that
 * starts at Init.
 */
package lottery.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.video.activities.loadData
import app.crypto.UiState
import com.video.business.lottery.AwardType
import com.video.bean.LotteryCount
import kotlinx.coroutines.flow.MutableStateFlow

class LotteryViewModel : ViewModel() {
    //转动的角度
    val progress = mutableStateOf(0f)
    //所有中奖项目
    val awardTypes = listOf(
        AwardType.AwardBean5,
        AwardType.AwardBean6,
        AwardType.AwardBean1,
        AwardType.AwardBean3,
        AwardType.AwardBean4,
        AwardType.AwardBean2,
        AwardType.AwardBean8,
        AwardType.AwardBean7,
    )
    // --- 1. 抽奖动画和提示状态 ---
    // 用于显示正在抽奖时的提示信息 (例如："同步抽奖信息中")
    val message = mutableStateOf<String?>(null)
    //抽奖进行中
    val drawing = mutableStateOf(false)
    // --- 2. UI数据状态 ---
    val uiState = MutableStateFlow<UiState<LotteryCount>>(UiState.Init)

    /**
     * loadData runs once per ViewModel instance, during construction.
     */
    init {
        loadData()
    }
}
