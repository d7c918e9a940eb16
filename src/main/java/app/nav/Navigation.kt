@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.video.activities.AIMakeActivity
import com.video.activities.AIRecordActivity
import com.video.activities.AIVipRechargeActivity
import com.video.activities.AccountRecoveryActivity
import com.video.activities.AiTorreLorActivity
import com.video.activities.ComicsDetailActivity
import com.video.activities.ComicsReadActivity
import com.video.activities.CommunityTagDetailActivity
import com.video.activities.CommunityUserHomeActivity
import com.video.activities.FlowRecordActivity
import com.video.activities.PreviewSingleImageActivity
import com.video.activities.SearchResultActivity
import com.video.activities.DalbeNexActivity
import com.video.bean.AppUser
import com.video.bean.PostTag
import com.video.business.discovery.norveVo.beans.ComicsDetail
import app.common.getKey
import app.crypto.CommonUtils
import app.crypto.Result
import advertise.AdvertiseVm
import advertise.systemConfigContinuation
import kotlinx.coroutines.launch

fun openComicsRead(context: Context, id: Long) {
    // All these helpers go through navActivity, so a second open within 200 ms of any navigation
    // is silently ignored.
    context.navActivity(ComicsReadActivity::class.java, configureIntent = {
        putExtra(ComicsReadActivity.COMICS_ID, id)
    })
}

fun openImagePreview(context: Context, imagePath: String) {
    // The trailing lambda binds to configureIntent, the last parameter, and not to onActivity.
    context.navActivity(PreviewSingleImageActivity::class.java) {
        putExtra(PreviewSingleImageActivity.IMAGE_URL_LOCAL_PATH_KEY, imagePath)
    }
}

fun openSystemConfigUrl(context: Context) {
    // If the config has not loaded yet, only a request is started and nothing opens. The user has
    // to trigger this again once it succeeds.
    val state = AdvertiseVm.systemConfigStateFlow.value
    if (state is Result.Success) {
        CommonUtils.openUrl(
            context,
            "${state.data.contactInfoVO.link}&${getKey(4)}=${getKey(8)}"
        ) {}
    } else {
        AdvertiseVm.viewModelScope.launch {
            systemConfigContinuation(false)
        }
    }

}

fun openAccountRecovery(context: Context) {
    context.navActivity(AccountRecoveryActivity::class.java)
}

fun openFlowRecord(context: Context, isActivity: Boolean) {
    context.navActivity(FlowRecordActivity::class.java, configureIntent = {
        putExtra(FlowRecordActivity.IS_ACTIVITY_KEY, isActivity)
    })
}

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

fun openCommunityTag(context: Context, tag: PostTag) {
    context.navActivity(CommunityTagDetailActivity::class.java, configureIntent = {
        putExtra(CommunityTagDetailActivity.TAG_DATA, tag)
    })
}

fun openCommunityUserHome(context: Context, appUser: AppUser) {
    context.navActivity(CommunityUserHomeActivity::class.java, configureIntent = {
        putExtra(CommunityUserHomeActivity.USER_FOR_HOME, appUser)
    })
}

fun openSearchResult(
    context: Context,
    type: Int,
    isExact: Boolean,
    searchContent: String
) {
    context.navActivity(SearchResultActivity::class.java, configureIntent = {
        putExtra(SearchResultActivity.SEARCH_TYPE_KEY, type)
        putExtra(SearchResultActivity.SEARCH_CONTENT_KEY, searchContent)
        putExtra(SearchResultActivity.EXACT_KEY, isExact)
    })
}

fun openDalbeNex(context: Context, tagTitle: String, tagId: Long) {
    context.navActivity(DalbeNexActivity::class.java, configureIntent = {
        putExtra(DalbeNexActivity.TAG_NAME, tagTitle)
        putExtra(DalbeNexActivity.TAG_ID, tagId)
    })
}

fun openComicsDetail(context: Context, launcher: ActivityResultLauncher<Intent>, comicsDetail: ComicsDetail) {
    // Because a launcher is given, the result goes back to the caller and the slide animation is
    // used. The 200 ms debounce still applies.
    context.navActivity(ComicsDetailActivity::class.java, launcher = launcher,  configureIntent = {
        putExtra(ComicsDetailActivity.COMICS_DETAIL_KEY, comicsDetail)
    })
}

