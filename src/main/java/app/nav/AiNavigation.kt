/*
 * Starts the AI activities through navActivity, with each opener adding only the extras its page
 * reads. Because of the two file annotations, Java calls these functions as static members of
 * NavigationKt.
 */
@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.content.Context
import com.video.activities.AIMakeActivity
import com.video.activities.AIRecordActivity
import com.video.activities.AIVipRechargeActivity
import com.video.activities.AiTorreLorActivity

// The AI pages' openers, part of NavigationKt with Navigation.kt.

fun openAiVipRecharge(context: Context) {
    context.navActivity(AIVipRechargeActivity::class.java)
}

fun openAiMake(
    context: Context,
    imageId: Long? = null,
    templateTitle: String = "",
    isPay: Boolean = false,
    needGoto: Boolean = true
) {
    // The ID_KEY extra is put even when imageId is left null. By default the title is empty, isPay
    // is false and needGoto is true.
    context.navActivity(AIMakeActivity::class.java, configureIntent = {
        putExtra(AIMakeActivity.ID_KEY, imageId)
        putExtra(AIMakeActivity.TITLE_KEY, templateTitle)
        putExtra(AIMakeActivity.IS_PAY_KEY, isPay)
        putExtra(AIMakeActivity.NEED_GOTO_KEY, needGoto)
    })
}

fun openAiTorreLor(context: Context) {
    context.navActivity(AiTorreLorActivity::class.java)
}

fun openAiRecord(context: Context, position: Int) {
    context.navActivity(AIRecordActivity::class.java, configureIntent = {
        putExtra(AIRecordActivity.POSITION_KEY, position)
    })
}
