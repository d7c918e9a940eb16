package util

import com.video.bean.Video

/** The day a video was published, the date part of its createdTime ("2023-11-14 22:13:20" gives "2023-11-14"). */
fun formatPublishTime(video: Video): String = video.createdTime.substringBefore(' ')
