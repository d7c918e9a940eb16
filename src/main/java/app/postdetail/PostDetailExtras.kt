package app.postdetail

import android.content.Intent

/** The extras PostDetailActivity reads: the post's id. */
class PostDetailExtras(private val postId: Long) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("postId", postId)
    }
}
