/*
 * Abstract PagerState subclass that passes its start page and offset fraction straight to
 * PagerState.
 */
package app.compose3

import androidx.compose.foundation.pager.PagerState

abstract class SpacerBase(index: Int, fraction: Float) : PagerState(index, fraction)
