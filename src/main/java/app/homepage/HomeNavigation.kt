package app.homepage

import android.content.Context
import android.content.Intent
import com.video.activities.ShareInviteAndActActivity

/** The home tab's floating share-money button opens the share and invite page. */
fun openShareMoneyPage(context: Context) {
    context.startActivity(Intent(context, ShareInviteAndActActivity::class.java))
}
