package app.select

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import publish.PublishPostVm

/** A post block's pictures: each local copy's path to the name it was picked under. */
typealias ImageMap = SnapshotStateMap<String, String>

/**
 * The picker's answer for one block: closes the picker, then copies each picked picture (as many
 * as the block still takes) into the cache, where CacheImageCopy adds it to the block.
 */
class ImageUrisSelectedHandler(
    private val maxImages: Int,
    private val imageList: SnapshotStateList<String>,
    private val viewModel: PublishPostVm,
    private val context: Context,
    private val scope: CoroutineScope,
    private val imageMap: ImageMap,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        viewModel.selectedIndex.value = -1
        uris.take(maxImages - imageList.size).forEach { uri ->
            scope.launch { CacheImageCopy(context, uri, imageList, imageMap, uri.lastPathSegment ?: uri.toString(), viewModel)() }
        }
    }
}
