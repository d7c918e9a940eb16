/*
 * Shows the comic hot recommend content with the given backgroundColor, called through the
 * file-level hotRecommendContent reference. The call is left out whenever the skip check on
 * changed passes.
 */
package com.video.activities

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.comics.uc
import hotrecommend.ComicHotRecommendContent

/** Content of the activity's customTheme block. */
class ThemedBackground(
    private val backgroundColor: Long
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            uc<(Long, Composer, Int) -> Unit>(hotRecommendContent)(backgroundColor, composer, 0)
        }
    }
}

/**
 * A function reference to ComicHotRecommendContent, typed as a composable that takes a Long.
 */
private val hotRecommendContent: @Composable (Long) -> Unit = ::ComicHotRecommendContent
