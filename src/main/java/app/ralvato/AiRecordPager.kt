/*
 * Pages AI record items from the API, sending the owning CategoryFilter's category and status
 * codes with every request.
 */
package app.ralvato

import app.api.AIApi
import app.paging.PagingState
import com.video.bean.RalvaToItem
import com.video.bean.CommonList
import kotlinx.coroutines.CoroutineScope

class AiRecordPager(params:CategoryFilter,scope: CoroutineScope): PagingState<RalvaToItem>(scope, false, 12, 54) {
    private val params=params
    override suspend fun fetchPage(start: Int, limit: Int): CommonList<RalvaToItem> {
        val response= AIApi.getRalvaToList(start, limit, params.category, params.status);
        response.getOrNull()?.let { return it }
        // A failure becomes a plain Exception carrying only the message text, or "null" when the
        // failure has no message.
        throw Exception(response.exceptionOrNull()?.message.toString())
    }
}
