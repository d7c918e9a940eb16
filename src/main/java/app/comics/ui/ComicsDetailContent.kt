package app.comics.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.video.business.discovery.norveVo.beans.ComicsDetail

@Composable
fun AnimatedVisibilityScope.ComicsDetailContent(
    viewModel: ComicsReadVm,
    detail: ComicsDetail,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onBack: () -> Unit,
) {
    // A lambda, so a new ComicsDetailPageAction is built each time actions is invoked.
    val actions = { ComicsDetailPageAction(detail, context, launcher) }
    // onBack is wrapped in a new lambda before it is passed on.
    ComicsDetailActions(viewModel, actions, { onBack() })
}
