package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.comic.ranking.ComicRankingDetailView

/**
 * Renders from resId alone, so no callback or view model is remembered here.
 */
class ResourceIdContent(val resId: Int) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComicRankingDetailView(resId, 0, composer)
        }
    }
}
