/*
 * Pairs one app category with a pager that fetches that category's apps page by page.
 */
package app.appcenter

import app.api.continuation.ContentApi
import app.compose3.PageWrapper
import com.video.bean.AppCategory
import com.video.bean.CommonList
import com.video.bean.RecommendApp
import kotlinx.coroutines.CoroutineScope

class AppCenterPageWrapper(
    scope: CoroutineScope,
    val appCategory: AppCategory,
) {
    val pageWrapper = object : PageWrapper<RecommendApp>(scope) {
        override suspend fun fetchPage(page: Int, size: Int): CommonList<RecommendApp> {
            // getOrThrow raises a failed result as an exception out of fetchPage instead of
            // returning it.
            return ContentApi.getWelfareAdvertisePage(
                page, size, appCategory.id, false
            ).getOrThrow()
        }
    }
}
