package app.post.compose

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import publish.PublishPostVm
import kotlinx.coroutines.delay

/**
 * 等待 30 毫秒后设置所选视频
 */
class UploadVideoJob(
    private val viewModel: PublishPostVm,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30L)
        // Assigned only after the delay returns, so the view picks up the chosen video about 30
        // ms later.
        viewModel.videoUri.value = uri
    }
}
