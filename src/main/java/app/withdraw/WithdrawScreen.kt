/*
 * Compose pieces for a withdrawal screen: a scaffold with a title bar, a payment method list, an
 * info form whose fields depend on the chosen method, a grid of preset gold amounts, a custom
 * amount row and a bottom bar with the amount and a submit button. State is hoisted: callers own
 * the MutableState objects and callbacks, and these composables only read and write them. A tap in
 * PaymentMethodList writes selectedMethod, and WithdrawInfoSection reads the same state to pick
 * which fields to show. GoldAmountSelector only reports a tapped index through onSelect and
 * highlights whatever selectedIndex holds. Both lists render nothing until their LoadState is
 * Success.
 */
package app.withdraw

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.video.app.R
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import app.compose.lambdas.buttonGradient
import app.compose3.AppShapes
import app.compose3.ResImage
import ui.clearFocusOnKeyboardDismiss
import app.compose3.noRippleClickable
import app.compose.layout.AppScaffold
import app.compose.layout.showImage as NetImage
import app.compose.layout.TitledTopBar as TitleBar
import app.compose.layout.defaultScaffoldModifier as screenModifier
import grid.FixedGrid as VerticalGrid
import app.crypto.Result as LoadState
import app.theme.appColors

@Composable
fun WithdrawBackButton(back: () -> Unit) {
    // Read once in this composable and handed to the top bar actions as a plain Context.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Tapping any blank area of the scaffold clears focus. This also brings the placeholders back
    // in empty fields, because AmountTextField and WithdrawConfirmSection show their hint only
    // when the text is empty and the field is unfocused. The page body comes from contentLambda,
    // not from the sections in this file.
    AppScaffold(
        // 点击空白处时清除焦点
        modifier = screenModifier()
            .clearFocusOnKeyboardDismiss()
            .noRippleClickable { focusManager.clearFocus() },
        topBar = {
            TitleBar(
                title = "提现",
                actions = { WithdrawalTopBarContent(context) },
                onBack = { back() }
            )
        },
        content = contentLambda
    )
}

/**
 * The BoxScope receiver lets the bar pin itself to BottomCenter of the parent Box as a 56dp strip.
 * The amount is a plain String state shown with a yuan prefix, so a value of "100" renders as
 * "￥100".
 */
@Composable
fun BoxScope.WithdrawAmountSection(amount: MutableState<String>, onWithdraw: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .height(56.dp)
            .background(appColors().surface)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes this group take all the width left over, which keeps the 120dp button at
        // the far end.
        Row(
            modifier = Modifier
                .height(30.dp)
                .weight(1f)
                .padding(start = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "提现金额",
                style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp)
            )
            // Acts as a 1x16dp vertical divider. The horizontal padding is applied before size, so
            // the divider takes 31dp of width in layout while the background is painted only on
            // the inner 1dp.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .size(1.dp, 16.dp)
                    .background(appColors().divider)
            )
            Text(
                text = "￥" + amount.value,
                style = TextStyle(color = appColors().primary, fontSize = 18.sp)
            )
        }

        // The click handler sits on the label Text, so the tappable area is the text's own bounds
        // inside the 120x36 gradient pill.
        Box(
            modifier = Modifier
                .size(120.dp, 36.dp)
                .background(buttonGradient, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即提现",
                modifier = Modifier.noRippleClickable { onWithdraw() },
                style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp)
            )
        }
    }
}

/**
 * One labelled form row. The label has a fixed 77dp width so the input columns of stacked rows
 * line up, and AmountTextField takes the rest of the width through its RowScope weight. The top
 * padding comes before the background, so the 10dp gap sits outside the rounded 40dp surface.
 */
@Composable
fun WithdrawInputField(
    focusRequester: FocusRequester,
    label: String,
    placeholder: String,
    state: MutableState<TextFieldValue>,
    keyboardType: KeyboardType
) {
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(40.dp)
            .background(appColors().surface, RoundedCornerShape(5.dp))
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.width(77.dp),
            maxLines = 1,
            style = TextStyle(color = appColors().textPrimary, fontSize = 15.sp)
        )
        AmountTextField(placeholder, state, focusRequester, keyboardType)
    }
}

/**
 * A form whose rows depend on the selected method's type, with each row bound to one of the
 * caller's WithdrawFormState fields.
 */
@Composable
fun WithdrawInfoSection(
    focusRequester: FocusRequester,
    selectedMethod: MutableState<WithdrawMethodsItem>,
    withdrawGame: WithdrawFormState
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
    ){
        // Section header with a 4x12dp rounded accent bar. The same pattern is repeated in
        // PaymentMethodList and GoldAmountSelector.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(
                modifier = Modifier
                    .size(4.dp, 12.dp)
                    .background(appColors().primary, CircleShape)
            )
            Text(
                text = "提现信息",
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
            )
        }

        // Type 1 shows two rows and type 4 shows four. Any other type renders only the header.
        // Both branches write the account into accountInput, so text typed under one method is
        // still there after switching to the other.
        when (selectedMethod.value.type) {
            // 如果是支付宝
            1 -> {
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "支付宝",
                    placeholder = "请输入支付宝账号",
                    state = withdrawGame.accountInput,
                    keyboardType = KeyboardType.Text
                )
                // The name row is bound to withdrawGame.amountInput.
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "姓名",
                    placeholder = "请输入姓名",
                    state = withdrawGame.amountInput,
                    keyboardType = KeyboardType.Text
                )
            }
            // 如果是银行卡
            4 -> {
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "银行卡号",
                    placeholder = "请输入银行卡号",
                    state = withdrawGame.accountInput,
                    keyboardType = KeyboardType.Number
                )
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "姓名",
                    placeholder = "请输入姓名",
                    state = withdrawGame.amountInput,
                    keyboardType = KeyboardType.Text
                )
                // Bank name goes to codeInput, and the opening branch on the next row goes to
                // remarkInput.
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "银行名称",
                    placeholder = "请输入银行名称",
                    state = withdrawGame.codeInput,
                    keyboardType = KeyboardType.Text
                )
                WithdrawInputField(
                    focusRequester = focusRequester,
                    label = "开户行",
                    placeholder = "请输入开户行",
                    state = withdrawGame.remarkInput,
                    keyboardType = KeyboardType.Text
                )

            }
        }

    }

}

/**
 * BasicTextField has no built-in hint, so the placeholder is a separate Text layered in the same
 * Box underneath it. isFocused is remembered per field instance and updated from onFocusChanged.
 * For example, focusing an empty field hides the hint before any key is typed, and blurring it
 * while it is still empty shows the hint again.
 */
@Composable
fun RowScope.AmountTextField(
    placeholder: String,
    state: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    keyboardType: KeyboardType
) {
    val isFocused = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        contentAlignment = Alignment.CenterStart
    ) {
        // 输入框为空且未获得焦点时显示提示文字
        if (state.value.text.isEmpty() && !isFocused.value) {
            Text(
                text = placeholder,
                modifier = Modifier,
                style = TextStyle(color = appColors().textHint, fontSize = 15.sp)
            )
        }
        // Storing the whole TextFieldValue rather than only the text keeps the cursor and
        // selection across recompositions. Every field in the form attaches the same
        // caller-supplied FocusRequester.
        BasicTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused.value = it.isFocused },
            textStyle = TextStyle(
                color = appColors().textPrimary,
                fontSize = 15.sp,
                textAlign = TextAlign.Start
            ),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            keyboardActions = KeyboardActions(onNext = {}),
            singleLine = true,
            cursorBrush = SolidColor(appColors().primary)
        )
    }
}

/**
 * Renders nothing unless methods is Success. In that case each row writes its item into
 * selectedMethod when tapped.
 */
@Composable
fun PaymentMethodList(
    methods: LoadState<List<WithdrawMethodsItem>>,
    selectedMethod: MutableState<WithdrawMethodsItem>
) {
    if (methods is LoadState.Success) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(
                    modifier = Modifier
                        .size(4.dp, 12.dp)
                        .background(appColors().primary, CircleShape)
                )
                Text(
                    text = "支付方式",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
                )
            }
            // The column is capped at 270dp and is not scrollable. Three 68dp rows with two 10dp
            // gaps take 224dp, while a fourth row would need 302dp.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .heightIn(max = 270.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The whole 68dp row is the click target, and a tap replaces selectedMethod with
                // this exact item.
                methods.data.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(68.dp)
                            .background(appColors().surface, RoundedCornerShape(5.dp))
                            .noRippleClickable { selectedMethod.value = item }
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The remote icon is shown in a 48dp square clipped to AppShapes.icon.
                        // With FillWidth, the image is scaled to the square's width.
                        NetImage(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(AppShapes.icon),
                            path = item.icon,
                            contentScale = ContentScale.FillWidth
                        )
                        Text(
                            text = item.name,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 10.dp),
                            style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
                        )
                        // The check icon is chosen with ==, so selection follows the equals of
                        // WithdrawMethodsItem rather than list position.
                        ResImage(
                            modifier = Modifier.size(18.dp),
                            resId = if (item == selectedMethod.value) {
                                R.drawable.ic_game_widthdrawal_selected // 选中状态的图标
                            } else {
                                R.drawable.ic_state_unchecked // 未选中状态的图标
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Selection is index-based, and this composable never writes selectedIndex itself. The caller's
 * onSelect must update it for the highlight to move. Nothing renders unless golds is Success.
 */
@Composable
fun GoldAmountSelector(
    golds: LoadState<List<WithdrawGoldItem>>,
    selectedIndex: MutableState<Int>,
    onSelect: (Int) -> Unit
) {
    if (golds is LoadState.Success) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(
                    modifier = Modifier
                        .size(4.dp, 12.dp)
                        .background(appColors().primary, CircleShape)
                )
                Text(
                    text = "选择提现金额",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp)
                )
            }
            // Four columns with 10dp gaps. WithdrawConfirmSection splits its width with the same
            // arithmetic.
            VerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                columns = 4,
                horizontalSpacing = 10.dp,
                verticalSpacing = 10.dp
            ) {
                // GoldItemCard hands back the item, but that argument is ignored here. Only the
                // loop index is forwarded through onSelect.
                golds.data.forEachIndexed { index, item ->
                    GoldItemCard(
                        selected = index == selectedIndex.value,
                        item = item,
                        onInvoke = { onSelect(index) }
                    )
                }
            }
        }
    }
}

/**
 * A custom amount input with a "确定金额" (confirm amount) action, plus a separate "全部提现" (withdraw
 * all) button. BoxWithConstraints supplies maxWidth after the 10dp horizontal padding, so the
 * layout can match the four-column gold grid above it.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun WithdrawConfirmSection(
    amountInput: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    onConfirm: () -> Unit,
    onViewAll: () -> Unit
) {
    // The top padding sits outside the 40dp height, and the horizontal padding is inside it, so
    // maxWidth already excludes those 20dp.
    BoxWithConstraints(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 10.dp)
    ) {
        // 按钮宽度：可用宽度减去间距后四等分
        val itemWidth = (maxWidth - 30.dp) / 4
        // The left group takes weight 1, the spacer 10dp and the right box itemWidth. With a 340dp
        // inner width, itemWidth is (340 − 30) / 4 = 77.5dp, and the left group gets 340 − 10 −
        // 77.5 = 252.5dp. That equals three columns plus two gaps, so the left group spans three
        // grid cells and the button spans one.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(appColors().surface, RoundedCornerShape(5.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same placeholder pattern as AmountTextField. This focus flag belongs only to
                // this amount field.
                val isFocused = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    if (amountInput.value.text.isEmpty() && !isFocused.value) {
                        Text(
                            text = "输入金额",
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            style = TextStyle(color = appColors().textHint, fontSize = 15.sp)
                        )
                    }
                    // The 10dp start padding applies to the typed text only. The hint Text above
                    // has no such padding.
                    BasicTextField(
                        value = amountInput.value,
                        onValueChange = { amountInput.value = it },
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused.value = it.isFocused },
                        textStyle = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 15.sp,
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        keyboardActions = KeyboardActions(onNext = {}),
                        singleLine = true,
                        cursorBrush = SolidColor(appColors().primary)
                    )
                }

                // Sits inside the same rounded surface as the input, with width itemWidth, so its
                // right edge lines up with the third grid column. Taps go to onConfirm.
                Text(
                    text = "确定金额",
                    modifier = Modifier
                        .width(itemWidth)
                        .noRippleClickable { onConfirm() },
                    maxLines = 1,
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }

            Spacer(modifier = Modifier.width(10.dp))

            // Sized to exactly one column width and the full 40dp height. Taps go to onViewAll.
            Box(
                modifier = Modifier
                    .size(itemWidth, 40.dp)
                    .background(appColors().surface, RoundedCornerShape(5.dp))
                    .noRippleClickable { onViewAll() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "全部提现",
                    style = TextStyle(color = appColors().primary, fontSize = 15.sp)
                )
            }
        }
    }
}

/**
 * One preset amount cell that fills the width of its grid cell. The 1dp border is always drawn,
 * transparent when unselected, so selecting a card changes only colours and never its size. A tap
 * passes this card's item to onInvoke.
 */
@Composable
fun GoldItemCard(
    selected: Boolean,
    item: WithdrawGoldItem,
    onInvoke: (WithdrawGoldItem) -> Unit
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(appColors().surface, RoundedCornerShape(5.dp))
            .border(
                1.dp,
                if (selected) appColors().primary else Color.Transparent,
                RoundedCornerShape(5.dp)
            )
            .noRippleClickable { onInvoke(item) },
        contentAlignment = Alignment.Center
    ){
        // The palette is read once here and used for both text colour branches below.
        val colors = appColors()
        Text(
            text = "￥" + item.amount,
            style = TextStyle(
                color = if (selected) {
                    colors.primary
                } else {
                    colors.textPrimary
                },
                fontSize = 15.sp
            )
        )
    }

}
