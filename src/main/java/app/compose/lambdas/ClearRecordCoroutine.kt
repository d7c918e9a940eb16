/*
 * Calls the clear-records API, resets the view model's normal pager on success and shows a failure
 * toast when the result holds an exception.
 */
package app.compose.lambdas

import app.api.continuation.ProfileQueryApi
import com.video.business.discovery.profileQuery.ProfileQueryVm
import app.crypto.ToastUtil

suspend fun clearRecordCoroutine(viewModel: ProfileQueryVm) {
    ProfileQueryApi.clearRecords().let { result ->
        if (result.isSuccess) {
            viewModel.normalPager.reset()
        }
        result.exceptionOrNull()?.let {
            ToastUtil.showDefault("清空失败，请稍后重试。")
        }
    }
}
