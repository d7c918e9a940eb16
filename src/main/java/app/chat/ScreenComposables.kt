package app.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.video.business.shortVideo.ShortVideoTypePager as ShortVideoContent
import comics.HotTabs
import app.crypto.AppLogger
import community.CommunityScreen
import app.homepage.HomePage
import app.homepage.HomePageViewModel
import ui.OnLifecycleEvent
import app.vip.VipScreen

/**
 * Destination content for the category (home) page.
 */
val CategoryRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val homePageViewModel: HomePageViewModel = viewModel()
    OnLifecycleEvent(onResume = { homePageViewModel.loadCategoryList() })
    val homecategoryPage = homePageViewModel.homeCategoryListStatus.collectAsStateWithLifecycle().value

    val modifier = Modifier.fillMaxSize().statusBarsPadding()
    val isShowLotteryButton = homePageViewModel.showLotteryButton
    HomePage(homecategoryPage, modifier, isShowLotteryButton, homePageViewModel::loadCategoryList)
}

/**
 * Destination content for the short video page.
 */
val ShortVideoRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppLogger.d("Player", "ShortVideoScreen composable")
    ShortVideoContent(Modifier.fillMaxSize())
}

/**
 * Destination content for the hot tabs page.
 */
val HotTabsRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HotTabs(Modifier.fillMaxSize().statusBarsPadding())
}

/**
 * Destination content for the community page.
 */
val CommunityRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CommunityScreen(Modifier.fillMaxSize().statusBarsPadding())
}

/**
 * Destination content for the VIP page.
 */
val VipRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VipScreen(Modifier.fillMaxSize())
}
