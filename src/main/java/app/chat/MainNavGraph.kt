package app.chat

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** The main screen's destinations: each tab's route opens its content from ScreenComposables. */
fun NavGraphBuilder.mainNavGraph() {
    composable<HomeRoute>(content = CategoryRoute)
    composable<ShortVideoRouteFactory>(content = ShortVideoRoute)
    composable<LoadingRoute>(content = HotTabsRoute)
    composable<MainSettingsSerializer>(content = CommunityRoute)
    composable<VipRouteFactory>(content = VipRoute)
}
