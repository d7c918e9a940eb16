package source

import com.video.bean.Channel

/** The video data source's key, a setting of the channel (channel.properties: video.key). */
object KeyProvider {
    @JvmStatic
    fun getKey(): String = Channel.config.videoKey
}
