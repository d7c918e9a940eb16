package layout

import androidx.compose.foundation.layout.BoxScope

/** The scope a screen's content object is drawn in: ChannelScreen's Box. */
typealias ContentScope = BoxScope
