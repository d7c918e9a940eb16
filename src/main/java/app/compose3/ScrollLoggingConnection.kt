/*
 * Observes nested scrolling around a lazy list and logs each post-scroll, and each post-fling with
 * vertical velocity, along with whether the list is at its start or end. It takes nothing before
 * children scroll or fling. Afterwards it claims all leftover scroll from user input and all
 * leftover fling velocity, so outer scroll containers receive none of it.
 */
package app.compose3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.crypto.AppLogger
import app.ui.isAtEnd
import app.ui.isAtStart

internal class ScrollLoggingConnection(
    private val listState: LazyListState,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val scrollAtStart = listState.isAtStart()
        val scrollAtEnd = listState.isAtEnd()
        AppLogger.log(
            "click",
            "onPostScroll source=$source " +
            "consumed=$consumed available=$available " +
            "isAtStart=$scrollAtStart isAtEnd=$scrollAtEnd",
        )
        // Only a source whose string form is exactly UserInput has its leftover claimed; any other
        // source returns zero, and the parent keeps that delta.
        if (source.toString() == "UserInput") {
            if ((scrollAtStart && available.x > 0f) ||
                (scrollAtEnd && available.x < 0f)
            ) {
                // Edge reached in the scroll direction; the delta is passed on unchanged.
            }
            return available
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val scrollAtStart = listState.isAtStart()
        val scrollAtEnd = listState.isAtEnd()
        // Logging depends on nonzero vertical velocity, but the edge check below runs either way.
        if (available.y != 0f) {
            AppLogger.log(
                "click",
                "onPostFling consumed=$consumed " +
                "available=$available " +
                "isAtStart=$scrollAtStart isAtEnd=$scrollAtEnd",
            )
        }
        // Both outcomes return available, so the whole remaining velocity is claimed whether or
        // not the list is at an edge.
        if ((scrollAtStart && available.y > 0f) ||
            (scrollAtEnd && available.y < 0f)
        ) {
            return available
        }
        return available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }
}
