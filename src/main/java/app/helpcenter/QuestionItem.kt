/*
 * Adds one card per question to a lazy list. Each card has a title row in the accent color, led by
 * a small rotated square, with the body text below it.
 */
package app.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.rotate
import app.compose3.AppShapes
import app.theme.ChannelScreen
import app.theme.FontStyles.bodyTextStyle
import com.video.bean.Question

/**
 * No key is passed to items, so each card is identified by its position, and inserting a question
 * shifts the identity of the cards after it.
 */
fun LazyListScope.questionItems(questions: List<Question>) {
    // The first padding leaves a 10dp gap above and beside each card and none below it, and the
    // padding after the background insets the content 10dp inside the card shape.
    items(questions) { item ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                .background(ChannelScreen.defaultTheme.itemSpacing, AppShapes.cardShape)
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 7dp square rotated 45 degrees draws as a diamond bullet, and the end padding
                // sits outside the rotated layer, keeping a fixed 5dp gap before the title.
                Spacer(
                    modifier = Modifier.padding(end = 5.dp).rotate(45.0f)
                        .size(7.dp)
                        .background(ChannelScreen.defaultTheme.accentColor)
                )
                Text(
                    text = item.title,
                    style = bodyTextStyle(ChannelScreen.defaultTheme.accentColor, 14.sp)
                )
            }
            Text(
                text = item.body,
                modifier = Modifier.padding(top = 8.dp),
                style = bodyTextStyle(ChannelScreen.defaultTheme.contentColor, 14.sp)
            )
        }
    }
}
