/*
 * When dispose runs, sets each item's video seek position and progress to zero. Items with no
 * video are skipped.
 */
package app.post.ui

import androidx.compose.runtime.DisposableEffectResult
import app.predicate.PostMedia

/**
 * 离开页面 ，销毁产生的缓存播放记录
 */
class PostVideoDisposer(val items: ArrayList<PostMedia>) : DisposableEffectResult {

    override fun dispose() {
        items.forEach { item ->
            item.video?.seekPosition = 0//玩一次就销毁，下次播放重置播放位置为0
            item.video?.process = 0f//玩一次就销毁，下次播放重置播放进度为0
        }
    }
}
