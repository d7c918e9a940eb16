@file:JvmName("LotteryScreenKt")

package lottery.ui

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.StateResetAction
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.LoadingState
import app.compose.layout.TitledTopBar
import app.compose3.clickableIf
import app.crypto.UiState
import app.nav.navActivity
import com.video.activities.WinPrizeRecordActivity
import com.video.bean.LotteryCount
import com.video.business.lottery.AwardType
import kotlin.jvm.internal.Ref.ObjectRef

/** The prize records page (the label on the lottery card). */
fun openLotteryRecord(context: Context) = context.navActivity(WinPrizeRecordActivity::class.java)

/**
 * The lottery page: the wheel card for the loaded draw count (retry = loadData), the syncing
 * message while a draw is sent, the won award's dialog and the rules dialog from the top bar.
 */
@Composable
fun LotteryScreen(
    awardTypes: List<AwardType>,
    state: UiState<LotteryCount>,
    progress: Float,
    lottery: (LotteryCount, MutableState<AwardType?>) -> Unit,
    message: MutableState<String?>,
    drawing: Boolean,
    loadData: () -> Unit,
    back: () -> Unit,
) {
    val context = LocalContext.current
    val awardState = remember { ObjectRef<MutableState<AwardType?>>().apply { element = mutableStateOf(null) } }
    // Closing the result dialog empties the award (StateResetAction's null case).
    val closeAward = remember { StateResetAction(tf.z_2<Any>().apply { j = awardState.element }, 1) }
    val showRules = remember { mutableStateOf(false) }
    AppScaffold(topBar = {
        TitledTopBar(title = "幸运抽奖", actions = {
            Text("规则", Modifier.padding(end = 15.dp).clickableIf { showRules.value = true }, fontSize = 14.sp, color = Color.White)
        }, onBack = back)
    }) { padding ->
        CommonLoadStatusView(Modifier.padding(padding).fillMaxSize(), state, loadData) { count ->
            LotteryRecordBanner(context, progress, awardTypes, drawing, lottery, awardState)(this, count)
        }
    }
    LoadingState(message)
    if (awardState.element.value != null) TipLotteryItem(awardState.element, closeAward)
    showDialog(showRules) { showRules.value = false }
}

/** The wheel turning to progress (over the 3 s the draw waits), the draws left and the draw button. */
@Composable
fun LotteryCard(
    progress: Float,
    awards: List<AwardType>,
    locked: Boolean,
    onLottery: (LotteryCount, MutableState<AwardType?>) -> Unit,
    count: LotteryCount,
    selectedAward: MutableState<AwardType?>,
) {
    val rotation by animateFloatAsState(progress, tween(3000), label = "wheel")
    Column(Modifier.fillMaxSize().padding(top = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A deep orange ground, as the wheel's labels draw in the theme's (white) text colour.
        Box(
            Modifier.size(320.dp)
                .background(Brush.radialGradient(listOf(Color(0xFFD35400), Color(0xFF8E2A00))), CircleShape)
        ) {
            AwardWheel(Modifier.fillMaxSize(), awards, rotation)
        }
        Text(
            "剩余抽奖次数：${count.remaining.intValue}",
            Modifier.padding(top = 20.dp),
            color = Color(0xFFB94A00),
            fontSize = 15.sp
        )
        Text(
            "抽奖",
            Modifier.padding(top = 15.dp)
                .background(if (locked) Color(0xFFBDBDBD) else Color(0xFFE7110E), RoundedCornerShape(50))
                .clickableIf(enabled = !locked) { onLottery(count, selectedAward) }
                .padding(horizontal = 48.dp, vertical = 10.dp),
            color = Color.White,
            fontSize = 18.sp
        )
    }
}

/** Every award, in declaration order (the rules dialog lists them). */
fun lotteryAwardTypes(): List<AwardType> = AwardType.entries
