/*
 * Holds the header shown at the top of the app center grid: a loading indicator centred in a
 * column.
 */
package app.appcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.layout.LoadingIndicator

object AppCenterComposables {
    val contentLambda: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indicator fills the row width and takes its height from the ratio, so at 340dp
            // wide it is about 140dp tall.
            LoadingIndicator(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .aspectRatio(2.4275362f),
            )
        }
    }
}
