/*
 * Renders AIScreen as this activity's content, with a callback that finishes the activity.
 */
package com.video.activities

import ai.AIScreen
import androidx.compose.runtime.Composable

@Composable
fun AIActivity.AIActivityContent() {
    AIScreen { finish() }
}
