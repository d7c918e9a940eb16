/*
 * Hands ComicsDetailActions three things: the view model, an open action that builds and runs a
 * ComicsDetailOpenAction from the context, launcher and detail, and a back callback that forwards
 * to onBack.
 */
package app.comics.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.video.business.discovery.norveVo.beans.ComicsDetail

@Composable
fun AnimatedVisibilityScope.ComicsDetailContent(
    viewModel: ComicsReadVm,
    detail: ComicsDetail,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    onBack: () -> Unit,
) {
    // A lambda, so a new ComicsDetailOpenAction is built each time actions is invoked.
    val actions = { ComicsDetailOpenAction(context, launcher, detail).invoke(); Unit }
    ComicsDetailActions(viewModel, actions, { onBack() })
}
