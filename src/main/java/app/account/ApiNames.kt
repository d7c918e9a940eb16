package app.account

/** The callers' name in this package for the account API. */
typealias UserApi = com.video.api.apis.UserApi
