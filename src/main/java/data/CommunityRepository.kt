package data

/** The community page's name for the post API: its categories come from CommunityApi.getPostCategories. */
typealias CommunityRepository = com.video.api.apis.CommunityApi
