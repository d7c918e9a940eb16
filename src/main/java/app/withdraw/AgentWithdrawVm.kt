/*
 * Holds the state of the agent withdrawal screen. On creation it starts three concurrent fetches,
 * for agent info, gold items and withdrawal methods, and writes each result into its own state
 * flow. withdraw checks the form against the fetched ShareMoneyData and then hands the form values
 * to WithdrawApplySubmitter. The submitter reports back through resultMessage, withdrawSuccess and
 * visibleState, and refreshes the agent info.
 */
package app.withdraw

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ShareApi
import app.crypto.ToastUtil
import com.video.bean.ShareMoneyData
import com.video.bean.WithdrawGoldItem
import com.video.bean.WithdrawMethodsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.crypto.Result

class AgentWithdrawVm : ViewModel() {
    /**
     * Moves from Init to Loading in init, then to Success or Failure once the methods request
     * ends.
     */
    val methodsState = MutableStateFlow<Result<List<WithdrawMethodsItem>>>(Result.Init)
    val methodsFlow = methodsState.asStateFlow()

    val goldState = MutableStateFlow<Result<List<WithdrawGoldItem>>>(Result.Init)
    val goldFlow = goldState.asStateFlow()

    val tabIndex = mutableStateOf(0)

    /** 提现表单状态 */
    val withdrawForm = WithdrawFormState()

    /**
     * Non-null while a submission is running: withdraw sets a wait message before submitting and
     * the submitter clears it.
     */
    val resultMessage = mutableStateOf<String?>(null)
    val withdrawSuccess = mutableStateOf(false)
    val visibleState = mutableStateOf(false)

    /**
     * 代理信息状态
     */
    val shareMoneyState = MutableStateFlow(ShareMoneyData())
    val shareMoneyFlow = shareMoneyState.asStateFlow()

    init {
        refreshAgentInfo()
        // Loading is set before the launch so collectors see it while the request runs, and the
        // gold and methods fetches run in parallel.
        goldState.value = Result.Loading
        viewModelScope.launch {
            ShareApi.getAgentWithdrawGoldAll().onSuccess {
                goldState.value = Result.Success(it)
            }.onFailure {
                goldState.value = Result.Failure(it)
            }
        }
        methodsState.value = Result.Loading
        viewModelScope.launch {
            ShareApi.getAgentWithdrawMethods().onSuccess {
                methodsState.value = Result.Success(it)
            }.onFailure {
                methodsState.value = Result.Failure(it)
            }
        }
    }

    /**
     * Checks, in order, the amount against [data]'s withdrawable amount, the minimum, then the fields
     * of the chosen method, and submits. The first failed check shows one toast and stops; with
     * method 0 nothing is submitted.
     */
    fun withdraw(data: ShareMoneyData, withdrawMoney: String) {
        val method = withdrawForm.selectedMethod.value
        // Input that does not parse becomes 0.0 and fails the first check, so "abc" shows 可提现金额不足.
        val amount = withdrawMoney.toDoubleOrNull() ?: 0.0
        val min = data.withdrawMin
        // Branches are tested top to bottom, so only the first failure is reported. For example,
        // an amount of 50 with 100 available, a minimum of 10 and method 1 with an empty account
        // gives 请输入支付宝账号.
        val missing = when {
            amount == 0.0 || amount > data.amount -> "可提现金额不足"
            amount < min -> "提现最低不能小于${min}元"
            method == 1 && withdrawForm.accountInput.value.text.isEmpty() -> "请输入支付宝账号"
            method == 4 && withdrawForm.accountInput.value.text.isEmpty() -> "请输入银行卡号"
            (method == 1 || method == 4) && withdrawForm.amountInput.value.text.isEmpty() -> "请输入姓名"
            method == 4 && withdrawForm.codeInput.value.text.isEmpty() -> "请输入银行名称"
            method == 4 && withdrawForm.remarkInput.value.text.isEmpty() -> "请输入开户行"
            else -> null
        }
        if (missing != null) return ToastUtil.showDefault(missing)
        if (method == 0) return
        resultMessage.value = "请稍后"
        val form = withdrawForm
        viewModelScope.launch {
            // amountInput is sent as the name and codeInput as the agentPhone argument; the field
            // values are read when the coroutine body runs.
            WithdrawApplySubmitter(this@AgentWithdrawVm, form.accountInput.value, form.amountInput.value, method,
                withdrawMoney, form.codeInput.value, form.remarkInput.value).submit()
        }
    }

    /**
     * A failed request is ignored, so shareMoneyState keeps its previous value, at first the
     * default ShareMoneyData(). The Job is returned so callers can wait for or cancel the refresh.
     */
    fun refreshAgentInfo(): Job {
        return viewModelScope.launch {
            ShareApi.getAgentInfo().onSuccess {
                shareMoneyState.value = it
            }
        }
    }
}
