package app.user

import android.content.Context
import app.nav.openCommunityUserHome
import com.video.bean.Video

/** Opens the home page of a video's uploader. */
fun openUserPage(context: Context, video: Video) = openCommunityUserHome(context, video.appUser)
