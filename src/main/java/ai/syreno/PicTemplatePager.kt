/*
 * Pages the picture templates of one category through PageWrapper, twelve per page, with
 * preloading off.
 */
package ai.syreno

import app.api.continuation.AIApi
import app.compose3.PageWrapper
import com.video.api.param.MellaZoTemplateListParam
import com.video.bean.MellaZoTemplate
import com.video.bean.CommonList
import kotlinx.coroutines.CoroutineScope

class PicTemplatePager(
    val category: PicCategoryFilter,
    scope: CoroutineScope
) : PageWrapper<MellaZoTemplate>(
    scope,
    preloadEnabled = false,
    pageSize = 12,
) {

    override suspend fun fetchPage(
        pageIndex: Int,
        pageSize: Int
    ): CommonList<MellaZoTemplate> {
        // The request always asks for 12 items and ignores the pageSize argument.
        val param = MellaZoTemplateListParam(
            2,
            category.categoryId,
            pageIndex,
            12
        )

        // A failed call becomes a thrown Exception that carries its message, or the text "null"
        // when it has none.
        val response = AIApi.getPicTemplates(param)
        return response.getOrNull()
            ?: throw Exception(response.exceptionOrNull()?.message.toString())
    }
}
