package com.video.activities

import app.callbacks2.ActionDispatcher
import androidx.compose.runtime.Composable
import layout.ContentScope
import kd.RecommendAppUi

/**
 * Content block for RecommendAppActivity. It holds no state of its own.
 */
class RecommendAppComposable(private val activity: RecommendAppActivity) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        RecommendAppUi.Content(ActionDispatcher(7, activity))
    }
}
