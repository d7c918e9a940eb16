package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** The search box's value: its text is `input.query`. */
typealias SearchState = TextFieldValue

val TextFieldValue.input: AnnotatedString get() = annotatedString

val AnnotatedString.query: String get() = text
