package app.chat

import androidx.compose.ui.graphics.Color
import com.video.app.R

/** Start destination of the main screen: the home (category) tab. */
typealias HomeRoute = CategoryRouteFactory

/** The discovery tab's route; MainView opens it when MainStates.loadingState is set. */
typealias LoadingRoute = MainConfigSerializer

/**
 * One item of the main screen's bottom bar. MainView selects it while its route is in the back
 * stack; selected is cleared for every item when a new user arrives.
 */
class MainPageItem(
    val route: Any,
    val label: String,
    val selectedIconId: Int = R.drawable.ic_main_tab_selected,
    val unselectedIconId: Int = R.drawable.ic_main_tab_unselected,
    val selectedColor: Color = Color(0xFFF42C54),
    val unselectedColor: Color = Color(0xFF9EA4AB),
    var selected: Boolean = false,
)

/** The five tabs of the main screen, in bar order. */
object MainTab {
    val TIKTOK_HOME = MainPageItem(HomeRoute, "首页")
    val TIKTOK_VIDEO = MainPageItem(ShortVideoRouteFactory, "短视频")
    val TIKTOK_DISCOVERY = MainPageItem(LoadingRoute, "发现")
    val TIKTOK_COMMUNITY = MainPageItem(MainSettingsSerializer, "社区")
    val TIKTOK_MINE = MainPageItem(VipRouteFactory, "我的")
}
