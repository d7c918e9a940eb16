/*
 * Provides the contact-service button as a composable lambda: calling the object returns a lambda
 * that draws a round gradient badge with a two-line white label.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Writing ContactServiceContent() runs the operator invoke below, which builds a new lambda on
 * each call; ComposableSingletons calls it once and keeps that one lambda.
 */
internal object ContactServiceContent {
    /**
     * 联系客服按钮
     */
    operator fun invoke(): @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(58.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFF23462).copy(alpha = 0.8f), Color(0xFFEE66A4).copy(alpha = 0.8f))
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The line break splits the label into two 14 sp lines; with a 15 sp line height they
            // take about 30 sp, which fits inside the 58 dp circle at default font scale.
            Text(
                text = "联系\n客服",
                style = TextStyle(color = Color.White, fontSize = 14.sp, lineHeight = 15.sp)
            )
        }
    }
}
