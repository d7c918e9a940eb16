/*
 * Shows a pill-shaped "add to favourites" button over the reader only while the comic is not yet
 * collected and the view model's controls are hidden. A tap launches a favourite coroutine in the
 * view model's scope, passing the comic, its id and the composition's context. Its exit is set to
 * a 500 ms fade.
 */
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
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.CircleShape
import androidx.lifecycle.viewModelScope
import app.comics.coroutines.ToggleFavouriteCoroutine
import kotlinx.coroutines.launch
import app.callbacks.DimenExt
import app.compose3.clickableWithRipple
import app.resources.main.R
import app.theme.ChannelScreen
import app.theme.FontStyles

@Composable
fun CollectButton(vm: ComicsReadVm, modifier: Modifier) {
    // The context is captured during composition because the click lambda runs outside it and must
    // hand the context to the coroutine.
    val context = LocalContext.current
    // This is read on each composition, so once the comic counts as collected the button leaves
    // the screen.
    val isCollectedByUser = vm.comicsDetail.isCollected()
    if (!isCollectedByUser && !vm.controlsVisible) {
        AnimatedVisibility(
            visible = !isCollectedByUser && !vm.controlsVisible,
            modifier = modifier
                .padding(end = 15.dp),
            exit = fadeOut(
                tween(500)
            )
        ) {
            // The pill is 110 by 35 dp, with the theme's button colour at half alpha on a
            // CircleShape, and the icon and label are centred in it.
            Row(
                modifier = u1_2.o(
                    u1_2.n(
                        Modifier
                            .size(110.dp, 35.dp)
                            .background(
                                ChannelScreen.defaultTheme.buttonBackground.copy(alpha = 0.5f),
                                CircleShape
                            ),
                        CircleShape
                    )
                )
                    .clickableWithRipple {
                        // Each click adds the comic to the favourites (a toast says so).
                        vm.viewModelScope.launch {
                            // The coroutine runs in viewModelScope, so it keeps going even if the
                            // button leaves composition after the comic becomes collected.
                            ToggleFavouriteCoroutine(vm.comicsDetail, vm.comicsDetail.id, true, true, context)()
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty description leaves the label beside the icon to name the button.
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
