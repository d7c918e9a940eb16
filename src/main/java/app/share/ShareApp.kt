package app.share

import android.content.Context
import android.content.Intent
import com.video.activities.ShareInviteAndActActivity

/** Share to earn: opens the share and invite page (the invite link, its QR code and the reward rules). */
fun shareApp(context: Context) {
    context.startActivity(Intent(context, ShareInviteAndActActivity::class.java))
}
