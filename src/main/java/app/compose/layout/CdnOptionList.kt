/*
 * Renders one clickable row for each CDN domain status collected from the shared
 * Channel.domainStatuses flow, and marks the domain held in selectedCdn. Clicking a row writes its
 * domain into selectedCdn. Every row reads that state, so all rows recompose and swap between the
 * selected and unselected icons. Each time the collected list changes, its entries are written to
 * the log.
 */
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.video.app.R
import com.video.bean.Channel
import com.video.domain.DomainStatus
import kotlinx.coroutines.flow.asStateFlow
import app.theme.appColors
import app.theme.FontStyles.plainTextStyle
import unnamed.drawText
import app.compose3.clickableWithRipple
import app.compose3.ResImage as drawAsyncImage

class CdnOptionList(
    private val selectedCdn: MutableState<String>,
) {

    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the list keeps its last value until collection resumes.
        val domainStatuses: List<DomainStatus> =
            Channel.domainStatuses.asStateFlow().collectAsStateWithLifecycle().value
        // Keyed on the list, so the logging effect reruns only when a different list arrives, not
        // on every recomposition.
        LaunchedEffect(domainStatuses) {
            DomainStatusLogger(domainStatuses).log()
        }
        domainStatuses.forEach { status ->
            Row(
                modifier = Modifier.clickableWithRipple(
                    onClick = {
                        selectedCdn.value = status.domain
                    },
                ),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Selection is compared by domain string, so two statuses with the same domain
                // would both show the selected icon.
                val resId = if (selectedCdn.value == status.domain) {
                    R.drawable.ic_videocdn_selected
                } else {
                    R.drawable.ic_videocdn_unselected
                }
                drawAsyncImage(
                    Modifier.size(18.dp),
                    resId,
                )
                drawText(
                    text = io.sentry.config.b_2.C(status.domain, domainStatuses),
                    style = plainTextStyle(appColors().primaryText, 14.sp),
                )
                // The Row's 5 dp spacing also applies before this spacer, so each label is
                // followed by 10 dp of space in total.
                Spacer(Modifier.width(5.dp))
            }
        }
    }
}
