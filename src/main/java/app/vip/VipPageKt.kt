/*
 * Builds the member page in Compose: VipScreen gets a MineViewModel from the current
 * ViewModelStoreOwner and passes its history list and refresh function to VipContent. The view
 * model refreshes its data in its own scope from the LifecycleHost start callback, and a one-off
 * login check runs when the screen enters composition. VipContent then draws a pull-to-refresh,
 * vertically scrolling column. The column holds the profile, a membership card, two tip cards,
 * watch history, two four-column grids and a banner. It reads user data from LocalUserInfo and
 * opens other screens through the navigation helpers with the local context.
 */
package app.vip

import unnamed.StyledText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelCreationExtras
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lottery.ui.NavigateAction
import app.update.UpgradeVm
import app.crypto.AppLogger
import app.compose3.AppShapes
import app.compose3.LifecycleHost
import app.compose3.clickableWithRipple as appClickable
import app.nav.navActivity
import app.nav.openMemberCenter
import app.nav.openRecharge
import app.nav.openVideoDetail
import app.settings.LocalUserInfo
import com.video.activities.MyWatchActivity
import com.video.activities.UpgradeApkGuideActivity
import com.video.bean.Video
import coil3.compose.AsyncImage
import com.video.app.R
import grid.FixedGrid
import refresh.RefreshBox
import app.theme.appColors
import app.theme.FontStyles.textStyle
import widget.CapsuleButton
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
fun VipContent(
    modifier: Modifier,
    onRefresh: suspend () -> Unit,
    videoList: List<Any>
) {
    val context = LocalContext.current
    val fill = Modifier.fillMaxSize()

    Column(
        modifier = modifier.then(fill).statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When this info is non-null an update button is shown, and the same object is sent to the
        // upgrade guide under the "newApkInfo" extra.
        val versionInfo = UpgradeVm.appInfo.value
        // 有新版本时显示更新入口
        if (versionInfo != null) {
            CapsuleButton(
                modifier = Modifier.padding(top = 10.dp).wrapContentWidth().height(24.dp),
                text = "新版本来咯！点我更新！",
                contentPadding = PaddingValues(horizontal = 5.dp, vertical = 2.dp),
                textStyle = textStyle(appColors().primary, 13.sp),
                onClick = remember(context, versionInfo) { { context.navActivity(UpgradeApkGuideActivity::class.java) { putExtra("newApkInfo", versionInfo) } } }
            )
        }
        Spacer(Modifier.height(5.dp))
        // The whole body below is the refresh content: onRefresh is suspend, so RefreshBox can
        // wait for the reload to finish, and the inner column scrolls by itself.
        RefreshBox(fill, onRefresh, {
            Column(
                Modifier.fillMaxSize().padding(horizontal = 10.dp).verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(5.dp))
                ProfileContent(Modifier.fillMaxWidth(), LocalUserInfo.user)
                val user = LocalUserInfo.user
                // Keyed on user so that a later change to isVip builds a new lambda instead of
                // keeping the old membership flag.
                val onVipCardClick = remember(context, user) { { openMemberCenter(context, user.isVip) } }
                // VIP 信息卡
                Box(
                    Modifier.padding(top = 19.dp).fillMaxWidth().aspectRatio(5.4615383f)
                        .appClickable(onClick = onVipCardClick)
                ) {
                    Image(painterResource(R.drawable.bg_mine_open_vip), null, Modifier.fillMaxSize())
                    // The label image is an SVG loaded from the app assets and picked by isVip;
                    // the negative y offset moves it up past the card's top edge.
                    AsyncImage(
                        model = "file:///android_asset/" + (if (user.isVip) "bg_upgrade_vip_label.svg" else "bg_open_vip_label.svg"),
                        contentDescription = null,
                        modifier = Modifier.offset(y = -16.dp).width(132.dp).wrapContentHeight().align(Alignment.TopEnd)
                    )
                    val currentUser = LocalUserInfo.user
                    Column(Modifier.padding(start = 23.dp, top = 18.dp)) {
                        Row(Modifier.wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                            val nickname = currentUser.nickname
                            val defaultName = remember { { "\u5f00\u901a\u4f1a\u5458\u89e3\u9501\u5168\u7ad9" } }
                            // 昵称为空时使用默认名称
                            val displayName = if (nickname.isNullOrEmpty()) defaultName.invoke() as String else nickname
                            StyledText(displayName, style = textStyle(Color.Black, 14.sp))
                            Spacer(Modifier.width(5.dp))
                            val isVip = user.isVip
                            // This button has no onClick; a tap here falls through to the whole
                            // card's click handler, which opens the member center.
                            CapsuleButton(
                                modifier = Modifier.width(64.dp).height(15.dp),
                                text = if (isVip) "升级会员" else "开通会员",
                                useGradient = true,
                                startColor = Color(if (isVip) 0xFFFF901A else 0xFFFFAD31),
                                endColor = if (isVip) Color.Black else Color(0xFFFF8400),
                                textStyle = textStyle(if (isVip) Color.White else appColors().primary, 11.sp)
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        val validityDate = currentUser.validityDate
                        // An empty validityDate means no membership. Otherwise the value must
                        // match "yyyy-MM-dd HH:mm:ss" and only the date part is kept.
                        val expireText = if (validityDate.isNotEmpty()) {
                            val formatted = try {
                                LocalDateTime.parse(validityDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.CHINA))
                            } catch (e: DateTimeParseException) {
                                // If parsing fails, the label is still shown with an empty suffix
                                // instead of an error.
                                null
                            }
                            "到期时间：" + (formatted ?: "")
                        } else {
                            "您未开通会员"
                        }
                        Text(
                            text = expireText,
                            style = textStyle(Color(0xFF1E1B18).copy(alpha = 0.7f), 9.sp)
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // TipCard fills the width it is given: the two cards share the row.
                    Box(Modifier.weight(1f)) {
                        TipCard(
                            R.drawable.ic_changwanyouxi, "畅玩游戏", "充值赠影视会员",
                            remember(context) { { NavigateAction(context, 2).invoke() } }
                        )
                    }
                    Spacer(Modifier.width(9.dp))
                    // The balance is built by string concatenation, so whatever totalCoin holds,
                    // null included, is printed as its toString form.
                    val balanceText = "可用余额：" + LocalUserInfo.user.totalCoin
                    Box(Modifier.weight(1f)) {
                        TipCard(
                            R.drawable.ic_jinbicongzhi, "我的抖币", balanceText,
                            remember(context) { { openRecharge(context) } }
                        )
                    }
                }
                Spacer(Modifier.height(10.dp))
                watchHistorySection(
                    videoList.filterIsInstance<Video>(),
                    remember(context) { { context.navActivity(MyWatchActivity::class.java) } },
                    remember(context) { { video: Video -> openVideoDetail(context, video.id) } }
                )
                Spacer(Modifier.height(10.dp))
                // Both grids use the same panel background, padding and arguments; only the item
                // content differs.
                FixedGrid(
                    Modifier.fillMaxWidth().background(appColors().surface, AppShapes.panel)
                        .padding(vertical = 12.dp),
                    4, 0.dp, 16.dp
                ) {
                    ServiceGridItems(context)
                }
                BannerSection(Modifier.padding(top = 10.dp).fillMaxWidth())
                Spacer(Modifier.height(10.dp))
                FixedGrid(
                    Modifier.fillMaxWidth().background(appColors().surface, AppShapes.panel)
                        .padding(vertical = 12.dp),
                    4, 0.dp, 16.dp
                ) {
                    MoreGridItems(context)
                }
                // The bottom spacer gives 30dp of extra room at the end of the scroll.
                Spacer(Modifier.height(30.dp))
            }
        })
    }
}

@Composable
fun VipScreen(
    modifier: Modifier
) {
    // Composing this screen outside any ViewModelStoreOwner fails at once with this message
    // instead of building a view model with no scope.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // When the owner provides default creation extras they are passed to the factory; otherwise
    // CreationExtras.Empty is used.
    val creationExtras = if (owner is HasDefaultViewModelCreationExtras) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    // The view model is tied to this owner, so it survives recomposition and lives as long as the
    // owner's store.
    val pageViewModel = viewModel<MineViewModel>(viewModelStoreOwner = owner, extras = creationExtras)
    // The refresh job runs in viewModelScope, not the composition scope, so leaving the screen
    // does not cancel it; it ends only when the view model is cleared.
    LifecycleHost(onStart = remember(pageViewModel) { { pageViewModel.viewModelScope.launch { RefreshDataJob(pageViewModel)(this) } } })

    // The Unit key starts this effect once each time the screen enters composition, and it is
    // cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        MineViewLoginCheck(pageViewModel)(this)
    }

    // Reading the state through a delegate means each new history list recomposes VipScreen.
    val portraitListState by pageViewModel.historyList

    val streamModifier: Modifier = modifier.background(appColors().background)
    // The view model's refresh becomes the pull-to-refresh action, and the themed background is
    // added to the caller's modifier.
    VipContent(streamModifier, { pageViewModel.refresh() }, portraitListState)
}
