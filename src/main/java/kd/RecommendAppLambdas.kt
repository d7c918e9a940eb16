/*
 * Two composable lambdas draw the fixed header for the recommended-app screen: a centred advertise
 * banner, then a one-line heading in the theme's primary text colour. RecommendAppView calls them
 * in that order above the refreshing grid, so neither scrolls nor refreshes with the list.
 */
package kd

import advertise.SplashAdvertiseView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.DimenExt
import androidx.compose.material3.Text
import app.theme.ChannelScreen
import app.theme.FontStyles

object RecommendAppLambdas {
    val contentLambda: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The height follows the padded width through aspectRatio; for example, 340dp of width
            // gives about 140dp of height.
            val modifier = Modifier.padding(10.dp).fillMaxWidth().aspectRatio(2.4275362f)
            SplashAdvertiseView(modifier)
        }
    }
    val titleLambda: @Composable () -> Unit = {
        val text = "应用推荐"
        val modifier = Modifier.padding(10.dp).fillMaxWidth()
        val theme = ChannelScreen.getDefaultTheme().primaryTextColor
        val size = DimenExt.sp(14)
        Text(text, modifier, style = FontStyles.fontWeight400(theme, size))
    }
}
