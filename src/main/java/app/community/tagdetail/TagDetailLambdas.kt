/*
 * Supplies the success-state renderer for the tag detail screen. When a PostTagDetail arrives, the
 * lambda gets a TagDetailViewModel keyed by the detail's id and built by its factory from that
 * detail. It then hands the ViewModel's sections, loadIgnoreError and repository to
 * PostTagDetailContent, which fills the box.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.community.posts.PostTagDetailContent
import com.video.bean.PostTagDetail

object TagDetailLambdas {
    /** 把成功返回的标签详情画成业务页。 */
    val statusViewLambda: @Composable BoxScope.(PostTagDetail) -> Unit = { detail: PostTagDetail ->
        val vm = viewModel<TagDetailViewModel>(
            key = detail.id.toString(),
            factory = TagDetailViewModel.TagDetailViewModelFactory(detail)
        )
        PostTagDetailContent(
            modifier = Modifier.fillMaxSize(),
            tag = detail,
            sections = vm.sections,
            loadIgnoreError = vm::loadIgnoreError,
            repository = vm.repository
        )
    }
}
