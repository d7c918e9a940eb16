package app.search

import androidx.lifecycle.u0_2
import com.video.bean.SearchListResponseBody

/**
 * Deletes the entry with body.id in the viewModel's scope; the call returns before deletion
 * completes.
 */
class RemoveSearchHistoryAction(
    val viewModel: SearchViewModel,
    val body: SearchListResponseBody
) : sf.a_2<df.b0_2> {
    override fun invoke(): df.b0_2 {
        val id = body.id
        a7.d_2.H(u0_2.a(viewModel), null, DeleteSearchHistoryTask(id, viewModel, null), 3)
        return df.b0_2.a
    }
}
