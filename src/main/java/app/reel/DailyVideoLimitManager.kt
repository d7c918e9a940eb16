/*
 * Enforces a daily cap of six plays for users without the member benefit. For each user it stores
 * the last play date and a comma-separated list of the video ids watched that day. Each read or
 * write calls syncDay first and builds its key through keyFor, so stored values are kept apart by
 * LocalData.userId. canPlayVideo decides each play and resets the list when the stored date is not
 * today, while publishState rebuilds a LimitState and pushes it to the flow the reel observes.
 * Factory creates the single instance and publishes its first state.
 */
package app.reel

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.functions.AppHolder
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.bean.Video
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import storage.codec.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 每日视频观看限制管理器 - 使用StateFlow优化
 */
class DailyVideoLimitManager : PreferenceStore("daily_video_limit") {
    data class LimitState(
        val remainingCount: Int = 6,
        val watchedCount: Int = 0,
        val isLimitReached: Boolean = false,
        val watchedVideoIds: Set<Long> = emptySet(),
        /** The limit is in force: the user has no member benefit. */
        val enabled: Boolean = true
    ) {
        /** Videos that still play once the limit is reached: those already watched today. */
        val allowedIds: Set<Long> get() = watchedVideoIds
    }

    // 使用StateFlow管理状态
    private val state = MutableStateFlow(LimitState())
    val scope: StateFlow<LimitState> = state.asStateFlow()
    /** The name the reel reads the state by. */
    val limitState: StateFlow<LimitState> get() = scope

    // 使用 SimpleDateFormat 格式化日期
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private var currentDay: Long = 0

    /**
     * Every read and write calls this first, so currentDay always mirrors LocalData.userId.
     */
    fun syncDay() {
        val latest = LocalData.userId
        if (currentDay != latest) {
            currentDay = latest
        }
    }

    /**
     * Remaining is 6 minus today's count: 4 watched gives 2, and 6 or more gives zero or less,
     * which sets isLimitReached. With no user or no benefit, enabled stays true.
     */
    fun publishState() {
        syncDay()
        val w = countWatchedToday()
        val r = 6 - w
        state.value = LimitState(
            remainingCount = r,
            watchedCount = w,
            isLimitReached = r <= 0,
            watchedVideoIds = loadWatchedIds().toSet(),
            enabled = LocalUserInfo.user?.vipPerk?.memberBenefit?.enabled != true
        )
    }

    // 获取当前日期（格式 "yyyy-MM-dd"）
    // 使用缓存减少日期计算
    private var cachedDate: String? = null
    private var cachedTime: Long = 0
    /**
     * The formatted date is reused for 20 seconds: a call at 1000 ms fills the cache, one at 15000
     * ms reuses it and one at 25000 ms reformats it, so a new day can show up to 20 seconds late.
     */
    fun todayDate(): String {
        val currentTime = System.currentTimeMillis()
        // 如果缓存未失效（20秒内），使用缓存
        if (cachedDate != null && (currentTime - cachedTime) < 20000) {
            return cachedDate!!
        }
        // 否则重新计算
        cachedTime = currentTime
        cachedDate = dateFormat.format(Date())
        return cachedDate!!
    }

    fun loadLastDate(): String {
        syncDay()
        val s = keyFor("last_date")
        val k = settings.getString(s)
        Log.d("DailyVideoLimitManager", "获取用户 ${LocalData.userId} 的最后日期: $k")
        return k!!
    }

    /**
     * A list stored on an earlier day counts as 0.
     */
    private fun countWatchedToday(): Int {
        syncDay()
        val today = todayDate()
        return if (loadLastDate() == today) {
            // 获取当天已观看的视频id
            val ids = loadWatchedIds()
            ids.size
        } else {
            0
        }
    }

    /**
     * Pieces that are not numbers are dropped, so "12,x,7" gives [12, 7].
     */
    fun loadWatchedIds(): List<Long> {
        syncDay()
        val k = keyFor("watched_video_ids")
        val s = settings.getString(k)!!
        return if (s.isEmpty()) emptyList() else {
            s.split(",").mapNotNull { it.toLongOrNull() }
        }
    }

    // 保存最后观看日期
    fun saveLastDate(date: String) {
        syncDay()
        val s = keyFor("last_date")
        settings.putString(s, date)
        Log.d("DailyVideoLimitManager", "设置用户 ${LocalData.userId} 的最后日期: $date")
    }

    // 保存已观看视频的id列表
    fun saveWatchedIds(watchedIds: String) {
        syncDay()
        val s = keyFor("watched_video_ids")
        settings.putString(s, watchedIds)
        Log.d("DailyVideoLimitManager", "设置用户 ${LocalData.userId} 的已观看视频: $watchedIds")
    }

    /**
     * Checks run in order: a free video or a member passes; a stored date other than today clears
     * the list, stores today, republishes and passes; an id already in today's list passes;
     * otherwise the video passes only while fewer than six ids are stored, so a new id with six
     * already stored returns false.
     */
    fun canPlayVideo(video: Video?): Boolean {
        syncDay()
        if (video?.isFree == 1) {
            return true
        }
        // 拥有会员权益的用户可以免费观看
        if (LocalUserInfo.user?.vipPerk?.memberBenefit?.enabled == true) {
            return true
        }
        // 获取最后观看日期
        val todayDate = todayDate()
        val lastDate = loadLastDate()
        // 如果最后观看日期不是今天，重置观看ID列表
        if (lastDate != todayDate) {
            // publishState runs after both writes so the snapshot shows the new day with zero
            // watched.
            saveWatchedIds("")
            saveLastDate(todayDate())
            publishState()
            return true
        }

        // 获取视频id
        val videoId = video?.id ?: -1L

        // 如果当天已经观看过该视频，则允许继续观看
        syncDay()
        val todayDate2 = todayDate()
        val lastDate2 = loadLastDate()
        if (lastDate2 == todayDate2) {
            // 获取当天已观看的视频id
            val ids = loadWatchedIds()
            // 如果已经观看过该视频，则允许继续观看
            if (ids.contains(videoId)) {
                return true
            }
        }

        AppHolder.log("DailyVideoLimitManager", "getTodayWatchCount: ${countWatchedToday()}")

        // 如果已经达到观看限制，则不允许播放
        if (countWatchedToday() < 6) {
            return true
        }
        return false
    }

    /** The video is past today's free plays (the opposite of [canPlayVideo]). */
    fun isDailyLimited(video: Video?): Boolean = !canPlayVideo(video)

    class Factory {
        // Creation is double-checked: the volatile instance is read without a lock, then checked
        // again under synchronized so that concurrent first calls build only one manager. The
        // application context is kept rather than the caller's.
        fun getInstance(context: Context): DailyVideoLimitManager {
            // 如果已存在实例，直接返回
            instance?.let { return it }
            // 创建新实例
            return synchronized(this) {
                instance ?: DailyVideoLimitManager().apply {
                    this.context = context.applicationContext
                    // 保存到单例引用
                    instance = this
                    publishState()
                }
            }
        }
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DailyVideoLimitManager? = null
        /**
         * Each key carries LocalData.userId, so base "last_date" with 42 becomes "last_date_42".
         * Each value therefore has its own date and list.
         */
        fun keyFor(base: String): String {
            return "${base}_${LocalData.userId}"
        }

        val FACTORY = Factory()

        fun getInstance(context: Context): DailyVideoLimitManager = FACTORY.getInstance(context)
    }
}
