/*
 * Shows a queue of advertisement popups one at a time in a modal dialog. PopupDialogs reads the
 * advertise list, keeps an index into it and passes the current item to AdvertisePopup with a
 * per-item visibility flag. When that flag turns false, an effect either advances the index and
 * reopens the popup, or clears the caller's isShowing flag after the last item. AdvertisePopup
 * draws the ad image inside a jump button, with a close icon below it.
 */
package advertise

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.layout.showImage
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.SpacingTokens
import app.compose3.TransitionStyle
import app.compose3.clickableIf
import com.video.R
import com.video.bean.Advertise
import com.video.business.advertise.AdvertiseJumpBean

/**
 * Draws nothing while isShowing is false; writing false to that state is the only way it signals
 * dismissal back to its caller.
 */
@Composable
fun AdvertisePopup(
    advertise: Advertise,
    isShowing: MutableState<Boolean>
) {
    if (isShowing.value) {
        ModalDialog(
            onDismissRequest = { isShowing.value = false },
            hide = false,
            style = TransitionStyle(
                enabled = true,
                showHeader = true,
                shape = DialogAlignment.CENTER,
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The ad's type and link go to AdvertiseJumpHelper.jumpButton, and the Box applies
                // the modifier it passes in as it, so that modifier wraps the 300dp image.
                AdvertiseJumpHelper.jumpButton(AdvertiseJumpBean(advertise.type, advertise.link)) {
                    Box(modifier = it.size(300.dp), contentAlignment = Alignment.TopStart) {

                        showImage(
                            Modifier
                                .size(300.dp, 300.dp)
                                .clip(SpacingTokens.roundedShape20),
                            advertise.imageUrl,
                            ContentScale.Fit
                        )

                    }
                }

                // The close icon writes the same false as onDismissRequest, so both paths end the
                // current popup the same way.
                Image(
                    painter = painterResource(R.drawable.ic_close_white),
                    "",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(28.dp)
                        .clip(CircleShape)
                        .clickableIf { isShowing.value = false })
            }
        }
    }
}

@Composable
fun PopupDialogs(isShowing: MutableState<Boolean>) {

    // If either check fails, the caller's flag is cleared and nothing is shown.
    if (!loginState.loggingEnabled || emptyState.emptyState.value) {
        isShowing.value = false
        return
    }

    if (isShowing.value) {

        // remember keeps this derived state across recompositions instead of recreating it each
        // time.
        val advertises: State<List<Advertise>> =
            remember { derivedStateOf { lazyStateList<Advertise>(repository, BUSINESS_TYPE.ADVERTISE_LIST) } }

        if (advertises.value.isNotEmpty()) {
            // Example with 3 ads: closing each popup moves the index 0, 1, 2; closing the third
            // leaves it at 2 and clears isShowing.
            val index = remember { mutableStateOf(0) }

            if (index.value <= advertises.value.size - 1) {
                // One flag serves every item: setting it back to true after the index advances
                // reopens AdvertisePopup with the next ad.
                val itemShowing = remember { mutableStateOf(true) }
                AdvertisePopup(advertises.value[index.value], itemShowing)

                // Once the current popup is closed, show the next one or finish
                LaunchedEffect(itemShowing.value) {
                    if (!itemShowing.value) {
                        if (index.value < advertises.value.size - 1) {
                            index.value += 1
                            itemShowing.value = true
                        } else
                            isShowing.value = false
                    }
                }

            }

        } else {
            // An empty list ends the whole sequence at once.
            isShowing.value = false
        }

    }
}
