/*
 * Draws the tag detail page as a scaffold with a titled top bar that has a back action, and a body
 * where StatusContent switches on the load result.
 */
package app.community.tagdetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.layout.AppScaffold
import app.compose.layout.StatusContent
import app.compose.layout.TitledTopBar
import app.crypto.Result
import com.video.bean.PostTag
import com.video.bean.PostTagDetail

/**
 * 标签详情页。
 *
 * 顶栏显示标签标题并带返回；内容区由 [StatusContent] 按 [status] 显示，
 * 成功时由 [TagDetailLambdas.statusViewLambda] 渲染详情。
 */
object TagDetailView {
    @Composable
    fun show(tag: PostTag, status: Result<PostTagDetail>, retry: () -> Unit, back: () -> Unit) {
        // The title comes from the PostTag argument, not from the loaded detail, so it shows while
        // loading and after a failure. The scaffold's paddings are applied before fillMaxSize so
        // the content stays clear of the bar.
        AppScaffold(
            topBar = {
                TitledTopBar(
                    title = tag.title,
                    onBack = back
                )
            }
        ) { paddings ->
            StatusContent(
                modifier = Modifier
                    .padding(paddings)
                    .fillMaxSize(),
                status = status,
                retry = retry,
                statusViewLambda = TagDetailLambdas.statusViewLambda,
            )
        }
    }
}
