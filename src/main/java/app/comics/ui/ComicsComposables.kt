/*
 * Holds a lazy-list item content lambda that renders ComicsItemContent with no arguments.
 */
package app.comics.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComicsComposables {
    val `item$lambda`: @Composable LazyItemScope.() -> Unit = {
        ComicsItemContent()
    }
}
