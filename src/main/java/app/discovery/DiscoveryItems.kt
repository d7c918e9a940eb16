package app.discovery

import androidx.compose.runtime.Composable

/**
 * The discovery page's promotion tiles in page order (DiscoverItems): five image tiles in the
 * grid, then three text tips in the list below it.
 */
object DiscoveryItems {
    val firstGridTip = DiscoverItems.darknetEnter
    val secondGridTip = DiscoverItems.vpn
    val thirdGridTip = DiscoverItems.filmMarvel
    val fourthGridTip = DiscoverItems.adult
    val fifthGridTip = DiscoverItems.premium
    val firstListTip = DiscoverItems.realMoney
    val secondListTip = DiscoverItems.friendHall
    val thirdListTip = DiscoverItems.illegalMarket
}

/**
 * One promotion tile: a tap goes through DiscoveryFunctionTipView, which shows the customer
 * service dialog or the open-VIP prompt naming vipName (the stored VIP name).
 */
@Composable
fun DiscoveryTipEntry(vipName: String, tile: @Composable (() -> Unit) -> Unit) {
    DiscoveryFunctionTipView(vipName) { onClick -> tile(onClick) }
}
