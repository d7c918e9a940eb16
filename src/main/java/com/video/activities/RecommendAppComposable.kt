/*
 * Shows the recommended-apps view; its callback finishes the hosting activity when the view
 * invokes it.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import layout.ContentScope
import kd.RecommendAppView

class RecommendAppComposable(private val activity: RecommendAppActivity) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        RecommendAppView { activity.finish() }
    }
}
