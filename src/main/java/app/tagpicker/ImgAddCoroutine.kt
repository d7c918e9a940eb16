/*
 * Passes one entry's index, its current content text and the live image list to the view model's
 * updateTagItem when run from a coroutine.
 */
package app.tagpicker

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.video.api.param.PostTagItem
import publish.PublishPostVm

class ImgAddCoroutine(val vm: PublishPostVm, val index: Int, val item: PostTagItem, val list:SnapshotStateList<String>){
    suspend fun run(){
        vm.updateTagItem(index,item.content,list)
    }
}
