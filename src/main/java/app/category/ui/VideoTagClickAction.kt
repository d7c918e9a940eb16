/*
 * A click handler that passes a tag's title and id, together with the context, to openDalbeNex.
 */
package app.category.ui

import android.content.Context
import com.video.bean.VideoTag
import app.nav.openDalbeNex

class VideoTagClickAction(private val context: Context, private val tag: VideoTag) : () -> Unit {
    override fun invoke() {
        openDalbeNex(context, tag.title, tag.id)
    }
}
