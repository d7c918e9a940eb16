@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.actions.PipState
import com.video.activities.MemberCenterActivity
import com.video.activities.ShareInviteAndActActivity
import com.video.activities.TorreLorActivity
import com.video.activities.VideoDetailActivity

// The pages an advertise jump opens (advertise.AdvertiseJumpHelper), part of NavigationKt with
// Navigation.kt.

fun openTorreLor(context: Context) {
    context.navActivity(TorreLorActivity::class.java)
}

fun openMemberCenter(context: Context, isTop: Boolean = false) {
    context.navActivity(MemberCenterActivity::class.java, configureIntent = {
        putExtra(MemberCenterActivity.IS_SHOW_SUBTLE_VIP, isTop)

    })
}

fun openShareInvite(context: Context, isFirst: Boolean) {
    context.navActivity(ShareInviteAndActActivity::class.java, configureIntent = {
        putExtra(ShareInviteAndActActivity.IS_FIRST, isFirst)
    })
}

fun openVideoDetail(context: Context, id: Long) {
    val configureIntent: Intent.() -> Unit = {
        putExtra(VideoDetailActivity.VIDEO_ID_KEY, id)
    }
    // while an activity is in picture-in-picture mode, bring the detail page back to front from it
    val pipActivity = PipState.pipActivity
    // The picture-in-picture path bypasses navActivity. It skips the 200 ms debounce, and
    // REORDER_TO_FRONT replaces any other flags so an existing detail page is reused.
    if (pipActivity != null && pipActivity.isInPictureInPictureMode) {
        if (pipActivity.isInPictureInPictureMode) {
            val intent = Intent(pipActivity, VideoDetailActivity::class.java)
            intent.configureIntent()
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            pipActivity.startActivity(intent)
        }
        return
    }
    context.navActivity(VideoDetailActivity::class.java, configureIntent = configureIntent)
}

/** Coin recharge, the page openTorreLor opens. */
fun openRecharge(context: Context) {
    openTorreLor(context)
}

/** The share-invite page, or its activity page when isAct is set. */
fun openTopic(context: Context, isAct: Boolean) {
    context.navActivity(ShareInviteAndActActivity::class.java, configureIntent = {
        putExtra("isAct", isAct)
    })
}

fun launchActivity(context: Context, clazz: Class<out Activity>) {
    context.navActivity(clazz)
}
