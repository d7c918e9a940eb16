/*
 * Shows a centered modal that announces a new app version. The dialog is built from the app info
 * held by UpgradeVm and stays visible while a caller-owned Boolean state is true. One Box stacks a
 * gradient header, a top-right illustration, and a card holding the release notes and two buttons;
 * each later child draws over the earlier ones. Both buttons and a dismiss request clear the same
 * flag, and the upgrade button also opens the first download link in another app. When the info is
 * missing, the flag is cleared right away, so the dialog stays closed.
 */
package app.update

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.business.shortVideo.Gradients
import app.compose3.AppShapes
import app.compose3.DialogAlignment
import app.compose3.TransitionStyle
import app.compose3.ModalDialog
import app.compose3.ResImage as ResourceImage
import app.theme.AppTheme
import app.theme.ChannelScreen
import app.theme.FontStyles
import widget.CommonButton

/**
 * The caller owns isShowing and sets it to true to open the dialog; this function only ever sets
 * it back to false, from a button, a dismiss request or the missing-info branch.
 */
@Composable
fun UpgradeDialog(
    isShowing: MutableState<Boolean>
) {
    // Read on every composition; the click handlers below capture this value, so the upgrade
    // button uses the links of the info being shown.
    val appInfo = UpgradeVm.appInfo.value
    // Taken from composition so that the upgrade button's click handler can start an activity.
    val context = LocalContext.current
    // Both conditions must hold; a true flag with null info falls to the else branch instead of
    // showing a dialog with no content.
    if (isShowing.value && appInfo != null) {
        // Transitions and the header are turned off and the dialog is centered; onDismissRequest
        // clears the flag, so the check above fails on the next composition and the dialog is no
        // longer emitted.
        ModalDialog(
            hide = !isShowing.value,
            style = TransitionStyle(
                enabled = false,
                showHeader = false,
                shape = DialogAlignment.CENTER,
            ),
            onDismissRequest = {
                isShowing.value = false
            },
            content = {
                Box(
                    modifier = Modifier.width(289.dp)
                ) {
                    // The 37 dp top padding comes before the height and background, so the 100 dp
                    // gradient band spans from 37 to 137 dp in the Box; the card placed at 110 dp
                    // later covers its lower 27 dp.
                    Column(
                        modifier = Modifier
                            .padding(top = 37.dp)
                            .fillMaxWidth()
                            .height(100.dp)
                            .background(Gradients.primary, AppShapes.card)
                    ) {
                        // The title and its English subtitle sit 25 dp in from the left, clear of
                        // the illustration aligned to the top-right.
                        Text(
                            text = "发现新版本",
                            modifier = Modifier.padding(start = 25.dp, top = 21.dp),
                            style = FontStyles.createTitleFontStyle(
                                color = ChannelScreen.defaultTheme.textPrimary,
                                textSize = 18.sp
                            )
                        )
                        Text(
                            text = "NEW VERSION",
                            modifier = Modifier.padding(start = 25.dp),
                            style = FontStyles.createSubtitleFontStyle(
                                color = ChannelScreen.defaultTheme.textPrimary,
                                textSize = 11.sp
                            )
                        )
                    }
                    // Drawn from the Box's top edge, so at 173 dp tall it rises above the header's
                    // 37 dp offset; FillHeight scales the drawable to that height, and its width
                    // follows from the scaling.
                    Image(
                        painter = painterResource(R.drawable.ic_upgrade_top),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.TopEnd)
                            .wrapContentWidth()
                            .height(173.dp),
                        contentScale = ContentScale.FillHeight
                    )
                    // The card starts 110 dp down and its background begins after that padding, so
                    // it overlaps the bottom of the header; as the last child, it also draws over
                    // the lower part of the illustration.
                    Column(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 110.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(ChannelScreen.defaultTheme.cardBackground, AppShapes.card),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Together with the notes column's 30 dp vertical padding, this puts the
                        // first note 50 dp below the card's top edge.
                        Spacer(Modifier.height(20.dp))
                        // The padding is applied before verticalScroll, so the 46 dp left inset,
                        // the 19 dp right inset and the 30 dp top and bottom stay fixed while only
                        // the notes scroll; rows are 6 dp apart.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(start = 46.dp, end = 19.dp)
                                .padding(vertical = 30.dp)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // One row per note, in list order; an empty updateNotes leaves only
                            // the padded, empty column.
                            appInfo.updateNotes.forEach { text ->
                                Row {
                                    // An 11 dp marker image, moved 5 dp down and kept 10 dp from
                                    // the note text.
                                    ResourceImage(
                                        modifier = Modifier
                                            .padding(top = 5.dp, end = 10.dp)
                                            .size(11.dp),
                                        resId = R.drawable.ic_upgrade_index
                                    )
                                    Text(
                                        text = text,
                                        style = FontStyles.createFontStyle(
                                            color = ChannelScreen.defaultTheme.textPrimary,
                                            textSize = 15.sp
                                        )
                                    )
                                }
                            }
                        }
                        // Both spacings come from the ChannelScreen extension properties at the
                        // end of this file, which read AppTheme.
                        Spacer(Modifier.height(ChannelScreen.sectionSpacing))
                        // The two buttons are 109 dp each with 8 dp between them, 226 dp in all,
                        // centered by the card's horizontal alignment.
                        Row(
                            modifier = Modifier.padding(bottom = ChannelScreen.bottomPadding)
                        ) {
                            // This button changes nothing but the flag, so setting the flag to
                            // true again shows the dialog for whatever info UpgradeVm then holds.
                            CommonButton(
                                modifier = Modifier.size(109.dp, 38.dp),
                                text = "稍后再说",
                                shape = RoundedCornerShape(50.dp),
                                backgroundColor = ChannelScreen.defaultTheme.buttonSecondary,
                                isGradient = false,
                                onClick = {
                                    isShowing.value = false
                                }
                            )
                            // The flag is cleared before the link is opened; with no download
                            // links, the tap only closes the dialog.
                            CommonButton(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(109.dp, 38.dp),
                                text = "立即升级",
                                shape = RoundedCornerShape(50.dp),
                                onClick = {
                                    isShowing.value = false
                                    appInfo.downloadLinks.firstOrNull()?.let { link ->
                                        context.startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
    } else {
        // This write runs during composition whenever the dialog is not shown, even when the flag
        // is already false; a caller that sets the flag while appInfo is null sees it reset at
        // once.
        isShowing.value = false
    }
}

/** The dialog's spacing, from the app's theme. */
val ChannelScreen.sectionSpacing get() = AppTheme.sectionSpacing
/**
 * Like sectionSpacing, this is a getter with no backing field, so each read returns AppTheme's
 * current value.
 */
val ChannelScreen.bottomPadding get() = AppTheme.bottomPadding
