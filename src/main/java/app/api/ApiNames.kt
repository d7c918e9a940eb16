package app.api

/** The callers' names in this package for the API objects. */
typealias UserApi = com.video.api.apis.UserApi
typealias SearchHttpApi = app.api.continuation.SearchRepository
typealias AIApi = com.video.api.apis.AIApi
