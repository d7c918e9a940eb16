/*
 * Builds the status-content slot for a load view by choosing an AIMakeContent variant from the
 * loaded value's runtime type. An image template keeps the caller's theme flag, a video template
 * always uses light styling, and any other value, null included, draws nothing.
 */
package ai.syreno

import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.video.bean.MellaZoTemplate
import com.video.bean.AIVideoTemplate

internal fun TemplateLoadStatusContent(
    viewModel: AIMakeViewModel,
    isDarkTheme: Boolean
): @Composable BoxScope.(Parcelable?) -> Unit = { value ->
    when (value) {
        is MellaZoTemplate -> {
            AIMakeContent(
                viewModel = viewModel,
                isDarkTheme = isDarkTheme,
                picTemplate = value
            )
        }
        is AIVideoTemplate -> {
            // This branch passes false regardless of isDarkTheme.
            AIMakeContent(
                viewModel = viewModel,
                isDarkTheme = false,
                videoTemplate = value
            )
        }
        else -> {}
    }
}
