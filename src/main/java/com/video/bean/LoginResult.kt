package com.video.bean

/** What a login hands back: the token for the Authorization header, the user and a refresh token. */
data class LoginResult(val token: String = "", val userId: Long = 0L, val refreshToken: String = "")
