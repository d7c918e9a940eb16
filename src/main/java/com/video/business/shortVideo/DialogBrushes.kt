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

/** Brushes of the share-and-invite page's cards (and the red gradient of the reward buttons). */
object ShortVideoComposables {
    val horizontalGradientRed = Gradients.primary
    val headerBrush = Brush.verticalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC)))
    val cardBrush = Brush.verticalGradient(listOf(Color(0xFF3A2A4A), Color(0xFF212439)))
    val cardBorderBrush = Brush.verticalGradient(listOf(Color(0xFFFF8B8B), Color(0x33FFFFFF)))
    val inviteBorderBrush = Brush.horizontalGradient(listOf(Color(0xFFFF5EAC), Color(0x33FFFFFF)))
}
