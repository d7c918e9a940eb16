/*
 * Holds one post's media: an image string, a video item, or both, each null by default.
 */
package app.predicate

import androidx.media3.common.util.UnstableApi
import com.video.bean.PostVideoItem

@UnstableApi
data class PostMedia(val image: String? = null, val video: PostVideoItem? = null)
