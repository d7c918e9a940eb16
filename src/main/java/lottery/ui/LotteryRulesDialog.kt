/*
 * Shows the lottery rules in a centered modal dialog without header or footer. showDialog composes
 * ModalDialog only while isShow is true. Both the dismiss request and the close icon call the same
 * onDismiss, so the dialog disappears only if that callback sets isShow to false. RulesContent
 * lays out a gradient card with the title, the eligibility sentence with a highlighted span, and a
 * panel listing each award from lotteryAwardTypes as "type: name".
 */
package lottery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.lottery.AwardType
import com.video.R
import app.compose3.AppShapes.dialog as DialogCornerShape
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.noRippleClickable as clickableWithNoEffect

@Composable
fun showDialog(
    isShow: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // The dialog exists in composition only while the flag is true; setting it false removes it
    // entirely rather than keeping it composed.
    if (isShow.value) {
        ModalDialog(
            hide = !isShow.value,
            style = TransitionStyle(
                showHeader = false,
                showFooter = false,
                shape = DialogAlignment.CENTER
            ),
            onDismissRequest = onDismiss,
            content = {
                RulesContent(
                    onDismiss = onDismiss
                )
            }
        )
    }
}

@Composable
fun RulesContent(onDismiss: () -> Unit) {
    // derivedStateOf inside remember computes the list on the first read of awards.value and
    // caches it across recompositions. It recomputes only if snapshot state read inside
    // lotteryAwardTypes changes.
    val awards = remember { derivedStateOf<List<AwardType>> { lotteryAwardTypes() } }
    // The card is fixed at 289 dp. Clipping comes before the background, so the two-color vertical
    // gradient follows the dialog corner shape.
    Box(
        Modifier
            .width(289.dp)
            .clip(DialogCornerShape)
            .background(Brush.verticalGradient(listOf(Color(4294956444), Color(4294963162))))
    ) {
        // The padding sits before size and the click modifier, so only the 16 dp icon itself
        // responds to taps and the 15 dp insets do not.
        Image(
            painterResource(id = R.drawable.ic_close_dialog),
            contentDescription = "image description",
            modifier = Modifier
                .padding(top = 15.dp, end = 15.dp)
                .size(16.dp)
                .align(Alignment.TopEnd)
                .clickableWithNoEffect {
                    // This is the same callback the modal uses for its own dismiss request, so
                    // both paths close the dialog identically.
                    onDismiss()
                },
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color(4287713792))
        )
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "抽奖规则",
                modifier = Modifier.padding(
                    top = 33.dp,
                    bottom = 17.dp
                ),
                style = TextStyle(
                    color = Color(4290333184),
                    fontSize = 24.sp
                )
            )
            Text(
                text = "参与资格：",
                style = TextStyle(
                    color = Color(4290333184),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            // The first part keeps the Text's base style. The span overrides the color and uses
            // weight 340, between light (300) and normal (400), for the highlighted clause.
            val annotatedString = buildAnnotatedString {
                append("每天登录APP")
                withStyle(SpanStyle(color = Color(4293333262), fontSize = 14.sp, fontWeight = FontWeight(340))) {
                    append("可获得1次抽奖机会！")
                }
            }
            Text(
                text = annotatedString,
                style = TextStyle(
                    color = Color(4290333184),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = "奖品如下：",
                style = TextStyle(
                    color = Color(4290333184),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            // Padding before the background gives a 10 dp top and 34 dp bottom margin around the
            // panel. Padding after the background insets the list 14 dp and 17 dp inside the
            // gradient.
            Column(
                Modifier
                    .padding(
                        top = 10.dp,
                        bottom = 34.dp
                    )
                    .width(229.dp)
                    .background(
                        Brush.verticalGradient(listOf(Color(4294955152), Color(4294959029))),
                        DialogCornerShape
                    )
                    .padding(
                        top = 14.dp,
                        bottom = 17.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column {
                    // One fixed 26 dp row per award. With three awards the list is 78 dp, so the
                    // panel is 78 + 31 = 109 dp tall. An empty list leaves just the 31 dp of inner
                    // padding.
                    awards.value.forEach {
                        Text(
                            text = "${it.awardsType}: ${it.awardsName}",
                            modifier = Modifier.height(26.dp),
                            style = TextStyle(
                                color = Color(4293333262),
                                fontSize = 15.sp,
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
