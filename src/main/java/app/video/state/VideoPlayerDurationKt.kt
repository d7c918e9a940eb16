/*
 * Polls the ExoPlayer every 500 ms while the lifecycle is at least STARTED and copies position,
 * buffered position and duration into VideoState. When the duration is known, it also sets play
 * and buffer progress and folds the span from playhead to buffered edge into pendingCallbacks, a
 * list of merged millisecond pairs. That list is then republished as seekRanges, fractions of the
 * duration with small gaps bridged. Within this function, pendingCallbacks is only read or changed
 * while holding its own lock.
 */
@file:JvmName("VideoPlayerDurationKt")

package app.video.state

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.compose3.TickEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.max
import kotlin.math.min

@Composable
fun VideoPlayerDuration(videoState: VideoState, player: ExoPlayer) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val isLifecycleStarted = currentState.isAtLeast(Lifecycle.State.STARTED)
    // Keyed on the flag, so a fresh state is created whenever the lifecycle crosses STARTED; the
    // lambda handed to TickEffect returns it.
    val isLifecycleStartedState = remember(isLifecycleStarted) { mutableStateOf(isLifecycleStarted) }
    TickEffect({ isLifecycleStartedState.value }, tickSpeedMillis = 500L) {
        val currentPosition = player.currentPosition
        val bufferedPosition = player.bufferedPosition
        videoState.position.value = currentPosition
        // startPosition receives the buffered position, not the playback position.
        videoState.startPosition.value = bufferedPosition

        // contentDuration is negative (C.TIME_UNSET) while unknown, which skips the whole block
        // below; duration is overwritten again at the end of the tick.
        val duration = player.contentDuration
        videoState.duration.value = duration

        if (videoState.duration.value > 0) {
            // For example, 30000 ms played of 120000 gives 0.25.
            val progress = currentPosition.toFloat() / videoState.duration.value
            videoState.setProgress(progress)
            Log.d("VideoControl", "CountDown process=${videoState.progress.value} currentPos=$currentPosition")

            val bufferProgress = bufferedPosition.toFloat() / videoState.duration.value
            videoState.bufferedProgress.value = bufferProgress

            if (currentPosition >= 0 && bufferedPosition > currentPosition) {
                synchronized(videoState.pendingCallbacks) {
                    // Near the start with nothing recorded, the span is stretched back to 0:
                    // position 400 with 8000 buffered records (0, 8000).
                    val currentRange = if (videoState.pendingCallbacks.isEmpty() && currentPosition < 1000) {
                        Pair(0L, bufferedPosition)
                    } else {
                        Pair(currentPosition, bufferedPosition)
                    }

                    if (videoState.pendingCallbacks.isNotEmpty()) {
                        var merged = false
                        for (i in videoState.pendingCallbacks.indices) {
                            val range = videoState.pendingCallbacks[i]
                            val rangeStart = range.first
                            val rangeEnd = range.second

                            // Inclusive overlap test, so touching spans merge too: (0, 8000) and
                            // (8000, 15000) become (0, 15000). Only the first match is widened;
                            // the pass below joins any neighbours it now overlaps.
                            if (currentRange.second >= rangeStart && currentRange.first <= rangeEnd) {
                                val newStart = min(rangeStart, currentRange.first)
                                val newEnd = max(rangeEnd, currentRange.second)
                                videoState.pendingCallbacks[i] = Pair(newStart, newEnd)
                                merged = true
                                break
                            }
                        }

                        if (!merged) {
                            videoState.pendingCallbacks.add(currentRange)
                            // Sorted by start so the neighbour pass can compare adjacent entries.
                            videoState.pendingCallbacks.sortBy { it.first }
                        }

                        var i = 0
                        // i is not advanced after a merge, so the widened entry is checked against
                        // its new neighbour before moving on.
                        while (i < videoState.pendingCallbacks.size - 1) {
                            val current = videoState.pendingCallbacks[i]
                            val next = videoState.pendingCallbacks[i + 1]

                            if (current.second >= next.first) {
                                val newEnd = max(current.second, next.second)
                                videoState.pendingCallbacks[i] = Pair(current.first, newEnd)
                                videoState.pendingCallbacks.removeAt(i + 1)
                            } else {
                                i++
                            }
                        }
                    } else {
                        videoState.pendingCallbacks.add(currentRange)
                    }
                }
            }

            val newRanges = mutableListOf<Pair<Float, Float>>()
            var seekRanges: List<Pair<Float, Float>> = newRanges
            try {
                val duration = videoState.duration.value
                if (duration <= 0) {
                    seekRanges = emptyList()
                } else {
                    synchronized(videoState.pendingCallbacks) {
                        videoState.pendingCallbacks.forEach { (start, end) ->
                            val startProgress = (start / duration.toFloat()).coerceIn(0f, 1f)
                            val endProgress = (end / duration.toFloat()).coerceIn(0f, 1f)
                            newRanges.add(Pair(startProgress, endProgress))
                        }
                    }

                    // A single range is published as is, without this merge.
                    if (newRanges.size > 1) {
                        newRanges.sortBy { it.first }

                        val mergedRanges = mutableListOf<Pair<Float, Float>>()
                        var current = newRanges[0]
                        for (i in 1 until newRanges.size) {
                            val next = newRanges[i]
                            // Gaps smaller than 0.01 of the duration are bridged: (0, 0.125) and
                            // (0.13, 0.2) merge into (0, 0.2), since 0.125 >= 0.12.
                            if (current.second >= next.first - 0.01f) {
                                current = Pair(
                                    current.first,
                                    max(current.second, next.second)
                                )
                            } else {
                                mergedRanges.add(current)
                                current = next
                            }
                        }
                        // Adds the last open range, which the loop never flushes.
                        mergedRanges.add(current)
                        seekRanges = mergedRanges
                    }
                }
            } catch (e: Exception) {
                // Keep the ranges collected so far
            }

            // Only reached when the duration is positive, so with an unknown duration the previous
            // seekRanges stay.
            videoState.seekRanges.value = seekRanges
        }
        // Runs every tick; coerceAtLeast turns an unknown negative duration into 0, and this is
        // the value left in duration between ticks.
        videoState.duration.value = player.duration.coerceAtLeast(0L)
    }
}
