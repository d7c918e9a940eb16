package ui

import kotlinx.coroutines.delay

/** The wait pip/ takes before entering picture-in-picture (EnterPipContinuation): a plain delay. */
suspend fun delaySafely(millis: Long) = delay(millis)
