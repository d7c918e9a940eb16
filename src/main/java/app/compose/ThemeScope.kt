package app.compose

import androidx.compose.foundation.layout.BoxScope

/** The scope a screen's content object draws in: ChannelScreen's root Box. */
typealias ThemeScope = BoxScope
