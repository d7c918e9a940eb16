package com.video.business.shortVideo

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The pink-to-dark header band of the system notice dialog. */
val headerGradientBrush = Brush.verticalGradient(listOf(Color(0xFFF42C54), Color(0xFF2A2A2A)))

/** Gradients of the dialog headers (the upgrade notice). */
object Gradients {
    val primary = Brush.horizontalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC)))
}

/** The gold of the open-membership button on the short-video limit overlay. */
val VipButtonBrush = Brush.horizontalGradient(listOf(Color(0xFFFBE3B5), Color(0xFFE9B86C)))
