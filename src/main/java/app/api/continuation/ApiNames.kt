/*
 * Gives this package's callers their own names for the API objects of com.video.api.apis; each
 * alias is the very same type, so HostDataRepository and SystemConfigHttpApi, for one, are
 * interchangeable.
 */
package app.api.continuation

/** The callers' names in this package for the API objects of com.video.api.apis. */
typealias SystemConfigHttpApi = com.video.api.apis.SystemConfigHttpApi
typealias HostDataRepository = com.video.api.apis.SystemConfigHttpApi
typealias UserApi = com.video.api.apis.UserApi
typealias VideoRepository = com.video.api.apis.VideoApi
typealias PostRepository = com.video.api.apis.CommunityApi
typealias SearchHttpApi = SearchRepository
typealias AIApi = com.video.api.apis.AIApi
typealias ShareApi = com.video.api.apis.ShareApi
typealias SollaRelApi = com.video.api.apis.SollaRelApi
typealias ProfileQueryApi = com.video.api.apis.ProfileQueryApi
