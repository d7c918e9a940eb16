/*
 * Top-level helpers that each open one screen by calling navActivity with the target activity
 * class and putting their arguments into the Intent as extras. One helper instead opens a contact
 * URL from the cached system config. JvmName with JvmMultifileClass makes these functions visible
 * to Java as static methods of the NavigationKt facade class.
 */
@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.video.activities.AccountRecoveryActivity
import com.video.activities.CommunityTagDetailActivity
import com.video.activities.CommunityUserHomeActivity
import com.video.activities.FlowRecordActivity
import com.video.activities.PreviewSingleImageActivity
import com.video.activities.SearchResultActivity
import com.video.activities.DalbeNexActivity
import com.video.bean.AppUser
import com.video.bean.PostTag
import app.common.getKey
import app.crypto.CommonUtils
import app.crypto.Result
import advertise.AdvertiseVm
import advertise.systemConfigContinuation
import kotlinx.coroutines.launch

fun openImagePreview(context: Context, imagePath: String) {
    context.navActivity(PreviewSingleImageActivity::class.java) {
        putExtra(PreviewSingleImageActivity.IMAGE_URL_LOCAL_PATH_KEY, imagePath)
    }
}

/**
 * Works only from a config that has already loaded. Otherwise it requests the config and opens
 * nothing, so the caller has to call again once loading finishes.
 */
fun openSystemConfigUrl(context: Context) {
    val state = AdvertiseVm.systemConfigStateFlow.value
    if (state is Result.Success) {
        // Appends one query parameter to the contact link after an ampersand, taking the
        // parameter's name and value from getKey.
        CommonUtils.openUrl(
            context,
            "${state.data.contactInfoVO.link}&${getKey(4)}=${getKey(8)}"
        ) {}
    } else {
        // Every state other than Success, whether loading or failed, ends here and only triggers
        // the fetch.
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

/**
 * PostTag here, and AppUser below, are passed as extras, so each must match one of
 * Intent.putExtra's object overloads, such as Parcelable or Serializable.
 */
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
