/*
 * Holds three composable lambdas built once at top level, so every caller reuses the same instance
 * for the loading, end-of-list and error footers.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.layout.LoadMoreError
import app.compose.layout.LoadingBox
import app.compose.layout.NoMoreFooter

/**
 * Shows LoadingBox with no padding.
 */
val lambdaRowContent = composableLambdaInstance(
    key = -1958479142,
    tracked = false,
    block = @Composable { LoadingBox(paddingValues = null) },
)
/**
 * Shows NoMoreFooter with null modifier and padding.
 */
val lambdaButtonContent = composableLambdaInstance(
    key = 930761120,
    tracked = false,
    block = @Composable { NoMoreFooter(modifier = null, paddingValues = null) },
)
/**
 * Takes the error and a retry callback and passes both straight to LoadMoreError as error and
 * onRetry.
 */
val lambdaErrorContent = composableLambdaInstance(
    key = -1810292162,
    tracked = false,
    block = @Composable { throwable: Throwable, retry: () -> Unit -> LoadMoreError(modifier = null, paddingValues = null, error = throwable, onRetry = retry) },
)
