package app.share

import android.content.Context
import app.nav.navActivity
import com.video.activities.AgentRecordActivity
import com.video.activities.AgentWithdrawalActivity

/** The invite page's earnings-record and withdraw buttons. */
fun openIncomeRecord(context: Context) = context.navActivity(AgentRecordActivity::class.java)

fun openWithdraw(context: Context) = context.navActivity(AgentWithdrawalActivity::class.java)
