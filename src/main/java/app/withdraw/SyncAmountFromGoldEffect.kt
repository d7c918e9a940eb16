/*
 * Once the gold list has loaded, fills the amount field and its label with the first gold value,
 * and does nothing for an empty list.
 */
package app.withdraw

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.crypto.Result
import com.video.bean.WithdrawGoldItem

suspend fun syncAmountFromGoldEffect(
    goldItems: Result<List<WithdrawGoldItem>>,
    amountField: MutableState<TextFieldValue>,
    amountLabel: MutableState<String>
) {
    (goldItems as? Result.Success)?.data?.let { items ->
        items.firstOrNull()?.gold?.toString()?.also {
            // The collapsed selection puts the cursor after the last digit, e.g. offset 3 for 100.
            amountField.value = TextFieldValue(
                text = it,
                selection = TextRange(it.length)
            )
            // The label is copied from the field, so both hold the same text.
            amountLabel.value = amountField.value.text
        }
    }
}
