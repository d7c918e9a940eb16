package withdraw

import androidx.compose.runtime.MutableState
import app.crypto.Result
import com.video.bean.WithdrawGoldItem
import io.sentry.config.b_2
import z2.SearchState

fun withdrawalAmountSync(
    goldResult: Result<List<WithdrawGoldItem>>,
    annotatedState: MutableState<SearchState>,
    amountText: MutableState<String>
) {
    if (goldResult is Result.Success) {
        val firstGold = goldResult.data.firstOrNull()
        // With an empty list this becomes empty text.
        val coinStr = firstGold?.coin?.toString() ?: ""
        // Cursor placed at the end of the text
        annotatedState.value = SearchState(coinStr, b_2.f(coinStr.length, coinStr.length))
        // Keeps amountText equal to the field's text.
        amountText.value = annotatedState.value.annotated.text
    }
}
