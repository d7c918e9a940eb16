/*
 * Renders EnterScreen as the content, with a callback that finishes the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import app.channel.EnterScreen

@Composable
fun OriginalEnterActivity.OriginalEnterContent() {
    EnterScreen { finish() }
}
