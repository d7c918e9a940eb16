package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.bean.AppUser

class CommunityUserHomeActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appUser = intent.getParcelableExtra<AppUser>("appUser")
        // A missing "appUser" extra closes the screen at once, so the content below always gets a
        // non-null AppUser.
        if (appUser == null) {
            finish()
            return
        }
        setContent {
            ChannelScreen.ChannelContent {
                CommunityUserHomeContent(appUser = appUser, activity = this)
            }
        }
    }

    companion object {
        const val USER_FOR_HOME = "appUser"
    }
}
