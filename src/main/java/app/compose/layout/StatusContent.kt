package app.compose.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.crypto.Result

/** A load's state as a Result, under the name the topic and channel pages call: CommonLoadStatusView's Result form. */
@Composable
fun <T> StatusContent(
    modifier: Modifier,
    status: Result<T>,
    retry: () -> Unit,
    statusViewLambda: @Composable BoxScope.(T) -> Unit,
) = CommonLoadStatusView(modifier, status, retry, statusViewLambda)
