package app.lottie.state

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CompletableDeferred

/**
 * Holds the loaded composition, or the error that stopped it from loading.
 */
class LottieCompositionHolder : State<LottieComposition?> {

    val deferredResult = CompletableDeferred<LottieComposition?>()
    private val compositionState = mutableStateOf<LottieComposition?>(null)
    private val errorState = mutableStateOf<Throwable?>(null)

    init {
        // Still loading: neither a composition nor an error yet.
        derivedStateOf { compositionState.value == null && errorState.value == null }
    }

    val isDone = derivedStateOf { compositionState.value != null || errorState.value != null }

    init {
        // Loading failed.
        derivedStateOf { errorState.value != null }
    }

    val hasComposition = derivedStateOf { compositionState.value != null }

    override val value: LottieComposition? get() = compositionState.value
}
