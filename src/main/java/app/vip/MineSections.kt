/*
 * Composes the Mine page's rows. ServiceGridItems and MoreGridItems each emit a fixed list of
 * ClickableRow entries in the order written, all with the same icon and a label, and BannerSection
 * hands its modifier on to showVipEntrance. Every tap builds a fresh action from the screen's
 * Context and runs it at once, or calls navActivity or an app.nav helper, so nothing is kept
 * between taps.
 */
package app.vip

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nav.navActivity
import app.nav.openAccountRecovery
import app.nav.openShareInvite
import app.postdetail.NavigationAction
import app.sollarel.ActivityLauncherAction
import app.video.detail.ContextActivityNavigationAction
import app.video.detail.ContextNavigationAction
import com.video.activities.ChangeIconActivity
import com.video.activities.MyPurchasesActivity
import com.video.activities.OfficialGroupActivity
import com.video.app.R
import lottery.ui.NavigateAction

// The Mine page's two service grids and the strip between them. Each entry opens its page through
// the app's navigation actions; the kinds that no other file constructs (my posts, my follows, the
// transaction and VIP recharge records, the AI centre) are started here.

@Composable
fun ServiceGridItems(context: Context) {
    // Several rows share one action class and differ only in the integer they pass:
    // NavigateToActivityAction gets 0 for 我的账号, 2 for 帮助中心, 1 for 推荐应用 and 3 for 代理记录. When moving
    // a row, copy the class and the number together.
    ClickableRow(R.drawable.ic_mine_service, "我的收藏") { ContextActivityNavigationAction(context, 2).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "观看历史") { OriginalNavigationAction(context, 0).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "我的购买") { context.navActivity(MyPurchasesActivity::class.java) }
    ClickableRow(R.drawable.ic_mine_service, "发布的帖子") { NavigateAction(context, 3).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "我的关注") { NavigationAction(context, 3).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "我的账号") { NavigateToActivityAction(context, 0).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "锁屏密码") { ContextNavigationAction(context, 3).invoke() }
    // These three rows start an activity by class through navActivity rather than through an
    // action object.
    ClickableRow(R.drawable.ic_mine_service, "更换图标") { context.navActivity(ChangeIconActivity::class.java) }
    ClickableRow(R.drawable.ic_mine_service, "分享邀请") { openShareInvite(context, false) }
    ClickableRow(R.drawable.ic_mine_service, "帮助中心") { NavigateToActivityAction(context, 2).invoke() }
}

/**
 * Rows are emitted in call order, so reordering these calls reorders the grid.
 */
@Composable
fun MoreGridItems(context: Context) {
    ClickableRow(R.drawable.ic_mine_service, "应用中心") { ContextActivityNavigationAction(context, 0).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "推荐应用") { NavigateToActivityAction(context, 1).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "官方群") { context.navActivity(OfficialGroupActivity::class.java) }
    ClickableRow(R.drawable.ic_mine_service, "原创入驻") { OriginalNavigationAction(context, 1).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "代理记录") { NavigateToActivityAction(context, 3).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "流水记录") { ContextNavigationAction(context, 1).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "交易记录") { NavigateAction(context, 4).invoke() }
    // ActivityLauncherAction appears only in this grid, with 6 and 3.
    ClickableRow(R.drawable.ic_mine_service, "充值记录") { ActivityLauncherAction(context, 6).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "AI换脸") { ActivityLauncherAction(context, 3).invoke() }
    ClickableRow(R.drawable.ic_mine_service, "账号找回") { openAccountRecovery(context) }
    ClickableRow(R.drawable.ic_mine_service, "账号登录") { ContextActivityNavigationAction(context, 3).invoke() }
}

/** The VIP entrance strip (showVipEntrance) between the grids. */
@Composable
fun BannerSection(modifier: Modifier) {
    // The caller's modifier passes through unchanged, so the strip's size and placement come from
    // the Mine page.
    showVipEntrance(modifier)
}
