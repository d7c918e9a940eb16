package oi

import kotlinx.coroutines.CoroutineScope

/** Alias for Kotlin callers: y_2 = kotlinx.coroutines.CoroutineScope. */
typealias y_2 = CoroutineScope
