/*
 * Buys a query, using either the normal query text or the fuzzy name and ID pair, as isReconcile
 * selects. On success it shows a toast, sets readyToQuery and forces a reload of normalPager. On
 * failure it shows a wait message for code 20025 and a generic failure toast for any other error.
 */
package app.compose.lambdas

import app.api.continuation.ProfileQueryApi
import com.video.business.discovery.profileQuery.ProfileQueryVm
import errors.ErrorCodes
import app.crypto.ToastUtil

suspend fun useMoneyQueryCoroutine(
    isReconcile: Boolean,
    viewModel: ProfileQueryVm
) {
    val isUserClickNormalQuery = isReconcile
    if (isUserClickNormalQuery) {
        // The normal query sends no ID.
        ProfileQueryApi.useMoneyQuery(
            viewModel.normalQueryState.value.text,
            null
        )
    } else {
        ProfileQueryApi.useMoneyQuery(
            viewModel.fuzzyNameState.value.text,
            viewModel.fuzzyIdState.value.text
        )
    }.let { result ->
        if (result.isSuccess) {
            ToastUtil.showDefault("购买成功")
            viewModel.readyToQuery = true
            val pager = viewModel.normalPager
            pager.needsReload = true
            pager.refresh()
        }
        result.exceptionOrNull()?.let { exception ->
            if (ErrorCodes.getCode(exception) == 20025) {
                ToastUtil.showToast(17, "二次查档时间间隔为30秒\n请稍后再试~")
            } else {
                ToastUtil.showDefault("购买失败,请重试~")
            }
        }
    }
}
