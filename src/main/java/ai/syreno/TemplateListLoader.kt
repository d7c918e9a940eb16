/*
 * Fetches one page of video templates for the category's id and passes a page size of 12 to
 * PageWrapper.
 */
package ai.syreno

import app.api.continuation.AIApi
import app.compose3.PageWrapper
import com.video.api.param.AIVideoTemplateListParam
import com.video.bean.AIVideoTemplate
import com.video.bean.CommonList
import kotlinx.coroutines.CoroutineScope

class TemplateListLoader(
    val category: TemplateCategory,
    scope: CoroutineScope
) : PageWrapper<AIVideoTemplate>(scope, pageSize = 12) {
    override suspend fun fetchPage(index: Int, loadSize: Int): CommonList<AIVideoTemplate> {
        val result = AIApi.getVideoTemplateList(
            AIVideoTemplateListParam(
                categoryId = category.categoryId,
                page = index,
                pageSize = loadSize
            )
        )
        // A failed request is rethrown as a plain Exception carrying only the message text, so a
        // null message becomes the string "null".
        return result.getOrNull() ?: throw Exception(result.exceptionOrNull()?.message.toString())
    }
}
