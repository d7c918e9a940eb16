/*
 * Draws the launch screen and decides where it leads from the two state inputs it gets on each
 * recomposition. When advertiseIsEmpty is true the advertise list fills the screen. Otherwise the
 * splash image shows, jump(null) runs once launch succeeds, and the loading view stays up in every
 * other state. On Failure a bottom panel is laid over it with two download addresses and a retry
 * button. Both download helpers go through downloadLink, so the buttons numbered 1 and 2 map to
 * the first two entries of the download_links array. Startup work, retry and navigation are all
 * left to the caller's lambdas.
 */
package app.splash

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import advertise.AdvertiseVm
import advertise.showAdvertiseList
import app.compose.layout.AppButton
import app.compose.layout.AppScaffold
import app.compose3.GradientDrawBehind
import app.compose3.asyncImage
import app.compose3.clickableWithRipple
import app.crypto.UiState
import app.crypto.copyToClipboard
import app.theme.appColors
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.linkTextStyle
import app.theme.FontStyles.textStyle
import androidx.compose.ui.draw.drawBehind
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.video.app.R
import com.video.bean.Advertise

/**
 * vm is used only by SplashLoadingView, so it can be null here. jump is given to the advertise
 * list as it stands, and the success path calls it with null.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun SplashScreen(
    vm: SplashVm?,
    launchState: UiState<Boolean>,
    advertiseIsEmpty: Boolean,
    onCreate: () -> Unit,
    jump: (Advertise?) -> Unit,
    retry: () -> Unit,
) {
    // Read here during composition because the click lambdas below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    // The effect's lifecycle observer is brought up to the owner's current state when it is added,
    // so onCreate runs once when this first enters composition, not on each recomposition.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) { onCreate() }
    AppScaffold {
        Box(Modifier.fillMaxSize()) {

            // launchState is not read in this branch, so while it is true neither jump(null) nor
            // the error panel can happen.
            if (advertiseIsEmpty) {
                // collectAsState subscribes to typeZeroAdvertiseFlow only while this branch is in
                // composition, and it recomposes the list whenever the flow emits.
                showAdvertiseList(
                    Modifier.fillMaxSize(),
                    AdvertiseVm.typeZeroAdvertiseFlow.collectAsState().value,
                    jump,
                )
            } else {
                // FillBounds stretches the picture to the screen without keeping its aspect ratio.
                // It is the first Box child, so everything after it paints on top.
                Image(
                    painter = painterResource(R.drawable.splash),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )

                // launchState is checked twice. Success and Failure exclude each other, so at most
                // one of the jump effect and the error panel is composed.
                if (launchState is UiState.Success) {
                    // This runs in an effect, so it is called once when launchState becomes
                    // Success, not on every recomposition. Null means no advertise was picked.
                    LaunchedEffect(Unit) { jump(null) }
                } else {
                    // This covers every state but Success, Failure included. On Failure the
                    // loading view stays and the panel below is drawn over it, because later Box
                    // children paint over earlier ones.
                    SplashLoadingView(vm)
                }

                // Error panel with download links and a retry button
                if (launchState is UiState.Failure) {
                    // The panel is pinned to the Box bottom and its height wraps its content. Its
                    // background uses a shape with rounded top corners only (20dp start, 12dp
                    // end), so the bottom edge stays square against the screen edge.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                appColors().surface,
                                RoundedCornerShape(topStart = 20.dp, topEnd = 12.dp),
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Inside scales the drawable down to fit the 80x66dp box when needed but
                        // never up, so it is not cropped.
                        asyncImage(
                            modifier = Modifier.padding(top = 30.dp, bottom = 12.dp).size(80.dp, 66.dp),
                            model = R.drawable.def_error,
                            contentScale = ContentScale.Inside,
                        )

                        Text(
                            text = "数据异常",
                            style = textStyle(appColors().textPrimary, 15.sp),
                        )

                        // The padding order is start 45, top 16, end 41, bottom 15 dp. The message
                        // text is centred inside that space.
                        Text(
                            text = "请切换网络重试或安装最新版APP\n若下载链接打不开，请手动复制到浏览器下载",
                            modifier = Modifier.padding(45.dp, 16.dp, 41.dp, 15.dp),
                            textAlign = TextAlign.Center,
                            style = textStyle(appColors().textSecondary, 14.sp),
                        )

                        // The two columns differ only in the link number they pass, 1 or 2, with
                        // 14dp between them.
                        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // openDownloadLink(context, 1) resolves to index 0 of
                                // download_links.
                                AppButton(
                                    modifier = Modifier.size(116.dp, 32.dp),
                                    text = "下载链接1",
                                    shape = RoundedCornerShape(50.dp),
                                    backgroundColor = appColors().buttonBackground,
                                    isLoading = false,
                                    textStyle = textStyle(appColors().buttonText, 14.sp),
                                    onClick = { openDownloadLink(context, 1) },
                                )
                                // The whole row, label and icon together, is the tap target for
                                // copying the same address that the button above opens.
                                Row(
                                    modifier = Modifier.clickableWithRipple(onClick = { copyDownloadLink(context, 1) }),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "复制链接",
                                        style = linkTextStyle(appColors().textPrimary, 12.sp),
                                    )
                                    // The tint makes the copy icon match the label's text colour.
                                    asyncImage(
                                        modifier = Modifier.padding(start = 5.dp).size(12.dp),
                                        model = R.drawable.ic_copy_in_card,
                                        colorFilter = ColorFilter.tint(appColors().textPrimary),
                                    )
                                }
                            }

                            // This mirrors the first column with n = 2, which picks index 1 of
                            // download_links.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                AppButton(
                                    modifier = Modifier.size(116.dp, 32.dp),
                                    text = "下载链接2",
                                    shape = RoundedCornerShape(50.dp),
                                    backgroundColor = appColors().buttonBackground,
                                    isLoading = false,
                                    textStyle = textStyle(appColors().buttonText, 14.sp),
                                    onClick = { openDownloadLink(context, 2) },
                                )
                                Row(
                                    modifier = Modifier.clickableWithRipple(onClick = { copyDownloadLink(context, 2) }),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "复制链接",
                                        style = linkTextStyle(appColors().textPrimary, 12.sp),
                                    )
                                    asyncImage(
                                        modifier = Modifier.padding(start = 5.dp).size(12.dp),
                                        model = R.drawable.ic_copy_in_card,
                                        colorFilter = ColorFilter.tint(appColors().textPrimary),
                                    )
                                }
                            }
                        }

                        // The order of the modifiers matters. clip comes before drawBehind and
                        // clickableWithRipple, so both the gradient and the ripple are cut to the
                        // pill shape. Moving clip later would let them spill past the rounded
                        // ends.
                        Box(
                            modifier = Modifier
                                .padding(top = 27.dp)
                                .size(310.dp, 39.dp)
                                .clip(RoundedCornerShape(50.dp))
                                .drawBehind(GradientDrawBehind(0xFFF42C54, 0xFFFF5EAC, 30f))
                                .clickableWithRipple(onClick = { retry() }),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The text colour comes from onAccent, not from the surface colours
                            // used elsewhere in the panel, because it sits on the gradient.
                            Text(
                                text = "尝试重新连接",
                                style = buttonTextStyle(appColors().onAccent, 15.sp),
                            )
                        }
                        // Adds space below the retry button so it does not touch the bottom of the
                        // screen.
                        Spacer(Modifier.height(20.dp))
                    }
                }
            }
        }
    }
}

/** The n-th (from 1) download address of the app, from the download_links setting. */
private fun downloadLink(context: Context, n: Int): String =
    context.resources.getStringArray(R.array.download_links).getOrElse(n - 1) { "" }

/** Opens the n-th download address in the browser. */
fun openDownloadLink(context: Context, n: Int) {
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity. ACTION_VIEW
    // with a parsed URI leaves the system to choose the app that opens it.
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink(context, n))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** Copies the n-th download address to the clipboard. */
fun copyDownloadLink(context: Context, n: Int) {
    // downloadLink uses the same lookup as openDownloadLink, so for the same n the copied text
    // always matches the address the button opens.
    copyToClipboard(context, downloadLink(context, n))
}
