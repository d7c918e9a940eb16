package app.api.continuation

import app.settings.LocalUserInfo
import com.video.api.apis.post
import com.video.api.apis.postForText
import com.video.bean.LoginResult
import com.video.bean.User

/** The session of this device: guest account, login and the current user. */
object UserSessionApi {
    /** Makes (or finds) the guest account of this device. */
    suspend fun guestRegister(deviceId: String): Result<User> = runCatching {
        post("/user/guest-register", User::class.java, "deviceId" to deviceId)
    }

    /** Logs the device's account in (the body's oauthId names it). */
    suspend fun login(): Result<LoginResult> = runCatching {
        post("/user/login", LoginResult::class.java)
    }

    /** The logged-in user, kept as LocalUserInfo's user. */
    suspend fun getCurrentUser(): Result<User> = runCatching {
        post<User>("/user/current", User::class.java).also { LocalUserInfo.setUser(it) }
    }

    suspend fun fetchUserInfo() = getCurrentUser()

    suspend fun getUserInfo(userId: Long): Result<User> = runCatching {
        post("/user/info", User::class.java, "id" to userId)
    }

    suspend fun addPlayCount(videoId: Long): Result<String> = runCatching {
        postForText("/video/play-count/add", "id" to videoId)
    }
}
