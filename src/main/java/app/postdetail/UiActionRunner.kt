/*
 * Stores a deferred UI action as one callable object: the constructor takes a target, an integer
 * opcode and an argument. Later, invoke picks a branch by opcode, casts both values to the types
 * that branch expects and runs the action. Branches hand an item to a callback, copy text to the
 * clipboard, update Compose state, open screens, launch a coroutine or send a pending intent.
 * Callers must pair each opcode with the matching target and argument types; a mismatch only
 * fails, with ClassCastException, when invoke runs.
 */
package app.postdetail

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import app.comic.ranking.FunComicsViewModel
import com.video.activities.ComicRankingDetailActivity
import com.video.activities.RechargeActivity
import com.video.bean.Comment
import com.video.bean.Post
import com.video.bean.ReChargeHistory
import com.video.bean.ShareMoneyData
import com.video.bean.User
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawalBean
import com.video.business.discovery.norveVo.beans.ComicItem
import compat.ActivityOptionsHelper
import input.SearchState
import io.sentry.config.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import a7.CoroutineLauncher
import log.Logger
import nav.RankingPageArgs
import nav.navActivity
import nav.openAiRecord
import nav.openComicsRead
import nav.openMemberCenter
import pager.DefaultPagerController
import pager.PagerController
import pager.PagerScrollBlock
import publish.PublishPostVm
import app.share.ShareMoneyVm
import ui.getBoolValue
import app.crypto.CommonUtils
import app.crypto.ToastUtil

/**
 * Implements a no-argument function type, so an instance can go wherever a () -> Any? is expected.
 * The result is whatever the chosen branch yields, often Unit.
 */
class UiActionRunner(
    val target: Any?,
    val opcode: Int,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Any opcode outside 0 to 16 falls through to the else branch, which opens the comic
        // ranking screen.
        return when (opcode) {
            0 -> {
                // Opcodes 0, 5, 7 and 8 share one shape: target is a one-argument callback, and
                // argument is the value passed to it.
                val callback = this.target as (Post) -> Unit
                callback(this.argument as Post)
            }

            1 -> {
                val item = this.argument as ReChargeHistory
                // Opcodes 1 and 4 copy the order number of a recharge or withdrawal record; target
                // must be a Context.
                CommonUtils.copyToClipboard(target = this.target as Context, s = item.orderNumber)
            }

            2 -> {
                val vipOnly = this.argument as MutableState<Boolean>
                // The recharge screen opens only while getBoolValue on the argument state returns
                // false.
                if (!vipOnly.getBoolValue()) {
                    navActivity(this.target as Context, RechargeActivity::class.java)
                }
                Unit
            }

            3 -> {
                val scrolledNearEnd = this.target as MutableState<Boolean>
                // This guard makes the step one-shot: once target holds true, later calls leave
                // the argument state alone, so the button is hidden only on the first transition.
                if (!scrolledNearEnd.value) {
                    scrolledNearEnd.value = true
                    val buttonVisible = this.argument as MutableState<Boolean>
                    buttonVisible.value = false
                }
                Unit
            }

            4 -> {
                val item = this.argument as WithdrawalBean
                CommonUtils.copyToClipboard(target = this.target as Context, s = item.orderNumber)
            }

            5 -> {
                val callback = this.target as (String) -> Unit
                callback(this.argument as String)
            }

            6 -> {
                val state = this.target as PagerController
                // Returns whether a scroll was started; when the controller cannot scroll, nothing
                // is launched and false is returned.
                if (state.canScroll()) {
                    val block = PagerScrollBlock(state, null)
                    CoroutineLauncher.launch(this.argument as CoroutineScope, block = block)
                    true
                } else {
                    false
                }
            }

            7 -> {
                val callback = this.target as (Comment) -> Unit
                callback(this.argument as Comment)
            }

            8 -> {
                val callback = this.target as (WithdrawGoldItem) -> Unit
                callback(this.argument as WithdrawGoldItem)
            }

            9 -> {
                val keyboardVisible = this.target as MutableState<Boolean>
                // The keyboard flag is raised before focus is requested on the view model's
                // content field.
                keyboardVisible.value = true
                (this.argument as PublishPostVm).contentFocus.requestFocus()
                Unit
            }

            10 -> {
                val initialSelection = this.argument as DefaultPagerController
                // Selected index 3 maps to page 0 and any other index passes through: index 1
                // opens page 1, and index 3 opens page 0.
                val aiRecordPage = if (initialSelection.selectedIndex == 3) {
                    0
                } else {
                    initialSelection.selectedIndex
                }
                openAiRecord(
                    context = this.target as Context,
                    page = aiRecordPage
                )
            }

            11 -> {
                val comic = this.argument as ComicItem
                openComicsRead(
                    viewId = comic.id,
                    activity = this.target as Context
                )
            }

            12 -> {
                val comic = this.argument as ComicItem
                val callback = this.target as (Long, Boolean) -> Unit
                // The callback gets the comic id and the inverse of its favourite flag, so a comic
                // not yet favourited yields true.
                val likeOnly = !comic.isFavourite
                callback(comic.id, likeOnly)
                Unit
            }

            13 -> {
                val user = this.argument as User
                // Opens the member center with a fixed first argument of 4, passing the user's
                // recommend value.
                openMemberCenter(4, this.target as Context, user.recommend)
            }

            14 -> {
                val vm = this.target as ShareMoneyVm
                val context = this.argument as Context
                val uiState = vm.uiState.value
                // Copies the invite link, falling back to defaultLink when inviteLink is empty,
                // then shows a confirmation toast.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "\u9080\u8bf7\u94fe\u63a5",
                        if (vm.inviteLink.isEmpty()) vm.defaultLink else vm.inviteLink
                    )
                )
                ToastUtil.showDefault("\u94fe\u63a5\u590d\u5236\u6210\u529f\uff5e")
                Unit
            }

            15 -> {
                val classification = this.argument as TextClassification
                val text = classification.text
                // The request code comes from the text's hash, or 0 when the classification has no
                // text, so different texts usually get distinct pending intents.
                val requestCode = text?.hashCode() ?: 0
                val intent = classification.intent
                val pendingIntent = PendingIntent.getActivity(
                    this.target as Context,
                    requestCode,
                    intent,
                    201326592
                )
                // On API 34 and above, the send carries options built by
                // ActivityOptionsHelper.allowBackgroundStart, and a CanceledException is logged
                // instead of thrown. On older releases, send is called plainly and any exception
                // propagates.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Logger.log(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            16 -> {
                val item = this.target as ShareMoneyData
                // Writes the share code into the search state with both range bounds at its
                // length: a 6-character code gives a collapsed range at 6, with the cursor at the
                // end.
                val codeValue = "${item.code}"
                (this.argument as MutableState<SearchState>).value = SearchState(
                    inputValue = codeValue,
                    ComposeUtils.textRange(codeValue.length, codeValue.length)
                )
                Unit
            }

            else -> {
                val vm = this.argument as FunComicsViewModel
                // Ranking pages are passed 1-based, so pageIndex 0 opens rank 1.
                val rank = vm.pageIndex.value + 1
                navActivity(
                    this.target as Context,
                    ComicRankingDetailActivity::class.java,
                    block = RankingPageArgs(rank)
                )
                Unit
            }
        }
    }
}
