/*
 * Builds the scaffold body for the template tab, applying the scaffold's padding values to the
 * content. In embedded mode it shows dark-themed AIMakeContent directly. Otherwise it wraps the
 * image or video template result, chosen by isPicTab, in CommonLoadStatusView with a retry action
 * and a type-based status content.
 */
package ai.syreno

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.video.bean.MellaZoTemplate
import com.video.bean.AIVideoTemplate
import app.compose.layout.CommonLoadStatusView
import app.crypto.Result

internal fun TemplateTabContent(
    isEmbedded: Boolean,
    isPicTab: Boolean,
    picTemplates: Result<MellaZoTemplate>,
    videoTemplates: Result<AIVideoTemplate>,
    viewModel: AIMakeViewModel,
    time: Long
): @Composable (PaddingValues) -> Unit = {
    if (isEmbedded) {
        Box(Modifier.padding(it).fillMaxSize()) {
            AIMakeContent(
                viewModel = viewModel,
                isDarkTheme = true
            )
        }
    } else {
        val modifier = Modifier.padding(it).fillMaxSize()
        val result = if (isPicTab) picTemplates else videoTemplates
        // The retry action is remembered on isPicTab, viewModel and time, so changing time forces
        // a new TemplateRetryAction. Since isEmbedded is false in this branch, the status content
        // always receives false as its theme flag.
        CommonLoadStatusView(
            modifier = modifier,
            loadResult = result,
            onRetry = remember(
                isPicTab,
                viewModel,
                time
            ) {
                TemplateRetryAction(isPicTab, viewModel, time)
            },
            statusContent = TemplateLoadStatusContent(viewModel, isEmbedded)
        )
    }
}
