package app.comics.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.account.ComposeActionHandler
import app.callbacks.DimenExt
import app.compose3.clickableWithRipple
import app.resources.main.R
import app.theme.ChannelScreen
import app.theme.FontStyles
import i0.g_2
import ui.animation.x0_2
import app.animation.b0_2
import app.animation.l_2

/**
 * Shown only while the comic is not collected and the reader controls are hidden.
 */
@Composable
fun CollectButton(vm: ComicsReadVm, modifier: Modifier) {
    val context = LocalContext.current
    val isCollectedByUser = vm.comicsDetail.isCollected()
    // The outer if and AnimatedVisibility's visible flag test the same condition. Both read
    // vm.controlsVisible, so toggling the controls recomposes this button.
    if (!isCollectedByUser && !vm.controlsVisible) {
        AnimatedVisibility(
            visible = !isCollectedByUser && !vm.controlsVisible,
            modifier = modifier
                .padding(end = 15.dp),
            exit = x0_2.d(
                l_2.d(500, 2, b0_2.d),
                2
            )
        ) {
            // The Row has a fixed size of 110 by 35 dp. Its background is the theme button
            // background at half alpha.
            Row(
                modifier = u1_2.o(
                    u1_2.n(
                        Modifier
                            .size(110.dp, 35.dp)
                            .background(
                                ChannelScreen.defaultTheme.buttonBackground.copy(alpha = 0.5f),
                                g_2.a
                            ),
                        g_2.a
                    )
                )
                    .clickableWithRipple {
                        // Each click builds a new ComposeActionHandler from the view model, the
                        // action value 5 and the current context, then invokes it at once.
                        ComposeActionHandler(
                            vm,
                            5,
                            context
                        ).invoke()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_comics_collection),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(15.dp)
                )
                Text(
                    text = "加入收藏",
                    style = FontStyles.fontWeight340(
                        ChannelScreen.defaultTheme.textColor,
                        DimenExt.toSp(15)
                    )
                )
            }
        }
    }
}
