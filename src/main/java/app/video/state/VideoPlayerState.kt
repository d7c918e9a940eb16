package app.video.state

/** The other name some callers give VideoPlayerState (the player view's state). */
typealias VideoState = VideoPlayerState
