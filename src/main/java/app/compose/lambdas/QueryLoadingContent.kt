/*
 * Builds a full-size loading view as a composable lambda: a loading animation above dim white
 * waiting text, centered both ways.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layout.LoadingIndicator as LoadingAnim

/**
 * Any mode other than 2 shows the view, and mode 2 yields a lambda that draws nothing. mode is
 * captured when this function is called, so a different mode needs a new lambda.
 */
internal fun QueryLoadingContent(mode: Int): @Composable () -> Unit = {
    if (mode != 2) {
        // The padding comes before fillMaxSize, so the centered content fills the space left
        // inside the 10 dp side margins.
        Column(
            modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingAnim()
            Spacer(Modifier.height(10.dp))
            // The 0.3 alpha keeps the message faint next to the animation.
            Text(
                text = "档案查询中，请等待~",
                style = TextStyle(color = Color.White.copy(0.3f), fontSize = 14.sp)
            )
        }
    }
}
