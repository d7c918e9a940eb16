package app.api

/** The server answered with a code other than 200; message is the server's message. */
class ApiException(message: String, val code: Int, val urlPath: String = "") : Exception(message)
