package app.settings

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import app.changeicon.IconPickerViewModel
import app.functions.AppHolder
import com.video.api.getMoshi
import com.video.bean.Channel
import storage.codec.BooleanPref
import storage.codec.FloatPref
import storage.codec.IntListCodec
import storage.codec.IntPref
import storage.codec.LongListCodec
import storage.codec.LongPref
import storage.codec.PreferenceStore
import storage.codec.StringPref

/**
 * 本地存储键值定义
 *
 * 该文件包含应用程序的持久化配置项，使用 [storage.codec.PreferenceStore] 系统进行存储
 * 主要分为以下类别：
 * - 网络相关：域名、CDN配置等
 * - 用户认证：令牌、用户信息等
 * - 应用设置：界面偏好、功能开关等
 * - 缓存数据：游戏URL、广告列表等
 */
@SuppressLint("StaticFieldLeak")
object LocalData : PreferenceStore("LocalData"){
    init {
        // The store's file is in the app's files dir (previews hand their context in ChannelContent).
        AppHolder.getContext()?.let { context = it }
    }

    /**
     * 是否启用API接口数据打印
     */
    var isPrintApi = false

    /**
     * 最新的游戏连接地址
     */
    var newGameUrl by StringPref("newGameUrl")
        /**
         * Only this object can write it. Other code can only read it.
         */
        private set

    /**
     * 保存最新游戏连接地址的时间戳
     */
    private var saveNewGameUrlTime by LongPref("saveNewGameUrlTime")

    /** Keeps the game address with the time it was got (epoch ms): the one writer of both. */
    fun saveNewGameUrl(url: String) {
        newGameUrl = url
        saveNewGameUrlTime = System.currentTimeMillis()
    }

    /**
     * 当前使用的图片CDN地址
     */
    var currentImageCdn by StringPref("currentImageCdn")

    /**
     * 当前使用的API域名
     */
    var currentApiDomain by StringPref("currentApiDomain")

    /**
     * 快速API域名
     */
    var fastApiDomain by StringPref("fastApiDomain")

    /**
     * 当前使用的视频CDN地址
     */
    var currentVideoCdn by StringPref("currentVideoCdn")
    /**
     * Stored under the key "deviceId1", not the property name. Changing the key leaves already
     * saved values unread.
     */
    var deviceId by StringPref("deviceId1")

    init {
        // The id the guest account is made and logged in with (the device-ID SDK's, which stays
        // out: README); made once and kept.
        if (deviceId.isEmpty()) deviceId = java.util.UUID.randomUUID().toString()
    }


    val apiDomains by lazy { hashSetOf<String>() }

    var isOpenPin by BooleanPref("isOpenPin", false)

    var memberUser by StringPref("memberUser")
    var token by StringPref("token")

    /**
     * Held in memory only and starts empty. It is not loaded from token at startup.
     */
    val tokenState = mutableStateOf("")

    val loginTokenState = mutableStateOf("")

    var userId by LongPref("userId")

    fun saveUser() {
        val moshi = getMoshi()//moshi的get方法
        // Serializes the runtime class of LocalUserInfo.user, so that value must already be set
        // before this is called.
        val jsonAdapter = moshi.adapter(LocalUserInfo.user.javaClass)//adapter对象
        val json: String = jsonAdapter.toJson(LocalUserInfo.user)
        memberUser = json
    }
    fun getTokenStateValue(): String{
        return LocalData.tokenState.value
    }
    var currentAutoScrollProgress by FloatPref("currentAutoScrollProgress", 0.33333333f)
    var currentBrightnessProgress by FloatPref("currentBrightnessProgress", 1f)
    var aiUser by StringPref("aiUser")
    var gameUserInfo by StringPref("gameUserInfo")
    var advertiseList by StringPref("advertiseList")
    /**
     * The key "aiTemplateCoin" differs from the property name. Keep it so existing data is still
     * read.
     */
    var baseAITemplateCoin by IntPref("aiTemplateCoin", 0)
    var channelString by StringPref("channel")
    var channelCode by StringPref("channelCode")
    var inviteCode by StringPref("inviteCode")
    var pinString by StringPref("pin")
    var updUserChannelInviteCode by BooleanPref("updUserChannelInviteCode", false)
    var isNew by BooleanPref("isNew", true)
    /**
     * Must stay above iconNameIndex. Object properties initialize in order, and the key string is
     * built when that delegate is created.
     */
    private val iconNameKey =Channel.current.pkg
    /**
     * One stored index per package. The default is the last position in altIcons.
     */
    var iconNameIndex by IntPref("iconNameIndex_${iconNameKey}",
        IconPickerViewModel.altIcons.size-1
    )

    var isSaveCylaLin by BooleanPref("isSaveCylaLin", false)
    override fun getCodecs() = arrayOf(LongListCodec, IntListCodec)
}
