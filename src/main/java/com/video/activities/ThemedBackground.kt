package com.video.activities

import androidx.compose.runtime.Composer
import hotrecommend.ComicHotRecommendContent

/** Content of the activity's customTheme block. */
class ThemedBackground(
    private val backgroundColor: Long
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: b0.p_2,
        composer: Composer,
        changed: Int
    ) {
        // Skipped only when the flags report nothing changed or forced. Otherwise backgroundColor
        // is passed unchanged.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComicHotRecommendContent(backgroundColor, composer, 0)
        }
    }
}
