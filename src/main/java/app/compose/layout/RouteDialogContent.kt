/*
 * Renders a fixed-width route-picker dialog body. It has a gradient header with a "Route
 * selection" title and a close icon, a wrapping row of route options, a tip and a confirm button.
 * The current choice is kept in a remembered selectedRoute state, seeded from
 * Channel.savedRoute(Channel.current) and given to RouteOptions. The dialog closes only through
 * the caller's showDialog state, so the caller must show this content only while that state is
 * true.
 */
package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.AppShapes
import app.compose3.clickableIf
import app.theme.AppTheme
import app.theme.FontStyles
import com.video.app.R
import com.video.bean.Channel

/**
 * The opt-in is needed because FlowRow is marked as experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RouteDialogContent(showDialog: MutableState<Boolean>) {
    // The seed is read once, when this content enters composition. Recompositions keep whatever
    // choice is in progress, and reopening the dialog after it has left composition reads the
    // saved route again.
    val selectedRoute = remember { mutableStateOf(Channel.savedRoute(Channel.current)) }
    // The width is fixed at 315dp, and AppShapes.dialog goes into the wrapping modifier calls
    // before the background is added. Children are centered horizontally.
    Column(
        modifier = androidx.compose.foundation.lazy.layout.u1_2.o(
            androidx.compose.foundation.lazy.layout.u1_2.n(Modifier.width(315.dp), AppShapes.dialog)
        ).background(AppTheme.colors.dialogBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header bar with a horizontal gradient, centered title and close icon on the right
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Brush.horizontalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC))))
        ) {
            // The title fills the width with centered text, so it stays centered in the bar even
            // though the close icon is aligned over its end.
            Text(
                text = "路线选择",
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = FontStyles.fontWeight400(color = AppTheme.colors.textPrimary, fontSize = 18.sp)
            )
            // Tapping the icon only sets showDialog.value to false and leaves selectedRoute
            // untouched.
            Image(
                painter = painterResource(R.drawable.ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = AppTheme.iconPadding)
                    .size(AppTheme.iconSize)
                    .clickableIf(onClick = { showDialog.value = false }),
                colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
            )
        }
        FlowRow(
            modifier = androidx.compose.foundation.layout.b_2.u(Modifier)
                .padding(start = 10.dp, top = 20.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // RouteOptions receives the shared selection state, and because it is called inside
            // FlowRow, the items it emits wrap across lines.
            RouteOptions(selectedRoute)
        }
        // The tip says that earlier routes should in theory be faster, and that on stutter the
        // user can switch through them in order.
        Text(
            text = "小贴士：靠前的线路理论上速度更快，卡顿时可依次切换尝试",
            modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp),
            textAlign = TextAlign.Center,
            style = FontStyles.fontWeight305(color = AppTheme.colors.textSecondary, fontSize = 11.sp)
        )
        // Confirm does the same as the close icon: it only sets showDialog.value to false, and
        // this composable runs no other action on confirm.
        Button(
            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp).size(121.dp, 39.dp),
            text = "确认",
            shape = CircleShape,
            backgroundColor = AppTheme.colors.buttonBackground,
            bordered = false,
            onClick = { showDialog.value = false }
        )
    }
}
