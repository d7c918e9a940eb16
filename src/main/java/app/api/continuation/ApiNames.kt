package app.api.continuation

/** The callers' names in this package for the API objects of com.video.api.apis. */
typealias SystemConfigHttpApi = com.video.api.apis.SystemConfigHttpApi
typealias HostDataRepository = com.video.api.apis.SystemConfigHttpApi
