package comics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.comic.ranking.FunComicsView
import app.discovery.DiscoveryTips
import app.theme.appColors

/**
 * The 发现 route's page: a tab row over the zones that app/ui/StartupValueSupplier case 6 lists
 * (游戏, 漫画, 禁区, 小说, 黄游), each over its page. Only 漫画 (the comics tab) and 禁区 (the discovery
 * tiles) have a page in the project, so only they are in the row.
 */
@Composable
fun HotTabs(modifier: Modifier) {
    val tabs = listOf("漫画", "禁区")
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier) {
        TabRow(selectedTabIndex = selected, containerColor = Color.Transparent, divider = {}) {
            tabs.forEachIndexed { index, label ->
                Tab(
                    selected = index == selected,
                    selectedContentColor = appColors().textPrimary,
                    unselectedContentColor = appColors().textSecondary,
                    onClick = { selected = index },
                ) { Text(label) }
            }
        }
        val page = Modifier.fillMaxWidth().weight(1f)
        if (selected == 0) FunComicsView(page) else DiscoveryTips(page)
    }
}
