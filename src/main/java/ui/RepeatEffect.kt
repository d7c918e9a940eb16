package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Runs block again and again while condition holds, as long as the caller stays in composition. */
@Composable
fun RepeatEffect(condition: () -> Boolean, block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(Unit) {
        while (condition()) block()
    }
}
