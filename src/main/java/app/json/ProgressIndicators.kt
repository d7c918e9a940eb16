package app.json

/** The app's start-up state: App sets initialized once it has started; ActivityTracker sends pages created before that to the splash. */
object ProgressIndicators {
    @Volatile
    var initialized = false
}
