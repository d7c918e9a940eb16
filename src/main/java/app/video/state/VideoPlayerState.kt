package app.video.state

/** The name most callers give VideoState (the player view's state). */
typealias VideoPlayerState = VideoState
