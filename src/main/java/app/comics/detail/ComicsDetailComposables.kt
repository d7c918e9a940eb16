/*
 * Holds a shared loading placeholder, a full-width 50 dp ListFooter, kept as a composable lambda
 * so it can be passed where a slot is expected.
 */
package app.comics.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.ListFooter

object ComicsDetailComposables {

    val loadingContent: @Composable () -> Unit = {
        ListFooter(
            Modifier.fillMaxWidth().height(50.dp)
        )
    }
}
