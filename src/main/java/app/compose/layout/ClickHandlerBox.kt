/*
 * Provides a clickable box that requests every permission in filtersToShow and runs doClick only
 * when all of them are granted.
 */
package app.compose.layout

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose3.clickableWithRipple

@Composable
fun ClickHandlerBox(filtersToShow: Array<String>, doClick: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            doClick()
        }
    }
    Box(
        modifier = Modifier.clickableWithRipple(onClick = { launcher.launch(filtersToShow) }),
    )
}
