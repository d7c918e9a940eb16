package callback

/** Told when a request the user started has gone through. */
fun interface ActionCallback {
    fun invoke()
}
