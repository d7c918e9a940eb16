package app.sdkconfig

/**
 * Stand-in for the install-attribution SDK's configuration. The SDK can't be had here and nothing
 * in the app initialises it, so it stays uninitialised and reports nothing.
 */
object SdkConfig {
    var isInitialized = false
}
