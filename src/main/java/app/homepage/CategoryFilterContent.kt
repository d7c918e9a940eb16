/*
 * Stacks the recommended-app block above the announcement banner as one header. Both get the same
 * flag, which is true only when showAnnounce is set and index equals filterState.k().
 */
package app.homepage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import advertise.renderRecommendState
import f0.k
import app.crypto.Result
import com.video.bean.RecommendApp
import com.video.bean.SystemConfigData

@Composable
fun CategoryFilterContent(
    index: Int,
    filterState: f0.b_2,
    recommendList: Result<List<RecommendApp>>,
    viewModel: HomeViewModel,
    systemConfig: Result<SystemConfigData>,
    showAnnounce: MutableState<Boolean>
) {
    Column {
        val recommendMod = Modifier
            .padding(horizontal = 10.dp, vertical = 10.dp)
            .fillMaxWidth()
        // While showAnnounce is false, both parts get false whatever index is. The banner below
        // recomputes this same expression, so the two always agree.
        val selected = showAnnounce.value && index == filterState.k()
        renderRecommendState(recommendMod, recommendList, selected)

        PronounceBanner(
            Modifier.padding(horizontal = 10.dp),
            systemConfig,
            viewModel.isShowingAnnounce,
            showAnnounce.value && index == filterState.k()
        )
    }
}
