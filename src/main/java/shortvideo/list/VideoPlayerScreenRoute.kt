package shortvideo.list

import android.content.Context
import android.content.Intent
import com.video.activities.ShortVideoDetailActivity
import com.video.bean.Video
import com.video.business.shortVideo.ShortViewListType

/** Opens the short-video player page on a video of a list (the extras ShortVideoDetailActivity reads). */
object VideoPlayerScreenRoute {
    fun goto(context: Context, video: Video, type: ShortViewListType?) {
        context.startActivity(
            Intent(context, ShortVideoDetailActivity::class.java)
                .putExtra("videoId", video.id.toInt())
                .putExtra("shortViewListType", type)
        )
    }
}
