package state

import app.crypto.Result

/** The home category screen's name for a load's state (the main screen's and the config's). */
typealias LoadState = Result<*>

/** A load is ready once it has succeeded. */
fun Result<*>.isReady(): Boolean = this is Result.Success
