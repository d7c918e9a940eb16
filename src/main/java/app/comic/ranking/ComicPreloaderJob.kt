package app.comic.ranking

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.compose.image.ImageEnqueuer
import app.compose.image.ImageKeys
import com.video.business.discovery.norveVo.beans.ComicImage
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/**
 * 漫画图片预加载收集器
 *
 * 每收到一个列表位置，就把其后最多 6 张图片交给 [ImageEnqueuer] 预加载。
 *
 * @param images 漫画图片列表
 * @param context Android上下文
 */
class ComicImagePreloadCollector(
    private val images: List<ComicImage>,
    private val context: Context,
) : FlowCollector<Int?> {
    /**
     * @param value 当前列表位置，为 null 时不做处理
     */
    override suspend fun emit(value: Int?) {
        // Null when no item is visible.
        value ?: return
        // Preloading starts after the last visible item, which is already on screen.
        val startIndex = value + 1
        // 不超过列表最后一项
        val end = min(value + 6, images.lastIndex)

        // For example, with value 10 and lastIndex 30 this preloads 11..16. With value 28 it
        // preloads 29..30. When value ≥ lastIndex the range is empty.
        for (j in startIndex..end) {
            ImageEnqueuer.enqueue(
                context,
                ImageKeys
                    .toCacheKey(images[j].imageVO.url) ?: continue
            )
        }
    }
}

/**
 * 漫画图片预加载任务
 *
 * 监听列表滚动位置，并交给 [ComicImagePreloadCollector] 预加载后续图片。
 *
 * @param listState 漫画图片列表的滚动状态
 * @param images 漫画图片列表
 * @param context Android上下文
 */
class ComicPreloaderJob(
    private val listState: LazyListState,
    private val images: List<ComicImage>,
    private val context: Context,
) {
    /**
     * Suspends until cancelled, so it must run in a scope that ends with the list.
     */
    suspend fun invoke() {
        // snapshotFlow emits only when the index changes, so scrolling within the same last item
        // does not enqueue again.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect(ComicImagePreloadCollector(images, context))
    }
}
