package com.video.business.shortVideo

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The like icon's size: it springs up to full size when the video is liked and rests smaller when not. */
@Composable
fun rememberProgressState(liked: Boolean): State<Dp> =
    animateDpAsState(if (liked) 30.dp else 26.dp, spring(dampingRatio = 0.4f), label = "like")
