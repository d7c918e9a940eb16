package kd

import advertise.AdvertiseJumpHelper
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.video.bean.RecommendApp
import com.video.business.advertise.AdvertiseJumpBean

// Item content for the paged list: each app is wrapped in its advertise jump target.
internal fun recommendAppListItems(apps: List<RecommendApp>): @Composable LazyGridItemScope.(Int) -> Unit =
    { index ->
        val app = apps[index]
        AdvertiseJumpHelper.jumpButton(AdvertiseJumpBean(app.action, app.link)) { modifier ->
            RecommendAppItem(modifier.padding(top = 10.dp), app)
        }
    }
