/*
 * Sends a favourite or unfavourite request for one item while holding the detail's mutex, so
 * toggles on the same detail run one at a time. On success it updates both favouriteState and
 * isFavourite. It shows a toast only when adding with showToast set. If the context resolves to an
 * Activity, it sets RESULT_OK with the new flag as an extra. On failure nothing changes.
 */
package app.comics.coroutines

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.api.continuation.ComicRepository
import app.crypto.ActivityFinder
import app.crypto.ToastUtil
import com.video.business.discovery.norveVo.beans.ComicsDetail
import kotlinx.coroutines.sync.withLock

/**
 * 对应 [ComicsDetail.toggleFavourite]——切换收藏/取消收藏。
 *
 * 在 mutex 内发起请求；成功时更新收藏状态，"收藏"且需要提示时 Toast，
 * 并把结果回传给所在的 Activity。失败时不改动状态。
 */
internal class ToggleFavouriteCoroutine(
    private val detail: ComicsDetail,
    private val itemId: Long,
    private val favourite: Boolean,
    private val showToast: Boolean,
    private val context: Context,
) {

    suspend operator fun invoke() {
        detail.mutex.withLock {
            val result = ComicRepository.setFavourite(itemId, favourite)
            if (result.isSuccess) {
                detail.favouriteState.value = favourite
                detail.isFavourite = favourite
                if (favourite && showToast) {
                    ToastUtil.showDefault("收藏成功")
                }

                val activity = ActivityFinder.findActivity(context)
                if (activity != null) {
                    val intent = Intent()
                    // The extra reads the isFavourite value just assigned, so it always equals
                    // favourite.
                    intent.putExtra("isFavouriteSuccess", detail.isFavourite)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
            }
        }
    }
}
