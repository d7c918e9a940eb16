package app.playback

/** Defaults of a video view's state (VideoState.state starts empty). */
object PlaybackDefaults {
    val initialState: Any? = null
}
