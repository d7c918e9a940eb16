/*
 * Base for Media3 preload status controls, giving them a shared mutable current index to measure
 * each item's preload target against.
 */
package app.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl

@UnstableApi
abstract class BasePreloadStatusControl : TargetPreloadStatusControl<Int, DefaultPreloadManager.PreloadStatus> {
    var currentIndex: Int = 0
}
