/*
 * Passes the id, title and header and footer flags through to AIMakeScreen, whose callback
 * finishes the activity.
 */
package com.video.activities

import ai.syreno.AIMakeScreen
import androidx.compose.runtime.Composable

@Composable
fun AIMakeActivity.AIMakeContent(
    id: Long, title: String, showHeader: Boolean, showFooter: Boolean
) {
    AIMakeScreen(id, title, showHeader, showFooter) { finish() }
}
