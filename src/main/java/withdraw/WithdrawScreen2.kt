/*
 * Builds the Compose pieces of a withdrawal screen. These are a scaffold with a top bar, a list of
 * payment methods, a grid of preset amounts, a free amount editor, account fields that depend on
 * the chosen method, and a bottom summary bar. None of these composables keep the screen's data.
 * The caller owns every MutableState and FocusRequester and passes them in, and the composables
 * both read and write them. Taps go back through callbacks such as onWithdraw, allWithdraw and
 * onGoldClick. Method and amount lists draw only when their DataState is Success, so loading and
 * error states leave that part blank.
 */
@file:JvmName("WithdrawScreen2")

package withdraw

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import grid.FixedGrid as VerticalGrid
import com.video.app.R
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import app.compose.lambdas.buttonGradient
import app.compose3.AppShapes
import app.compose3.ResImage
import ui.clearFocusOnKeyboardDismiss as clearFocusOnKeyboardHide
import app.compose3.noRippleClickable
import app.compose.layout.AppScaffold as GameScaffold
import app.compose.layout.TitledTopBar as GameTopBar
import app.compose.layout.showImage as NetImage
import app.compose.layout.defaultScaffoldModifier as scaffoldModifier
import app.crypto.LoadState as DataState
import app.theme.gameColors

/**
 * Bottom panel showing the amount to be withdrawn and a button
 * to start the withdrawal.
 *
 * @param amount The amount to display.
 * @param onWithdraw Callback triggered when the withdrawal button is clicked.
 */
@Composable
fun BoxScope.WithdrawAmountPanel(
    amount: MutableState<String>,
    onWithdraw: () -> Unit
) {
    // A fixed 56dp bar pinned to the bottom of the parent Box through BoxScope.align, so callers
    // must leave room for it above their scrolling content.
    Row(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .height(56.dp)
        .background(gameColors().cardColor)
        .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label and amount all the width the 120dp button does not use.
        Row(modifier = Modifier
            .height(30.dp)
            .weight(1f)
            .padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "提现金额",
                style = TextStyle(
                    color = gameColors().textColor,
                    fontSize = 15.sp,
                )
            )
            // A 1dp by 16dp Spacer with a background works as a vertical divider between the label
            // and the amount.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .size(1.dp, 16.dp)
                    .background(gameColors().dividerColor)
            )
            // Reading amount.value here subscribes this Text to the state, so the caller's writes
            // recompose it. The value is shown as it is, after the currency sign, with no
            // formatting.
            Text(
                text = "￥${amount.value}",
                style = TextStyle(
                    color = gameColors().mainColor,
                    fontSize = 18.sp,
                )
            )
        }
        // The gradient box only draws the button. It has no click handler of its own.
        Box(
            modifier = Modifier
                .size(120.dp, 36.dp)
                .background(buttonGradient, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The click handler sits on the Text, not the Box, so only the text's own bounds
            // inside the 120dp by 36dp pill start a withdrawal.
            Text(
                text = "立即提现",
                modifier = Modifier.noRippleClickable {
                    onWithdraw.invoke()
                },
                style = TextStyle(color = gameColors().textColor, fontSize = 15.sp)
            )
        }
    }
}

/**
 * Withdrawal page scaffold with a top bar; tapping the page clears the focus.
 *
 * @param back Callback to handle back button click.
 */
@Composable
fun WithdrawTopBar(back: () -> Unit) {
    // The context is read once here and handed to the title actions, so the actions lambda does
    // not read the CompositionLocal itself.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Tapping anywhere on the scaffold that no child consumes clears focus, which drops the
    // focused field's focus state and brings back its hint.
    GameScaffold(
        modifier = scaffoldModifier()
            .clearFocusOnKeyboardHide()
            .noRippleClickable {
                focusManager.clearFocus()
            },
        topBar = {
            GameTopBar(
                title = "提现",
                actions = { WithdrawTitleContent(context) },
                onBack = { back() }
            )
        },
        content = WithdrawSingletons.contentLambda
    )
}

/**
 * Shows the account fields for the selected method, keyed on selectedMethod.value.type. Only types
 * 1 and 4 produce fields. Any other type shows just the section heading. Because the type is read
 * from state, changing the selection recomposes the form with the other field set. The entered
 * text stays in withdrawGame's states across that switch.
 */
@Composable
fun WithdrawInfoForm(
    focusRequester: FocusRequester,
    selectedMethod: MutableState<WithdrawMethodsItem>,
    withdrawGame: WithdrawFormState,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
    ) {
        // Section heading: a 4dp by 12dp rounded accent bar next to the title text. The same
        // pattern repeats in WithdrawMethodList and WithdrawGoldList.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(
                modifier = Modifier
                    .size(4.dp, 12.dp)
                    .background(gameColors().mainColor, CircleShape)
            )
            Text(
                text = "提现信息",
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(color = gameColors().textColor, fontSize = 14.sp)
            )
        }
        val gameType = selectedMethod.value.type
        when (gameType) {
            // Type 1 uses two text fields, stored in primaryText and secondaryText.
            1 -> {
                // Every field gets the same focusRequester, so this requester is attached to more
                // than one focus target.
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "支付宝",
                    hint = "请输入支付宝账号",
                    state = withdrawGame.primaryText,
                    keyboardType = KeyboardType.Text
                )
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "姓名",
                    hint = "请输入姓名",
                    state = withdrawGame.secondaryText,
                    keyboardType = KeyboardType.Text
                )
            }

            // Type 4 fills all four of withdrawGame's text states. primaryText takes a number
            // keyboard here, where type 1 used a text keyboard.
            4 -> {
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "银行卡号",
                    hint = "请输入银行卡号",
                    state = withdrawGame.primaryText,
                    keyboardType = KeyboardType.Number
                )
                // secondaryText is shared with the type 1 name field, so a name typed under one
                // method still shows after switching to the other.
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "姓名",
                    hint = "请输入姓名",
                    state = withdrawGame.secondaryText,
                    keyboardType = KeyboardType.Text
                )
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "银行名称",
                    hint = "请输入银行名称",
                    state = withdrawGame.tertiaryText,
                    keyboardType = KeyboardType.Text
                )
                LabeledInputField(
                    focusRequester = focusRequester,
                    label = "开户行",
                    hint = "请输入开户行",
                    state = withdrawGame.quaternaryText,
                    keyboardType = KeyboardType.Text
                )
            }
        }
    }
}

/**
 * One 40dp rounded row holding a label at a fixed 77dp and an input that fills the rest. The fixed
 * width keeps the inputs of stacked rows lined up. maxLines = 1 cuts off longer labels instead of
 * wrapping them.
 */
@Composable
fun LabeledInputField(
    focusRequester: FocusRequester,
    label: String,
    hint: String,
    state: MutableState<TextFieldValue>,
    keyboardType: KeyboardType,
) {
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(gameColors().cardColor, RoundedCornerShape(5.dp))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(77.dp),
            maxLines = 1,
            style = TextStyle(color = gameColors().textColor, fontSize = 15.sp)
        )
        // The input is called in RowScope, so its weight(1f) takes all the width left after the
        // label.
        WithdrawTextField(
            title = hint,
            state = state,
            focusRequester = focusRequester,
            keyboardType = keyboardType
        )
    }
}

/**
 * A single-line text field drawn over its own hint inside a Box. It writes every edit straight
 * into the caller's state. It tracks its own focus in a remembered flag, which drives whether the
 * hint is shown.
 */
@Composable
fun RowScope.WithdrawTextField(
    title: String,
    state: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    keyboardType: KeyboardType,
) {
    // The flag is local to each field, so clearing focus elsewhere updates it through
    // onFocusChanged, not through the caller's state.
    val focusable = remember { mutableStateOf(false) }
    // fillMaxSize fills the row's 40dp height, and weight(1f) takes the free width from the parent
    // Row.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(1f),
        contentAlignment = Alignment.CenterStart
    ) {
        // The hint is shown only while the field is empty and not focused
        if (state.value.text.isEmpty() && !focusable.value) {
            // The hint has no start padding, while the field below has 10dp, so typed text starts
            // 10dp to the right of where the hint was.
            Text(
                text = title,
                style = TextStyle(
                    color = gameColors().textTipsColor,
                    fontSize = 15.sp
                )
            )
        }
        // Each keystroke replaces the whole TextFieldValue, keeping the cursor and selection. No
        // filtering happens here, so even the number keyboard does not limit what can be pasted
        // in.
        BasicTextField(
            value = state.value,
            onValueChange = {
                state.value = it
            },
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { focusable.value = it.isFocused },
            textStyle = TextStyle(
                color = gameColors().textColor,
                fontSize = 15.sp,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
            ),
            keyboardActions = KeyboardActions(onNext = { }),
            singleLine = true,
            cursorBrush = SolidColor(gameColors().mainColor),
        )
    }
}

/**
 * Lists payment methods once the load succeeds, and tapping a row writes that item into
 * selectedMethod. The check mark compares each row with the current selection using ==, so the
 * match depends on WithdrawMethodsItem's equality. Any non-Success state draws nothing.
 */
@Composable
fun WithdrawMethodList(
    list: DataState<List<WithdrawMethodsItem>>,
    selectedMethod: MutableState<WithdrawMethodsItem>,
) {
    when (list) {
        is DataState.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(
                        modifier = Modifier
                            .size(4.dp, 12.dp)
                            .background(gameColors().mainColor, CircleShape)
                    )
                    Text(
                        text = "支付方式",
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyle(color = gameColors().textColor, fontSize = 14.sp)
                    )
                }
                // The list is capped at 270dp and scrolls inside that height. At 68dp per row plus
                // 10dp gaps, three rows take 224dp and four take 302dp, so it starts scrolling at
                // the fourth method.
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .heightIn(max = 270.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // All items are built eagerly, not lazily, which is fine for short lists held
                    // in a Column.
                    list.data.forEach { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(68.dp)
                                .background(gameColors().cardColor, RoundedCornerShape(5.dp))
                                .noRippleClickable { selectedMethod.value = item }
                                .padding(horizontal = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Icons come from item.icon through the network image helper and are
                            // cropped by the shared icon shape at 48dp.
                            NetImage(
                                Modifier
                                    .size(48.dp)
                                    .clip(AppShapes.icon),
                                item.icon,
                                ContentScale.FillWidth
                            )
                            Text(
                                text = item.name,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                                style = TextStyle(color = gameColors().textColor, fontSize = 14.sp)
                            )
                            // This is recomputed on every recomposition that reads selectedMethod,
                            // so only the matching row shows the selected icon.
                            val selected = item == selectedMethod.value
                            ResImage(
                                modifier = Modifier.size(18.dp),
                                resId = if (selected) R.drawable.ic_game_widthdrawal_selected else R.drawable.ic_state_unchecked,
                            )
                        }
                    }
                }
            }
        }
        else -> {
        }
    }
}

/**
 * A free amount input with a confirm action, next to a separate withdraw-all button.
 * BoxWithConstraints supplies the width used to size both actions. The lint suppression is there
 * because the constraints scope is read only through maxWidth inside the lambda.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun WithdrawAmountEditor(
    amount: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    onWithdraw: () -> Unit,
    allWithdraw: () -> Unit
) {
    // The padding follows fillMaxWidth, so maxWidth inside the lambda is the full width minus
    // 20dp.
    BoxWithConstraints(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 10.dp)
    ) {
        // Width of one of four columns separated by three 10dp gaps
        val itemWidth = (maxWidth - 30.dp) / 4
        // Layout is [input, weight 1][confirm, itemWidth] 10dp [withdraw-all, itemWidth]. With
        // maxWidth 360dp, itemWidth is (360 - 30) / 4 = 82.5dp, and the input gets 360 - 10 - 82.5
        // - 82.5 = 185dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(gameColors().cardColor, RoundedCornerShape(5.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tracks whether the amount field has focus, and hides the hint while it does, the
                // same way as in WithdrawTextField.
                var hasInput = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (amount.value.text.isEmpty() && !hasInput.value) {
                        Text(
                            text = "输入金额",
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            style = TextStyle(color = gameColors().textTipsColor, fontSize = 15.sp)
                        )
                    }
                    // Uses the number keyboard, but onValueChange stores whatever text arrives, so
                    // turning it into a number is left to the caller's onWithdraw.
                    BasicTextField(
                        value = amount.value,
                        onValueChange = {
                            amount.value = it
                        },
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { hasInput.value = it.isFocused },
                        textStyle = TextStyle(
                            color = gameColors().textColor,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(onNext = { }),
                        singleLine = true,
                        cursorBrush = SolidColor(gameColors().mainColor),
                    )
                }
                // The confirm text sits inside the same rounded card as the input and is as wide
                // as one action column. It calls onWithdraw without passing the amount, so the
                // caller reads it from the amount state.
                Text(
                    text = "确定金额",
                    modifier = Modifier
                        .width(itemWidth)
                        .noRippleClickable { onWithdraw() },
                    maxLines = 1,
                    style = TextStyle(
                        color = gameColors().textColor,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Withdraw-all is its own card, the same size as the confirm column. It calls
            // allWithdraw and changes no state itself.
            Box(
                modifier = Modifier
                    .size(itemWidth, 40.dp)
                    .background(gameColors().cardColor, RoundedCornerShape(5.dp))
                    .noRippleClickable { allWithdraw() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "全部提现",
                    style = TextStyle(color = gameColors().mainColor, fontSize = 15.sp)
                )
            }
        }
    }
}

// 金额项卡片
@Composable
fun GoldItemCard(
    selected: Boolean,
    item: String,
    onSelect: (String) -> Unit
) {
    // The border is always drawn and only its colour changes, Transparent when not selected and
    // mainColor when selected.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(gameColors().cardColor, RoundedCornerShape(5.dp))
            .border(
                1.dp,
                if (selected) gameColors().mainColor else Color.Transparent,
                RoundedCornerShape(5.dp)
            )
            .noRippleClickable {
                onSelect(item)
            },
        contentAlignment = Alignment.Center
    ) {
        // The theme colours are read once and shared by both selection-dependent colour choices.
        val colors = gameColors()
        Text(
            text = "￥$item",
            style = TextStyle(
                color = if (selected) colors.mainColor else colors.textColor,
                fontSize = 15.sp
            ),
        )
    }
}

/**
 * Shows preset amounts once loaded, tracking the selection by list index, not by value. A tap only
 * reports the index through onGoldClick, so the highlight moves only when the caller writes
 * selectedGold. Any non-Success state draws nothing.
 */
@Composable
fun WithdrawGoldList(
    list: DataState<List<String>>,
    selectedGold: MutableState<Int>,
    onGoldClick: (Int) -> Unit
) {
    when (list) {
        is DataState.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(
                        modifier = Modifier
                            .size(4.dp, 12.dp)
                            .background(gameColors().mainColor, CircleShape)
                    )
                    Text(
                        text = "选择提现金额",
                        modifier = Modifier.padding(start = 8.dp),
                        style = TextStyle(
                            color = gameColors().textColor,
                            fontSize = 14.sp
                        )
                    )
                }

                // The grid is FixedGrid imported under another name, given a modifier, the count
                // 4, two 10dp values and the card content.
                VerticalGrid(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    4,
                    10.dp,
                    10.dp
                ) {
                    // Selection is by position. If the list reloads in a new order, the same index
                    // highlights whatever string is now at that position. GoldItemCard's string
                    // argument is dropped in favour of the index.
                    list.data.forEachIndexed { index, item ->
                        GoldItemCard(
                            selected = index == selectedGold.value,
                            item = item,
                            onSelect = {
                                onGoldClick(index)
                            }
                        )
                    }
                }
            }
        }
        else -> {}
    }
}
