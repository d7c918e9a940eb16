/*
 * Builds the main screen: a bottom navigation bar made from the given item list, with a navigation
 * host filling the space above it and an overlay on top. Flags in MainStates act as one-shot
 * requests. Each LaunchedEffect is keyed on one flag, acts when the flag is true, and then sets it
 * back to false so the same request can be raised again. A bar item's highlight comes from the
 * current back stack destination, not from the item's own selected field. View models are taken
 * from the local ViewModelStoreOwner, so any composable using the same owner gets the same
 * instances.
 */
package app.chat

import cylalin.CylaLinVm
import advertise.MainDialogs
import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.compose.layout.LoadingState
import app.compose.layout.AppScaffold
import app.sollarel.SollaRelVM
import app.settings.LocalData
import app.theme.AppTheme
import app.theme.FontStyles.appTextStyle
import app.compose3.noRippleClickable
import app.vip.ShowLoadingOverlay
import game.ui.NewGameVm

/**
 * Hosts the main graph, starting at HomeRoute, with the destinations that mainNavGraph registers.
 */
@Composable
fun MainNavHost(navController: NavHostController, modifier: Modifier) {
    NavHost(
        navController = navController,
        startDestination = HomeRoute,
        modifier = modifier
    ) {
        mainNavGraph()
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun MainView(mainPageItemList: List<MainPageItem>) {
    val navController = rememberNavController()
    // Reading the back stack entry as state recomposes this screen after each navigation, which
    // refreshes the bar highlights; while there is no entry yet, no item is highlighted.
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination
    val context = LocalContext.current
    // Fails at once rather than creating the view models without an owner.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val newGameVm: NewGameVm = viewModel(viewModelStoreOwner)
    val sollaRelVm: SollaRelVM = viewModel(viewModelStoreOwner)

    // The callback passes the Boolean grant result of the permission request on to sollaRelVm.
    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        sollaRelVm.onPermissionResult(it)
    }

    // Navigate to the loading page when requested, then clear the request
    LaunchedEffect(MainStates.loadingState.value) {
        // Resetting the flag below changes the key and restarts this effect, but the check then
        // skips, so each request navigates only once.
        if (MainStates.loadingState.value) {
            navController.navigate(LoadingRoute) {
                // Pops everything above the start destination before pushing the loading page, so
                // going back returns to the start destination.
                popUpTo(navController.graph.startDestinationId)
            }
            MainStates.loadingState.value = false
        }
    }

    // Navigate to the VIP page when requested, then clear the request
    LaunchedEffect(MainStates.vipState.value) {
        if (MainStates.vipState.value) {
            // Follows the same request-and-reset pattern as the loading effect, with the same back
            // stack trimming.
            navController.navigate(VipRouteFactory) {
                popUpTo(navController.graph.startDestinationId)
            }
            MainStates.vipState.value = false
        }
    }

    // Runs whenever the channel code changes
    LaunchedEffect(LocalData.channelCode) {
        // The QR code is loaded only for a non-empty channel code; an empty code does nothing.
        if (LocalData.channelCode.length > 0) {
            CylaLinVm.loadQrcode()
        }
    }

    // Clear the selection flag of every item when requested
    LaunchedEffect(MainStates.isOpenPin.value) {
        if (MainStates.isOpenPin.value) {
            // This clears only each item's selected field; bar highlighting still follows the
            // current destination.
            mainPageItemList.forEach { it.selected = false }
            MainStates.isOpenPin.value = false
        }
    }

    AppScaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            BottomNavigation(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(AppTheme.bottomBarHeight),
                backgroundColor = AppTheme.colors.bottomBar,
                contentColor = Color.Transparent,
                elevation = 0.dp
            ) {
                mainPageItemList.forEachIndexed { _, item ->
                    // An item is selected when its route is anywhere in the current destination's hierarchy
                    val selected = currentDestination?.hierarchy?.any { destination ->
                        destination.hasRoute(item.route::class)
                    } == true
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .noRippleClickable {
                                // Tapping the item that is already highlighted does nothing, so it
                                // never pushes a duplicate entry for the same route.
                                if (!selected) {
                                    navController.navigate(item.route)
                                }
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(Modifier.height(6.dp))
                        Icon(
                            painter = painterResource(if (selected) item.selectedIconId else item.unselectedIconId),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text = item.label,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = appTextStyle(
                                color = if (selected) item.selectedColor else item.unselectedColor,
                                fontSize = 10.sp,
                                lineHeight = 13.sp
                            )
                        )
                    }
                }
            }
            // The bottom padding equals the bar height, so content in the same Box is not drawn
            // underneath the bar.
            MainNavHost(navController, Modifier.fillMaxSize().padding(bottom = AppTheme.bottomBarHeight))
            // Placed last in the Box, so it draws above both the content and the bar.
            ShowLoadingOverlay()
        }
    }
    // Sits outside the scaffold and is driven by newGameVm.status.
    LoadingState(newGameVm.status)
    MainDialogs()
}
