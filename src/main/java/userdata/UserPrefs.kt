package userdata

import androidx.compose.runtime.MutableState
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.bean.User

/** The stored login under the names ApiRequest.execute clears it by: LocalData's token and saved user. */
object UserPrefs {
    var token: String
        get() = LocalData.token
        set(value) { LocalData.token = value }
    var userJson: String
        get() = LocalData.memberUser
        set(value) { LocalData.memberUser = value }
    var sessionId: String = ""
    var loginTime: Long = 0L

    /** LocalData writes each value as it is set. */
    fun commit() {}
}

/** The user in memory (LocalUserInfo) and the lock its login changes take. */
object UserSession {
    val lock = Any()
    val currentUser: MutableState<User> get() = LocalUserInfo.userState
}
