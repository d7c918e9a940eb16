/*
 * Builds the recharge screen in Compose: a gradient balance card with a refresh control, a
 * four-column grid of purchasable gold amounts with single selection, and the screen scaffold that
 * ties them to view models. RechargeScreen collects RechargeViewModel's uiState and hands it to
 * StatusContent, whose retry action calls loadGoldItems. Grid selection is one MutableState<Int>
 * index. GoldItemGrid writes it from each cell's click, and GoldItem only reads the resulting
 * isSelected flag to colour its border and price. PromoComponent keeps the last successful balance
 * in local state, so states that are not Success leave the shown value unchanged.
 */
package app.recharge

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.R
import app.compose.layout.AppScaffold
import app.compose.layout.CommonLoadStatusView as StatusContent
import app.compose.layout.TitledTopBar
import androidx.compose.ui.graphics.Brush.Companion.horizontalGradient as gradientBrush
import app.compose3.clickableWithRipple as noRippleClickable
import app.sollarel.SollaRelVM
import app.sollarel.RefreshRotationEffect as RefreshIconSpin
import app.crypto.UiState
import app.theme.appColors
import app.theme.FontStyles.boldTextStyle
import app.theme.FontStyles.textStyle
import grid.FixedGrid as FixedColumnGrid
import app.crypto.Result
import coil3.compose.rememberAsyncImagePainter
import com.video.bean.GameGoldItem
import com.video.bean.GameUserInfo

/**
 * Balance card. The caller supplies the wallet state and the action behind the refresh button. All
 * spinning and refreshing state is remembered inside this composable.
 */
@Composable
fun PromoComponent(gameUserInfoUIState: UiState<GameUserInfo>, refreshCoin: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .background(
                gradientBrush(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC))),
                RoundedCornerShape(5.dp)
            )
            .padding(horizontal = 20.dp, vertical = 14.dp)
    ) {
        // This image is declared before the Column in the same Box, so it is drawn first and sits
        // behind the texts at the card's bottom-end corner.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.ic_game_rmb_logo),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 5.dp, end = 5.5.dp)
                .align(Alignment.BottomEnd)
                .size(94.dp)
        )
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "我的游戏币",
                    style = boldTextStyle(appColors().textPrimary, 18.sp)
                )
                // Both values are remembered, so they survive recompositions. RefreshIconSpin
                // receives these same objects, so any change it makes to them is seen by the
                // rotate modifier and the click guard below.
                val rotation = remember { Animatable(0f) }
                val isRefreshing = remember { mutableStateOf(false) }
                // Spins the refresh icon while a refresh is running
                RefreshIconSpin(rotation, isRefreshing)
                // While isRefreshing is true, the click is disabled, so repeated taps cannot call
                // refreshCoin again until the flag becomes false. The lambda is remembered keyed
                // on refreshCoin, so a new callback from the caller replaces it.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .noRippleClickable(
                            enabled = !isRefreshing.value,
                            onClick = remember(refreshCoin) {
                                {
                                    // The flag is set before refreshCoin runs, so the button is
                                    // already disabled and dimmed even if refreshCoin triggers
                                    // recomposition synchronously.
                                    isRefreshing.value = true
                                    refreshCoin()
                                }
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label and icon both drop to 0.5 alpha while refreshing, matching the
                    // disabled click.
                    Text(
                        "刷新",
                        style = textStyle(
                            appColors().textPrimary.copy(alpha = if (isRefreshing.value) 0.5f else 1f),
                            10.sp
                        )
                    )
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_ai_wallet_refresh),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(16.dp)
                            .rotate(rotation.value),
                        alpha = if (isRefreshing.value) 0.5f else 1f
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            Text(
                "可用余额：",
                style = textStyle(appColors().textSecondary, 12.sp)
            )
            // Starts at the literal zero string until the first Success arrives. Being remembered,
            // it keeps the last successful value: after Success followed by an error state, the
            // old balance stays on screen.
            var balance by remember { mutableStateOf("0.00") }
            // Keyed on the state object, so the effect reruns for each new UiState instance. Only
            // a Success replaces the balance.
            LaunchedEffect(gameUserInfoUIState) {
                if (gameUserInfoUIState is UiState.Success) {
                    balance = gameUserInfoUIState.data.formatCoin()
                }
            }
            Text(
                balance,
                style = boldTextStyle(appColors().textPrimary, 32.sp)
            )
        }
    }
}

/**
 * One price cell. Clicking passes this cell's own GameGoldItem back through onClick.
 */
@Composable
fun GoldItem(isSelected: Boolean, gameGoldItem: GameGoldItem, onClick: (GameGoldItem) -> Unit) {
    // The border is always 1dp wide and only turns transparent when unselected, so selecting a
    // cell does not change its size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(appColors().cardBackground, RoundedCornerShape(5.dp))
            .border(
                1.dp,
                if (isSelected) appColors().primary else Color.Transparent,
                RoundedCornerShape(5.dp)
            )
            .noRippleClickable(onClick = remember(onClick, gameGoldItem) { { onClick(gameGoldItem) } }),
        contentAlignment = Alignment.Center
    ) {
        val colors = appColors()
        Text(
            "￥" + gameGoldItem.salesPrice,
            style = textStyle(if (isSelected) colors.primary else colors.textPrimary, 15.sp)
        )
    }
}

/**
 * Nothing at all is drawn, header included, unless the list result is Success.
 */
@Composable
fun GoldItemGrid(goldItemsState: Result<List<GameGoldItem>>, selectedIndex: MutableState<Int>) {
    if (goldItemsState !is Result.Success) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(
                Modifier
                    .size(4.dp, 12.dp)
                    .background(appColors().primary, CircleShape)
            )
            Text(
                "充值选择",
                modifier = Modifier.padding(start = 8.dp),
                style = textStyle(appColors().textPrimary, 14.sp)
            )
        }
        // Four cells per row with 10dp gaps both ways.
        FixedColumnGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            columns = 4,
            horizontalSpacing = 10.dp,
            verticalSpacing = 10.dp
        ) {
            goldItemsState.data.forEachIndexed { index, item ->
                val isSelected = index == selectedIndex.value
                // The remembered lambda ignores its GameGoldItem argument and stores the position.
                // Selection is therefore by index: if the list is reloaded with a different order,
                // index 2 highlights whatever item is now third.
                val onClick: (GameGoldItem) -> Unit = remember(selectedIndex, index) {
                    { selectedIndex.value = index }
                }
                GoldItem(isSelected, item, onClick)
            }
        }
    }
}

/**
 * Top-level recharge screen. The back callback is wired to the title bar's back action.
 */
@Composable
fun RechargeScreen(back: () -> Unit) {
    // The context is read once, outside the scaffold, and shared by the top bar's record action
    // and the content.
    val ctx = LocalContext.current
    // Inside content, two view models are obtained: the wallet one is only forwarded, and
    // RechargeViewModel's uiState drives StatusContent. Tapping the status area clears focus
    // through a lambda remembered per focus manager. RechargeScreenContent receives the collected
    // state rather than the lambda's data argument.
    AppScaffold(
        topBar = {
            TitledTopBar(
                title = "充值",
                actions = { RechargeRecordTopBar(ctx) },
                onBack = back
            )
        },
        content = { paddingValues ->
            val focusManager = LocalFocusManager.current

            // 用户钱包
            val userWalletVm: SollaRelVM = viewModel()
            // 游戏金币列表
            val vm: RechargeViewModel = viewModel()

            val state by vm.uiState.collectAsState()

            StatusContent(
                modifier = Modifier.noRippleClickable(
                    onClick = remember(focusManager) { { focusManager.clearFocus() } }
                ),
                state = state,
                onRetry = remember(vm) { { vm.loadGoldItems() } }
            ) { data ->
                RechargeScreenContent(paddingValues, userWalletVm, state, vm, ctx)
            }
        }
    )
}
