package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings.LocalData
import app.settings.MonitorFlags

/**
 * State of the PIN entry screen (PinInputScreen, processPinInput). mode 1 sets a new PIN (enter it,
 * then confirm it); mode 2 changes it (old PIN, new PIN, confirm).
 */
class PinInputViewModel(val mode: Int) : ViewModel() {
    // The four digit cells and the index of the next one to fill.
    @JvmField val digits: SnapshotStateList<String> = mutableStateListOf("", "", "", "")
    @JvmField val filledCount: MutableState<Int> = mutableStateOf(0)

    val heading = mutableStateOf(if (mode == 1) "设置锁屏密码" else "修改锁屏密码")
    val title = mutableStateOf(if (mode == 1) "请输入锁屏密码" else "请输入旧的锁屏密码")

    // Step of the set flow (mode 1) and of the change flow (mode 2).
    var currentStep = 1
    var totalSteps = 1

    // The PIN entered at the step before the confirmation.
    var input = ""

    fun clearPin() {
        for (i in digits.indices) digits[i] = ""
        filledCount.value = 0
    }

    fun savePin(pin: String) {
        LocalData.pinString = pin
    }

    class PinInputViewModelFactory(private val mode: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PinInputViewModel(mode) as T
    }
}

/**
 * The lock switch under the name processPinInput sets: LocalData stores it as isOpenPin, and the
 * lock checks (splash, return to the foreground) read it through MonitorFlags.
 */
var LocalData.openPin: Boolean
    get() = isOpenPin
    set(value) {
        isOpenPin = value
        MonitorFlags.openPinState.value = value
    }
