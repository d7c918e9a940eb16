/*
 * Holds five list-header composables, each a spacer with 10 dp of padding on every side. That
 * gives a gap of 10 + 10 = 20 dp at the top of a result page, and each page gets the same gap.
 */
package search.result

import androidx.compose.foundation.layout.Spacer as spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SearchResultComposables{
    val contentOne:@Composable ()->Unit={
        spacer(modifier = Modifier.padding(10.dp))
    }

    val contentTwo:@Composable ()->Unit={
        spacer(modifier = Modifier.padding(10.dp))
    }

    val contentThree:@Composable ()->Unit={
        spacer(modifier = Modifier.padding(10.dp))
    }

    val contentFour:@Composable ()->Unit={
        spacer(modifier = Modifier.padding(10.dp))
    }

    val contentFive:@Composable ()->Unit={
        spacer(modifier = Modifier.padding(10.dp))
    }
}
