package advertise

import app.chat.MainViewModel
import app.settings.LocalData

// What the start-up popup and carousel read before they show (PopupDialogs, AdvertiseCarousel).

/** The lists the advertise store serves; ADVERTISE_LIST is every enabled advertise. */
enum class BUSINESS_TYPE(val type: Int) {
    ADVERTISE_LIST(-1),
}

/** The advertise store the dialogs read their lists from. */
internal val repository get() = AdvertiseVm

/** A list of the store, read from snapshot state: a derivedStateOf over it follows each load. */
@Suppress("UNCHECKED_CAST")
internal fun <T> lazyStateList(repository: AdvertiseVm.Companion, type: BUSINESS_TYPE): List<T> =
    repository.filterAdvertise(type.type) as List<T>

/** The advertise dialogs show only once this session has signed in. */
internal object loginState {
    val loggingEnabled: Boolean get() = LocalData.loginTokenState.value.isNotEmpty()
}

/** Set once the start-up dialog queue has run; the carousel and popup then stay closed. */
internal object emptyState {
    val emptyState get() = MainViewModel.emptyState
}
