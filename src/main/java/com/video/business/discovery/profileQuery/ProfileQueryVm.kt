package com.video.business.discovery.profileQuery

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.clearRecordCoroutine
import app.compose.lambdas.useMoneyQueryCoroutine
import app.compose3.PageWrapper
import app.crypto.Result
import app.crypto.ToastUtil
import com.video.bean.CommonList
import com.video.bean.ProfileQueryHomeData
import com.video.bean.ProfileQueryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The profile query page's view model: the polled home page and the failure its pages throw. */
class ProfileQueryVm : ViewModel() {
    /** The last home page the polling read (pollingRequestHomePage). */
    val resultFlow = MutableStateFlow<Result<ProfileQueryHomeData>>(Result.Init)
    val resultState: StateFlow<Result<ProfileQueryHomeData>> get() = resultFlow

    /** When the user's last query finished; queries are 30 s apart. */
    var lastQueryTime = 0L

    /** A query that ended without a result: code says which step failed. */
    class QueryException(val code: Int, message: String) : Exception(message)

    /** The records list: each load polls the home page until the last query settles. */
    class ProfileQueryPager(scope: CoroutineScope, private val load: suspend () -> List<ProfileQueryRecord>) :
        PageWrapper<ProfileQueryRecord>(scope) {
        val items: List<ProfileQueryRecord> get() = appendedItems
        var scrollPosition = 0
        override suspend fun fetchPage(page: Int, size: Int): CommonList<ProfileQueryRecord> =
            if (page > 1) CommonList(0, 1) else load().let { CommonList(it.size, 1, it) }
    }

    /** A query was bought: the next load polls until its result is in. */
    var readyToQuery = false
    val normalPager = ProfileQueryPager(viewModelScope) { loadRecords() }
    val emptyPager = ProfileQueryPager(viewModelScope) { emptyList() }
    val pagerFlow = MutableStateFlow(0)
    val listState get() = normalPager.listState

    /** Typed text of the normal query (one value) and of the fuzzy one (name and ID card/phone). */
    val queryText = mutableStateOf(TextFieldValue())
    val nameText = mutableStateOf(TextFieldValue())
    val numberText = mutableStateOf(TextFieldValue())
    val normalQueryState get() = queryText
    val fuzzyNameState get() = nameText
    val fuzzyIdState get() = numberText
    private val queryType = mutableStateOf(0)
    /** The fuzzy query's kind: 0 ID card, 1 phone number. */
    fun normalQuery(): Int = queryType.value
    fun switchQueryType(type: Int) { queryType.value = type }

    /** The buy dialog (no free or VIP query left) and which query it buys. */
    val hasResult = mutableStateOf(false)
    private var pendingNormal = true
    /** The clear-records dialog: shown while the flag is up; hasFuzzyResult closes it. */
    val showClearConfirmDialogFixedModal = mutableStateOf(false)
    val hasFuzzyResult = mutableStateOf(false)

    private suspend fun loadRecords(): List<ProfileQueryRecord> {
        try {
            pollingRequestHomePage()
        } catch (e: QueryException) {
            throw e
        } catch (e: Throwable) {
            if (resultFlow.value !is Result.Success) resultFlow.value = Result.Failure(e)
            throw e
        } finally {
            readyToQuery = false
        }
        val home = (resultFlow.value as Result.Success).data
        return home.dataList.orEmpty().mapIndexed { i, line -> ProfileQueryRecord(id = i, dataStr = line) }
    }

    fun retry() {
        resultFlow.value = Result.Init
        normalPager.firstLoad()
    }

    fun refresh(tab: Int) = if (tab < 2) normalPager.firstLoad() else emptyPager.firstLoad()

    /** The normal tab's button: one value of any kind. */
    fun useMoneyQuery(text: String) = startQuery(true, text.isNotBlank())

    /** The fuzzy tab's button: a full name and a masked ID card or phone number. */
    fun queryProfile() = startQuery(false, nameText.value.text.isNotBlank() && numberText.value.text.isNotBlank())

    /**
     * At least 30 s between queries; a free or VIP query left runs at once, else the buy dialog
     * offers it for 100 coins (the server decides and spends).
     */
    private fun startQuery(normal: Boolean, filled: Boolean) {
        if (!filled) return ToastUtil.showDefault("请输入查询信息")
        if (System.currentTimeMillis() - lastQueryTime < 30_000) {
            return ToastUtil.showDefault("二次查档时间间隔为30秒\n请稍后再试~")
        }
        val home = (resultFlow.value as? Result.Success)?.data
        pendingNormal = normal
        if ((home?.freeCount ?: 0) > 0 || (home?.vipCount ?: 0) > 0) runQuery() else hasResult.value = true
    }

    private fun runQuery() {
        viewModelScope.launch { useMoneyQueryCoroutine(pendingNormal, this@ProfileQueryVm) }
    }

    /** Buy the pending query with coins (the dialog's buy button). */
    fun fuzzyQuery(tab: Int = if (pendingNormal) 0 else 1) {
        hasResult.value = false
        pendingNormal = tab == 0
        runQuery()
    }

    fun hideBuyDialog() { hasResult.value = false }

    /** Opens the coin recharge page (the dialog's recharge button). */
    fun queryAgain(context: Context) {
        hasResult.value = false
        context.startActivity(Intent().setClassName(context, "com.video.activities.TorreLorActivity"))
    }

    /** Opens the membership page (the dialog's member button). */
    fun showVipDialog(context: Context) {
        hasResult.value = false
        openMembershipPage(context)
    }

    fun showClearDialog() {
        hasFuzzyResult.value = false
        showClearConfirmDialogFixedModal.value = true
    }

    fun hideClearDialog() { showClearConfirmDialogFixedModal.value = false }

    fun clearRecord() {
        hasFuzzyResult.value = true
        viewModelScope.launch { clearRecordCoroutine(this@ProfileQueryVm) }
    }
}

/** The membership page, by name: it sits on the main screen's side of the start. */
fun openMembershipPage(context: Context) =
    context.startActivity(Intent().setClassName(context, "com.video.activities.MemberCenterActivity"))
