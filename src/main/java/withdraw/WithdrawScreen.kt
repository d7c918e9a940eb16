/*
 * Lays out the withdrawal page once the method list has loaded, keeping three views of the amount
 * in step: payType, which is passed to the bottom panel and parsed on submit, the local text
 * field, and the view model's selected tier index. Tier clicks, the clear and fill-balance actions
 * and a successful apply write payType and the field together, while effects re-derive the
 * selected index from the field text. The chosen method's id is copied into the shared form for
 * submission.
 */
package withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.video.bean.GameUserInfo
import com.video.bean.WithdrawMethodsItem
import app.sollarel.GameUserVm
import app.compose.layout.CommonLoadStatusView
import app.recharge.PromoComponent as GctAllView
import app.crypto.LoadState
import androidx.compose.ui.text.TextStyle
import app.crypto.UiState
import app.theme.gameColors

/**
 * 游戏币提现主屏：金额档位、金额输入、提现方式与账户信息、提交区域。
 */
@Composable
fun WithdrawScreen(
    payType: MutableState<String>,
    gameUserInfo: UiState<GameUserInfo>,
    vm: GameWithdrawVm,
    userRepository: GameUserVm
) {
    val withdrawMethodsState = vm.withdrawMethodsState.collectAsStateWithLifecycle().value

    // Idle and Loading both map to the loading view; retry refetches only the method list, not the
    // tiers.
    CommonLoadStatusView(
        state = when (withdrawMethodsState) {
            is LoadState.Success -> UiState.Success(withdrawMethodsState.data)
            is LoadState.Error -> UiState.Failure(withdrawMethodsState.exception)
            else -> UiState.Loading
        },
        onRetry = { vm.getGoldWithdrawMethods() }
    ) { payTypeSuccess ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            GctAllView(gameUserInfo) { userRepository.getGameUserInfo(true) }
            val goldAllState = vm.goldAllState.collectAsStateWithLifecycle().value
            val amountInput = remember { mutableStateOf(TextFieldValue("")) }
            // Reading the Compose state here recomposes this block when the apply result flips.
            val applied = vm.applyingState.value

            // 提现申请成功后清空已输入的金额
            LaunchedEffect(applied) {
                if (applied) {
                    amountInput.value = TextFieldValue("")
                    // payType is reset along with the field, so a later submit cannot reuse the
                    // amount just applied.
                    payType.value = "0"
                }
            }
            // 金额档位加载完成后同步输入框
            LaunchedEffect(goldAllState) {
                if (goldAllState is LoadState.Success) {
                    // Copies payType into the field once tiers arrive, e.g. the initial "0" shows
                    // as "0".
                    amountInput.value = TextFieldValue(payType.value)
                }
            }
            // 输入金额与某个档位一致时同步选中项
            LaunchedEffect(amountInput.value, goldAllState) {
                if (goldAllState is LoadState.Success) {
                    // indexOf gives the first matching tier or -1: with tiers ["100","200"],
                    // typing "200" selects 1 and "150" gives -1.
                    vm.selectedIndex.value = goldAllState.data.indexOf(amountInput.value.text)
                }
            }

            WithdrawGoldList(goldAllState, vm.selectedIndex) { index ->
                vm.selectedIndex.value = index
                if (goldAllState is LoadState.Success) {
                    // An index outside the list falls back to "0"; until tiers load, a click only
                    // updates the index.
                    val amount = goldAllState.data.getOrNull(index) ?: "0"
                    payType.value = amount
                    amountInput.value = TextFieldValue(amount)
                }
            }

            val focusRequester = remember { FocusRequester() }
            // The first action clears the amount; the second, only with user info loaded, fills in
            // the integer form of the coin balance.
            WithdrawAmountEditor(
                amountInput,
                focusRequester,
                {
                    payType.value = "0"
                    amountInput.value = TextFieldValue("")
                },
                {
                    if (gameUserInfo is UiState.Success) {
                        payType.value = gameUserInfo.data.coin.toInt().toString()
                        amountInput.value = TextFieldValue(payType.value)
                    }
                }
            )

            androidx.compose.material.Text(
                text = buildString {
                    append("( ")
                    append("手续费1%，从游戏币余额中扣除，例提现100，余额最低101")
                    append(" )")
                }, modifier = Modifier
                    .padding(
                        top = 10.dp,
                        start = 10.dp,
                        end = 10.dp
                    ),
                style = TextStyle(color = gameColors().textTipsColor, fontSize = 12.sp)
            )

            Column {
                // remember has no key, so the first method is chosen once per composition and a
                // default item stands in for an empty list.
                val selectedItem = remember {
                    mutableStateOf(
                        payTypeSuccess.firstOrNull() ?: WithdrawMethodsItem()
                    )
                }
                // 切换提现方式时记录所选方式
                LaunchedEffect(selectedItem.value) {
                    // Stored as the id's string form; submission reads it back from the form.
                    vm.withdrawForm.methodCode = selectedItem.value.id.toString()
                }

                WithdrawMethodList(withdrawMethodsState, selectedItem)
                // The same focusRequester is passed to the amount editor and this form.
                WithdrawInfoForm(focusRequester, selectedItem, vm.withdrawForm)
            }
            Spacer(modifier = Modifier.height(66.dp))
        }
        WithdrawAmountPanel(payType) {
            // Without loaded user info the submit does nothing; a non-numeric payType such as ""
            // is sent as 0.
            if (gameUserInfo is UiState.Success) {
                val form = vm.withdrawForm
                vm.withdrawGameApply(
                    form.primaryText.value, form.secondaryText.value, form.tertiaryText.value, form.quaternaryText.value,
                    payType.value.toIntOrNull() ?: 0,
                    form.methodCode,
                    userRepository
                )
            }
        }
    }
}
