/*
 * Builds the body of the withdrawal screen as a composable lambda that receives the outer padding.
 * It reads balance data, withdrawal methods, amount options and dialog visibility from
 * AgentWithdrawVm. It keeps two local states: the text typed into the amount field, and the amount
 * string that is actually submitted. The scrolling, pull-to-refresh column sits inside a retryable
 * load-status wrapper. LaunchedEffects reset both local states when the amount options change or
 * when the result dialog closes, and a loading overlay and the result dialog are composed last in
 * the outer Box.
 */
package app.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.DashedDivider
import app.compose.layout.LoadingState as LoadingDialog
import app.pullrefresh.CommonUpAndDownRefresh
import com.video.bean.WithdrawMethodsItem
import app.compose3.AppShapes.cardShape
import app.theme.appColors
import app.theme.FontStyles.appTextStyle
import withdraw.showWithdrawDialog

// 提现页面内容，paddingValues 来自外层 Scaffold
val contentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val withdrawAmount = remember { mutableStateOf("0") }
    val inputMoney = remember { mutableStateOf(TextFieldValue("")) }
    val viewModel: AgentWithdrawVm = viewModel()
    val shareMoneyData = viewModel.shareMoneyFlow.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // The methods state drives the load-status wrapper. Its retry action and pull-to-refresh
        // both call refreshAgentInfo, so a failed load and a manual refresh use the same reload
        // path.
        val withdrawMethods = viewModel.methodsFlow.collectAsStateWithLifecycle().value
        CommonLoadStatusView(
            state = withdrawMethods,
            onRetry = { viewModel.refreshAgentInfo() }
        ) { payTypeSuccess ->
            CommonUpAndDownRefresh(
                onRefresh = { viewModel.refreshAgentInfo() },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // 可提金额 / 待核实金额
                        Row(
                            modifier = Modifier
                                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                                .fillMaxWidth()
                                .height(87.dp)
                                .background(appColors().cardBackground, cardShape),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both columns use weight(1f), so the card is split into equal halves
                            // on either side of the divider.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "可提金额",
                                    style = appTextStyle(appColors().textSecondary, 15.sp)
                                )
                                Spacer(modifier = Modifier.height(5.dp))
                                // The balance is shown with toString and no formatting, so it
                                // appears exactly as the number type prints it.
                                Text(
                                    text = shareMoneyData.amount.toString(),
                                    style = appTextStyle(appColors().textPrimary, 25.sp)
                                )
                            }

                            // The row is 87dp high and the divider has 25dp of vertical padding,
                            // so the dashed line is about 87 - 50 = 37dp tall, centred in the
                            // card.
                            DashedDivider(
                                Modifier
                                    .width(1.dp)
                                    .padding(vertical = 25.dp)
                                    .fillMaxHeight(),
                                Color.White.copy(alpha = 0.1f),
                                1f,
                                vertical = true
                            )

                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "待核实金额",
                                    style = appTextStyle(appColors().accent, 15.sp)
                                )
                                Spacer(modifier = Modifier.height(5.dp))
                                Text(
                                    text = shareMoneyData.freezeAmount.toString(),
                                    style = appTextStyle(appColors().accent, 25.sp)
                                )
                            }
                        }

                        val amountOptions = viewModel.goldFlow.collectAsStateWithLifecycle().value

                        // 金额选项变化时重置输入
                        LaunchedEffect(amountOptions) {
                            // The typed text and the committed amount are both cleared, so a value
                            // entered for the old options does not carry over to the new ones.
                            inputMoney.value = TextFieldValue("")
                            withdrawAmount.value = "0"
                        }
                        // This effect is keyed on both the field value and the options, so
                        // findSelectedGoldIndexEffect runs again on every edit and every time the
                        // options change.
                        LaunchedEffect(inputMoney.value, amountOptions) {
                            findSelectedGoldIndexEffect(amountOptions, viewModel, inputMoney)
                        }
                        // 弹窗关闭后清空输入
                        LaunchedEffect(viewModel.visibleState.value) {
                            // The effect runs on every change of visibility, including first
                            // composition. It clears the states only when the value is false, so
                            // opening the dialog leaves the entered amount intact.
                            if (!viewModel.visibleState.value) {
                                inputMoney.value = TextFieldValue("")
                                withdrawAmount.value = "0"
                            }
                        }

                        // The selector reads tabIndex and writes the tapped index back into that
                        // same state, so the view model holds the current selection.
                        GoldAmountSelector(amountOptions, viewModel.tabIndex) { index ->
                            viewModel.tabIndex.value = index
                        }

                        // One remembered FocusRequester is passed to both WithdrawConfirmSection
                        // and WithdrawInfoSection, so a focus request made in either one reaches
                        // whichever composable attaches it.
                        val focusRequester = remember { FocusRequester() }
                        // The first callback copies the typed text into withdrawAmount. The second
                        // fills the field with the full available balance. Typing alone never
                        // changes the amount that gets submitted.
                        WithdrawConfirmSection(
                            inputMoney,
                            focusRequester,
                            { withdrawAmount.value = inputMoney.value.text },
                            { inputMoney.value = TextFieldValue(shareMoneyData.amount.toString()) }
                        )

                        // 选择支付方式，默认选中第一个
                        Column {
                            // remember has no key here. If the list is empty, the default becomes
                            // an empty WithdrawMethodsItem. A later change to the loaded methods
                            // does not replace the remembered choice.
                            val selectedMethod = remember {
                                mutableStateOf(payTypeSuccess.firstOrNull() ?: WithdrawMethodsItem())
                            }
                            // This effect runs again each time a different method is selected, and
                            // it receives the view model along with the selection state.
                            LaunchedEffect(selectedMethod.value) {
                                selectDefaultMethodEffect(viewModel, selectedMethod)
                            }
                            // The list is given the whole methods load state, not just the loaded
                            // items, together with the shared selection.
                            PaymentMethodList(withdrawMethods, selectedMethod)
                            WithdrawInfoSection(focusRequester, selectedMethod, viewModel.withdrawForm)
                        }

                        Spacer(modifier = Modifier.height(66.dp))
                    }
                }
            )

            // The submitted value is withdrawAmount, which starts as "0" and returns to "0" after
            // each reset. The raw field text is not submitted. The current balance data is passed
            // along with it.
            WithdrawAmountSection(withdrawAmount) {
                viewModel.withdraw(shareMoneyData, withdrawAmount.value)
            }
        }

        // LoadingDialog is the import alias for LoadingState, and it is driven by the view model's
        // resultMessage.
        LoadingDialog(viewModel.resultMessage)

        // 显示提现结果对话框
        showWithdrawDialog(viewModel.visibleState) {
            viewModel.visibleState.value = false
        }
    }
}
