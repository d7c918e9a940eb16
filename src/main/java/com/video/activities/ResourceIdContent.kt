/*
 * Renders ComicRankingDetailView for the given resource id, with no view model lookup and no back
 * callback.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.comics.uc
import app.compose.ThemeScope
import app.comic.ranking.ComicRankingDetailView

class ResourceIdContent(val resId: Int) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            uc<(Int, Composer, Int) -> Unit>(rankingDetailView)(resId, composer, 0)
        }
    }
}

/**
 * A reference to ComicRankingDetailView, kept as a composable function value with one Int
 * parameter.
 */
private val rankingDetailView: @Composable (Int) -> Unit = ::ComicRankingDetailView
