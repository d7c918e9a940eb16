/*
 * Holds the withdraw form's inputs as Compose state, so any composable reading them recomposes
 * when they change.
 */
package withdraw

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

class WithdrawFormState() {
    val primaryText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val secondaryText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    /**
     * The selection starts at 0, the same value that clearAll restores.
     */
    val selectedIndex: MutableState<Int> = mutableStateOf(0)
    val tertiaryText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    val quaternaryText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
    /** The chosen withdrawal method's id, as the apply request sends it. */
    var methodCode: String = ""

    /**
     * Resets all four text fields to empty and the selection to index 0. It leaves methodCode
     * unchanged, so a previously chosen method id survives the reset.
     */
    public fun clearAll() {
        primaryText.value = TextFieldValue("")
        secondaryText.value = TextFieldValue("")
        selectedIndex.value = 0
        tertiaryText.value = TextFieldValue("")
        quaternaryText.value = TextFieldValue("")
    }
}
