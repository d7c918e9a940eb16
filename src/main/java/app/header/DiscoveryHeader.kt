package app.header

import androidx.compose.runtime.Composable
import game.ui.DiscoveryEntry

/** The head of the discovery page: the game launcher tile. */
@Composable
fun DiscoveryHeader() = DiscoveryEntry()
