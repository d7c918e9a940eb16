package repository

/** The account page's name for the user API (uploadImage, updateAvatar). */
typealias AccountRepository = com.video.api.apis.UserApi
