package playback

/** The player side a short-video list is loaded for (the feed's player manager). */
interface PlayFile
