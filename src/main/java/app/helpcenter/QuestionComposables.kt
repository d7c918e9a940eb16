/*
 * Holds two shared lazy-list item bodies. One is an empty-state view that fills the parent list,
 * and the other is a loading indicator used as a footer.
 */
package app.helpcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.layout.EmptyState
import app.compose.layout.LoadingIndicator

object QuestionComposables {

    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyState(Modifier.fillParentMaxSize())
    }

    val footerLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }
}
