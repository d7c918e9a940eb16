package app.discovery

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The Discovery tab's page (the main screen's HotTabsRoute): the discovery tiles and tips. */
@Composable
fun HotTabs(modifier: Modifier) = DiscoveryTips(modifier)
