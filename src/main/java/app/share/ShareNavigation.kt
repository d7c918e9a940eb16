package app.share

import android.content.Context
import app.nav.navActivity
import com.video.activities.AgentRecordActivity
import com.video.activities.AgentWithdrawalActivity
import com.video.activities.ComplaintDetailActivity
import com.video.bean.WithdrawalBean

/** The invite page's earnings-record and withdraw buttons. */
fun openIncomeRecord(context: Context) = context.navActivity(AgentRecordActivity::class.java)

fun openWithdraw(context: Context) = context.navActivity(AgentWithdrawalActivity::class.java)

/** A withdrawal record's 投诉明细: the complaints about its order (app/post/ui/ActionHandler's case 8). */
fun openComplaintDetail(context: Context, item: WithdrawalBean) =
    context.navActivity(ComplaintDetailActivity::class.java, configureIntent = { putExtra("orderNumber", item.orderNumber) })
