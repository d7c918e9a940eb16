package video

/** The name pip/ gives the player view's state (app.video.state.VideoPlayerState). */
typealias VideoState = app.video.state.VideoPlayerState
