package app.sollarel

import android.content.Context
import android.content.Intent
import app.nav.openFlowRecord
import com.video.activities.GameWithdrawalActivity
import com.video.activities.RechargeActivity

/**
 * The game wallet's buttons: buy game coins, withdraw them, and the two flow records (recharge or
 * withdrawal tab of FlowRecordActivity).
 */
object VipMessageManager {
    fun VideoSendPayment(context: Context) {
        context.startActivity(Intent(context, RechargeActivity::class.java))
    }

    fun VideoSendCash(context: Context) {
        context.startActivity(Intent(context, GameWithdrawalActivity::class.java))
    }

    fun VideoSendRechargeRecords(context: Context) = openFlowRecord(context, true)

    fun VideoSendWithdrawalRecords(context: Context) = openFlowRecord(context, false)
}
