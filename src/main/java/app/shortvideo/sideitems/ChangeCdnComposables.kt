/*
 * A side-bar item that stacks a CDN icon over the current line's name, and the whole column runs
 * the caller's click callback when tapped. The label comes from Channel.currentCdnName on each
 * composition, and the CDN list is subscribed to only so its changes rebuild the label.
 */
package app.shortvideo.sideitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ButtonImage
import app.compose3.clickableIf as clickableProtect
import app.theme.appColors
import app.theme.FontStyles.textStyle
import com.video.bean.Channel
import ee4b9.e2b006e3.e3dd60.R
import unnamed.StyledText

/**
 * Held as a composable lambda value rather than a function, so a host passes its own click handler
 * and invokes it inside its composition.
 */
val changeCdnLambda: @Composable (click: () -> Unit) -> Unit = { click ->
    Column(Modifier.clickableProtect { click() }, horizontalAlignment = Alignment.CenterHorizontally) {
        ButtonImage(Modifier.size(30.dp), R.drawable.ic_shortvideo_change_cdn)
        // Subscribed through t4.a and a1.h; the value read here is used only as a remember key for
        // the label below.
        val cdnList by t4.a(a1.h(Channel.instance.cdnList))
        val cdnName = Channel.currentCdnName(Channel.instance)
        // Label is recomputed whenever the current line or the line list changes
        val show by remember(cdnName, cdnList) { derivedStateOf { cdnName?.toString().orEmpty() } }
        // A null name gives an empty label, while the fixed 14 dp height keeps the item's size the
        // same.
        StyledText(
            show,
            Modifier.padding(top = 3.dp).height(14.dp),
            style = textStyle(color = appColors().white, fontSize = 10.88.sp)
        )
    }
}
