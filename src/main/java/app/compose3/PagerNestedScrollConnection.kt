/*
 * Takes the edge-bound horizontal motion of a LazyList's scrolls and flings. Before a scroll or
 * fling, the list's start and end checks decide whether the motion points outward from the edge it
 * rests at; if so, all of it is reported as consumed. After the child has scrolled, any user-input
 * scroll left over is also consumed, while leftover fling velocity is passed back as zero. The
 * callbacks log their inputs under the tag "click".
 */
package app.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.ui.isAtEnd
import app.ui.isAtStart
import app.crypto.AppLogger

class PagerNestedScrollConnection(
    private val scrollState: LazyListState,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val isAtStart = scrollState.isAtStart()
        val isAtEnd = scrollState.isAtEnd()

        // The result is either the whole Offset or 0f, and it is only compared with 0f. Example:
        // at the start with available.x = 12f, available is returned; with available.x = -12f, the
        // result is 0f.
        val consume = run {
            when{
                (isAtStart && available.x > 0f || isAtEnd && available.x < 0f) ->
                    available
                else->
                    0f
            }
        }
        // Consume horizontal user scroll only at edges
        val log="onPreScroll source=$source available=$available  isAtStart=$isAtStart isAtEnd=$isAtEnd "
        AppLogger.log("click", log)

        // The source is matched by its string form, so only user-input drags are consumed and all
        // other sources get Offset.Zero.
        return if (source.toString() == "UserInput" && consume != 0f ) available else Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {

        if (available.x != 0f){
            val log="onPreFling available=$available"
            AppLogger.log("click", log)
        }

        // Uses the same edge test as onPreScroll, applied to velocity and without any check on the
        // source.
        val isAtStart = scrollState.isAtStart()
        val isAtEnd = scrollState.isAtEnd()

        // Consume the fling only at edges
        val consume = run {
            when{
                (isAtStart && available.x > 0f || isAtEnd && available.x < 0f) ->
                    available
                else->
                    0f
            }
        }
        return if (consume != 0f) available else Velocity.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {

        if (available.x != 0f){
            val log="onPostScroll source=$source available=$available"
            AppLogger.log("click", log)
        }


        // Consume what is left of user scrolls
        return if (source.toString() == "UserInput") available else Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Velocity.Zero // Leave the remaining velocity to the parent
    }
}
