package com.video.business.shortVideo

/** The players' colours: the pink of the bottom progress line. */
object ShortVideoColors {
    val progressBrush = Gradients.primary
}
