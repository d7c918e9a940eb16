/*
 * Runs one draw when draws remain and none is in progress. It picks an award by weighted random
 * choice, turns the wheel to that award's sector and passes the rest to drawLottery in the view
 * model scope. Setting drawing first makes repeat calls return early.
 */
package com.video.activities

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.video.bean.LotteryCount
import com.video.business.lottery.AwardType
import app.crypto.ToastUtil
import kotlin.random.Random
import kotlinx.coroutines.launch
import lottery.ui.drawLottery
import lottery.ui.LotteryViewModel

fun LotteryViewModel.lottery(count: LotteryCount, awardState: MutableState<AwardType?>) {
    if (count.remaining.intValue > 0) {
        if (!drawing.value) {
            drawing.value = true
            val newList: List<AwardType> = awardTypes.filter { it.proportion > 0.0 }
            // Lay the proportions end to end so each award owns a slice of [0, 1)
            var start = 0.0
            for (awardType in newList) {
                awardType.startProportion = start
                val end = start + awardType.proportion
                start = end
                awardType.endProportion = end
            }
            // The loop keeps overwriting i, so a value on a shared edge picks the later award. If
            // no slice matches, i stays 0.
            val d2 = Random.nextDouble()
            var i = 0
            for (awardType2 in newList) {
                if (d2 >= awardType2.startProportion && d2 <= awardType2.endProportion) {
                    // indexOf maps back to the full list, because sector angles count every award,
                    // including zero-proportion ones.
                    i = awardTypes.indexOf(awardType2)
                }
            }
            // Spin five full turns, snap to a whole turn, then back off to the drawn award's sector
            val progressVal = progress.value + 1800.0f
            val per: Float = 360.0f / awardTypes.size
            // With 8 awards, per is 45. From progress 0, 1800 mod 360 is 0, so i=2 gives 1710.
            val progressVal2 = progressVal - progressVal.mod(360.0f) - per * i
            progress.value = progressVal2
            val awardType3 = awardTypes[i]
            viewModelScope.launch { drawLottery(this, this@lottery, awardType3, count, awardState) }
            return
        }
        return
    }
    ToastUtil.showDefault("您的抽奖次数已用完")
}
