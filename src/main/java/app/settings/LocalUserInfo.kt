package app.settings

import androidx.compose.runtime.mutableStateOf
import app.api.continuation.UserSessionApi
import app.crypto.AppLogger
import com.video.api.getMoshi
import com.video.bean.AIUserInfo
import com.video.bean.GameUserInfo
import com.video.bean.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LocalUserInfo {
    val userState = mutableStateOf(User())
    val aiUserState = mutableStateOf(AIUserInfo())
    val gameUserState = mutableStateOf(GameUserInfo())
    val user: User get() =  userState.value
    val aiUserInfo: AIUserInfo get() = aiUserState.value
    var refreshToken = ""
    /** The address the server saw for this user, reported with the channel. */
    val ipAddress: String get() = user.ipAddress
    fun setUser(user: User) {
        // The state is set first because saveUser serializes LocalUserInfo.user, which reads this
        // value.
        userState.value = user
        LocalData.saveUser()
    }
    fun setAiUserInfo(aiUser: AIUserInfo) {
        aiUserState.value = aiUser
        val moshi = getMoshi()//moshi的get方法
        val jsonAdapter = moshi.adapter(aiUserInfo.javaClass)//adapter对象
        val json: String = jsonAdapter.toJson(aiUserInfo)
        LocalData.aiUser = json
    }
    fun saveLoginToken(token:String,userId:Long){
        LocalData.userId = userId
        // Tokens are not written to the log, only whether the stored one differs
        var st = "token changed="+(LocalData.token != token)
        AppLogger.d("token",st)
        // The token and its state change only when the value differs. The user is saved either
        // way.
        if (LocalData.token != token) {
            LocalData.token = token
            LocalData.loginTokenState.value = token
        }
        LocalData.saveUser()
    }
    /** Fetches the user again (balance, VIP) in the background; the pages read the new value. */
    fun refresh() {
        CoroutineScope(Dispatchers.IO).launch { UserSessionApi.getCurrentUser() }
    }

    suspend fun registerAndLogin(is16: Boolean){
        // When is16 is set, a guest account is registered with the device id before login. Any
        // failed step throws and skips the rest.
        if(is16){
            val device: String = LocalData.deviceId
            val r = UserSessionApi.guestRegister(device).getOrThrow()
            LocalUserInfo.setUser(r)
        }
        val resp = UserSessionApi.login().getOrThrow()
        // Kept in memory only. It is not written to LocalData.
        refreshToken = resp.refreshToken
        saveLoginToken(resp.token, resp.userId)
        UserSessionApi.getCurrentUser().getOrThrow()
    }
}

/** The splash's names for the session and the stored settings. */
typealias UserLoader = LocalUserInfo
typealias UserSettings = LocalData

suspend fun LocalUserInfo.load(is16: Boolean) = registerAndLogin(is16)
fun LocalData.token(): String = token
/** True once an advertise list was stored by an earlier start. */
val LocalData.hasCache get() = advertiseList.isNotEmpty()
