/*
 * Lays out the profile query screen: a header image with a row of equal-width tab buttons placed
 * 230 dp down over it, followed by the section for the selected tab. Tapping a tab writes its
 * index into the shared selectedTab state, which recomposes both the tab styling and the section
 * below. Index 0 shows the query form plus a clear-records section, and 1 shows the home data plus
 * the same clear section. Index 2 shows the download section, and any other index shows nothing
 * below the header.
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.R
import com.video.bean.ProfileQueryHomeData
import com.video.business.discovery.profileQuery.ProfileQueryVm
import app.theme.appColors
import app.compose3.AppShapes
import app.compose3.clickableWithRipple as clickableItem

/**
 * selectedTab belongs to the caller, so a tab click here also changes what the caller reads from
 * it.
 */
@Composable
fun ProfileQueryContent(
    viewModel: ProfileQueryVm,
    data: ProfileQueryHomeData,
    tabs: List<String>,
    selectedTab: MutableState<Int>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // matchParentSize gives the image the size the tab column sets for the Box, instead of
            // letting the image set it, and the crop keeps the top centre.
            Image(
                painter = painterResource(id = R.drawable.bg_query_dockment),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // The 230 dp spacer pushes the tabs down over the lower part of the header image.
                Spacer(modifier = Modifier.fillMaxWidth().height(230.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .height(35.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    tabs.forEachIndexed { index, title ->
                        val isSelected = selectedTab.value == index
                        // Each tab takes weight 1f, so with three titles each gets a third of the
                        // row width left after 10 dp padding on each side and two 10 dp gaps; the
                        // selected tab gets the gradient and the others the theme's tab
                        // background.
                        Box(
                            modifier = Modifier.weight(1f)
                                .fillMaxHeight()
                                .let { base ->
                                    if (isSelected) base.background(
                                        buttonGradient,
                                        AppShapes.tabShape
                                    ) else base.background(
                                        appColors().tabBackground,
                                        AppShapes.tabShape
                                    )
                                }
                                .clickableItem(onClick = { selectedTab.value = index })
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The selected tab's title is drawn at weight 600 and the others at
                            // 480, at the same size and colour.
                            Text(
                                title,
                                style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp).copy(
                                    fontWeight = if (selectedTab.value == index) FontWeight(600) else FontWeight(480)
                                )
                            )
                        }
                    }
                }
            }
        }
        // Section shown below the header for the selected tab
        when (selectedTab.value) {
            0 -> {
                // Null free or VIP counts become 0 before they reach the form.
                val fee = data.freeCount ?: 0
                val count = data.vipCount ?: 0
                // The form's query callback passes its value straight on to useMoneyQuery.
                QueryForm(viewModel, fee, count, OnClickQuery = { viewModel.useMoneyQuery(it) })
                clearRecordsSection(viewModel, onClearClick = { viewModel.showClearDialog() })
            }

            // Tab 1 puts a 10 dp gap above the home data, which tab 0 does not.
            1 -> {
                Spacer(modifier = Modifier.height(10.dp))
                ProfileQueryHome(data, viewModel)
                clearRecordsSection(viewModel, onClearClick = { viewModel.showClearDialog() })
            }

            // Tab 2 has no clear-records section.
            2 -> {
                DownloadSection(data)
            }
        }
    }
}
