/*
 * Holds the pieces of the profile query screen. archiveTopBar is the entry point: it owns a title
 * alpha state that tints the top bar background and hands it, with the scaffold padding and
 * density, to ProfileQueryPaddedContent, so code below the bar can change its opacity. The
 * remaining composables are leaves that take their data and callbacks as parameters. They read
 * shared state only from ProfileQueryVm (the clear dialog and the results header) and
 * LocalUserInfo (the record row).
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.bean.ProfileQueryRecord
import com.video.business.discovery.profileQuery.ProfileQueryVm
import app.R
import app.compose3.AppShapes
import app.compose3.DialogAlignment
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.noRippleClickable
import app.compose.layout.AppScaffold
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.layout.TitledTopBar
import androidx.compose.foundation.ScrollState as ProfileQueryScroll
import app.theme.appColors
import androidx.compose.material3.HorizontalDivider
import com.video.business.discovery.profileQuery.openMembershipPage
import app.theme.FontStyles.bodyTextStyle
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.labelTextStyle
import app.settings.LocalUserInfo

/**
 * Asks for confirmation before clearing records. The caller decides what confirm and dismiss do,
 * while a dismiss request from the dialog itself goes to vm.hideClearDialog() rather than to
 * either callback.
 */
@Composable
fun showClearConfirmDialog(
    vm: ProfileQueryVm,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Read through the State delegate, so the dialog recomposes when hasFuzzyResult changes and
    // passes the new value as hide.
    val hasFuzzyResult by vm.hasFuzzyResult

    ModalDialog(
        onDismissRequest = { vm.hideClearDialog() },
        hide = hasFuzzyResult,
        style = TransitionStyle(
            shape = DialogAlignment.CENTER,
            scrimColor = Color.Black.copy(alpha = 0.8f).value.toLong(),
        )
    ) {
        // Fixed 289 by 208 dp card. The spacers, the 80 dp icon and the 42 dp buttons take
        // 20+80+5+15+42+20 = 182 dp, which leaves 26 dp for the prompt line at 14 sp.
        Column(
            modifier = Modifier
                .width(289.dp)
                .height(208.dp)
                .background(appColors().surface, AppShapes.dialog),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(20.dp))
            Image(
                painter = painterResource(R.drawable.ic_pip_dialog_tip),
                contentDescription = null,
                Modifier.size(80.dp),
            )
            Spacer(Modifier.height(5.dp))
            // Only the middle phrase is drawn in the highlight colour; the text before and after
            // it keeps textPrimary from the style.
            Text(
                text = buildAnnotatedString {
                    append("你确认要")
                    withStyle(SpanStyle(color = appColors().highlight)) {
                        append("清空记录")
                    }
                    append("吗？")
                },
                style = bodyTextStyle(color = appColors().textPrimary, fontSize = 14.sp),
            )
            Spacer(Modifier.height(15.dp))

            // Each button gets weight 1f of the width left after the 20 dp side padding and the 10
            // dp gap: (289 - 40 - 10) / 2 = 119.5 dp.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                SimpleBgTabSwitcher(
                    modifier = Modifier.weight(1f).height(42.dp),
                    text = "确定",
                    textStyle = buttonTextStyle(color = appColors().textPrimary, fontSize = 15.sp),
                    onClick = onConfirm,
                )
                SimpleBgTabSwitcher(
                    modifier = Modifier.weight(1f).height(42.dp),
                    text = "暂不",
                    backgroundColor = appColors().buttonSecondary,
                    gradient = false,
                    textStyle = buttonTextStyle(color = appColors().textPrimary, fontSize = 15.sp),
                    onClick = onDismiss,
                )
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Controlled text input: it shows content and reports every edit through modify. The caller must
 * store the new TextFieldValue and pass it back, or typed characters will not appear.
 */
@Composable
fun profileInputField(
    modifier: Modifier,
    content: TextFieldValue,
    placeholder: String,
    startPadding: Dp = 0.dp,
    plainText: Boolean = true,
    enabled: Boolean = true,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    modify: (TextFieldValue) -> Unit,
    cursorBrush: SolidColor = SolidColor(textStyle.color),
    contentAlignment: Alignment,
) {
    // May be null when no software keyboard controller is available; the onDone action then does
    // nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier.padding(start = startPadding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box takes all the row width through weight(1f) and stacks the placeholder over the
        // field at contentAlignment. With plainText false only the displayed characters become
        // '*'; the value handed to modify keeps the real text.
        Box(Modifier.fillMaxHeight().weight(1f), contentAlignment = contentAlignment) {
            // onDone fires only when keyboardOptions.imeAction is Done; with singleLine false,
            // maxLines and minLines bound the height.
            BasicTextField(
                value = content,
                onValueChange = { modify(it) },
                modifier = Modifier.then(
                    // Vertically centred fields only fill the width; others fill the whole box.
                    if ((contentAlignment as BiasAlignment).verticalBias == 0f) Modifier.fillMaxWidth()
                    else Modifier.fillMaxSize()
                ),
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = false,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = if (plainText) VisualTransformation.None else PasswordVisualTransformation('*'),
                cursorBrush = cursorBrush,
            )
            // The placeholder is drawn on top of the empty field in the same box and disappears as
            // soon as content holds any character, whitespace included.
            if (content.text.isEmpty()) {
                Text(placeholder, Modifier.wrapContentSize(), style = placeholderStyle)
            }
        }
    }
}

@Composable
fun openMembershipBanner() {
    val context = LocalContext.current
    Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
        // Only the text carries the click handler, so taps on the rest of the 48 dp row do
        // nothing. The current Android context is what openMembershipPage receives.
        Text(
            text = "开通会员查看更多档案 >",
            modifier = Modifier.noRippleClickable(onClick = { openMembershipPage(context) }),
            textDecoration = TextDecoration.Underline,
            style = bodyTextStyle(color = Color(0xFFF9447F), fontSize = 12.sp),
        )
    }
}

@Composable
fun archiveTopBar(onBack: () -> Unit) {
    val scrollState = remember { ProfileQueryScroll(0) }
    val density = LocalDensity.current
    // Starts at 0, so the top bar background begins fully transparent. ProfileQueryPaddedContent
    // receives this same state object. Because the bar reads alpha.value during composition, any
    // write to it recomposes the bar with the new opacity.
    val alpha = remember { mutableStateOf(0f) }

    AppScaffold(
        topBar = {
            TitledTopBar(
                modifier = Modifier
                    .background(appColors().topBarBackground.copy(alpha = alpha.value))
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(36.dp),
                title = "查办档案",
                onBack = onBack,
            )
        },
        content = { innerPadding ->
            ProfileQueryPaddedContent(
                innerPadding = innerPadding,
                density = density,
                titleAlpha = alpha,
            )
        },
    )
}

/**
 * Header strip above the result list; vm is read only to decide whether the clear control appears,
 * and tapping that control calls onClearClick.
 */
@Composable
fun clearRecordsSection(
    vm: ProfileQueryVm,
    onClearClick: () -> Unit,
) {
    Column {
        // Padding is applied before background, so the rounded-top card is inset 10 dp from both
        // sides and from the top of the column.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 10.dp)
                .fillMaxWidth()
                .height(37.dp)
                .background(
                    appColors().cardBackground,
                    RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_profile_query_result),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp).size(12.dp),
                colorFilter = ColorFilter.tint(appColors().textSecondary.copy(alpha = 0.5f)),
            )
            Spacer(Modifier.width(3.dp))
            Text(
                "查询结果",
                style = labelTextStyle(
                    color = appColors().textSecondary.copy(alpha = 0.5f),
                    fontSize = 13.sp,
                ),
            )
            // Flexible spacer that pushes the clear control to the end of the row.
            Spacer(Modifier.weight(1f))
            // The clear control and its trailing 10 dp spacer appear only while normalPager has
            // items, so an empty result shows the title alone with no right margin.
            if (vm.normalPager.items.isNotEmpty()) {
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onClearClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "清空记录",
                        style = labelTextStyle(
                            color = appColors().textSecondary.copy(alpha = 0.5f),
                            fontSize = 13.sp,
                        ),
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(appColors().textSecondary.copy(alpha = 0.5f)),
                    )
                }
                Spacer(Modifier.width(10.dp))
            }
        }
    }
}

/**
 * Renders one record's dataStr, masked or plain, followed by a divider. dataList is used only for
 * its size in the masking rule, and showLimit and showExtra adjust the spacing above and below.
 */
@Composable
fun recordItem(
    dataList: List<ProfileQueryRecord>,
    record: ProfileQueryRecord,
    showLimit: Boolean,
    showExtra: Boolean,
    showTip: Boolean,
) {
    // Read from the user held by LocalUserInfo; when it is true the condition below fails, so VIP
    // users always get the plain text.
    val isVip = LocalUserInfo.user.isVip
    val text = record.dataStr
    // Non-VIP users see the values after each "：" masked once the list holds more than five records.
    val maskedText = if (!isVip && (showExtra || showTip) && dataList.size > 5) {
        // Splitting on newline and re-adding "\n" between lines, but not after the last one, keeps
        // the line structure of the original text.
        val lines = text.split("\n")
        buildAnnotatedString {
            lines.forEachIndexed { index, line ->
                val colonIdx = line.indexOf("：")
                // Only the first full-width colon in a line counts; a line without one is copied
                // unmasked in textPrimary.
                if (colonIdx >= 0) {
                    withStyle(SpanStyle(color = appColors().textPrimary)) {
                        append(line.substring(0, colonIdx) + "：")
                    }
                    withStyle(SpanStyle(color = appColors().highlight)) {
                        // The starred run has the length of the substring that starts at the
                        // colon, so it is one longer than the value: "A：xyz" becomes "A：" plus
                        // four asterisks.
                        append("*".repeat(line.substring(colonIdx).length))
                    }
                } else {
                    withStyle(SpanStyle(color = appColors().textPrimary)) {
                        append(line)
                    }
                }
                if (index < lines.size - 1) {
                    append("\n")
                }
            }
        }
    } else {
        AnnotatedString(text)
    }

    // Outer 10 dp padding, full width, then 15 dp more, so the text sits 25 dp in from each side
    // of the parent.
    Column(Modifier.padding(horizontal = 10.dp).fillMaxWidth().padding(horizontal = 15.dp)) {
        // showLimit only switches the top gap between 10 and 5 dp.
        Spacer(Modifier.height(if (showLimit) 10.dp else 5.dp))
        Text(
            maskedText,
            style = labelTextStyle(color = appColors().textPrimary, fontSize = 10.sp),
        )
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 2.dp,
            color = Color.White.copy(alpha = 0.17f),
        )
        // showExtra adds a 10 dp gap below the divider, besides taking part in the masking
        // condition.
        if (showExtra) {
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * Two fixed 162 by 45 dp cards, centred with a 10 dp gap. Each count is printed with toString,
 * without formatting, inside a 14 dp circle.
 */
@Composable
fun usageQuotaCard(freeCount: Int, memberCount: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.size(162.dp, 45.dp).background(Color(0xFF1E2131), AppShapes.card),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                Text("免费总次数：", style = labelTextStyle(color = Color(0xFF0CB588), fontSize = 12.sp))
                Box(
                    Modifier.size(14.dp).background(Color(0xFF0CB588), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = freeCount.toString(),
                        style = bodyTextStyle(color = Color.White, fontSize = 11.sp),
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                "(您的免费体验总次数) ",
                style = labelTextStyle(
                    color = appColors().textSecondary.copy(alpha = 0.8f),
                    fontSize = 9.sp,
                ),
            )
        }

        Spacer(Modifier.width(10.dp))

        // The member card mirrors the free card but uses the theme surface colour and shows
        // memberCount.
        Column(
            modifier = Modifier.size(162.dp, 45.dp).background(appColors().surface, AppShapes.card),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row {
                Text("会员每日次数：", style = labelTextStyle(color = Color(0xFFF9447F), fontSize = 12.sp))
                Box(
                    Modifier.size(14.dp).background(Color(0xFFF9447F), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = memberCount.toString(),
                        style = bodyTextStyle(color = Color.White, fontSize = 11.sp),
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                "（会员等级越高，每日查询次数越多）",
                style = labelTextStyle(
                    color = appColors().textSecondary.copy(alpha = 0.8f),
                    fontSize = 9.sp,
                ),
            )
        }
    }
}
