/*
 * Picks a value by kind: 0 passes the current CDN host and list to C, 1 reads index 2, otherwise
 * the list size.
 */
package app.video.detail

import com.video.bean.Channel

class ChannelCdnProvider(private val kind: Int, private val channelCdns: List<*>) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> io.sentry.config.b_2.C(Channel.getCdnHost(), channelCdns)
            1 -> channelCdns[2] as Int
            else -> channelCdns.size
        }
    }
}
