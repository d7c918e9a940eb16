package api

/** The callers' names in this package for the API objects of com.video.api.apis. */
typealias UserApi = com.video.api.apis.UserApi
typealias VideoApi = com.video.api.apis.VideoApi
typealias AIApi = com.video.api.apis.AIApi
typealias ShareApi = com.video.api.apis.ShareApi
