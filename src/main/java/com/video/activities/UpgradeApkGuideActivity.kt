/*
 * Shows an upgrade guide for the AppInfoData parcel passed in the newApkInfo extra, inside the
 * custom theme; onBack finishes the activity.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import com.video.bean.AppInfoData
import app.theme.ChannelScreen.customTheme

class UpgradeApkGuideActivity : SlideActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, onCreate returns before setContent and no content is set.
        val appInfo =
            intent.getParcelableExtra<AppInfoData>("newApkInfo") ?: return
        setContent {
            customTheme {
                UpgradeApkGuideContent(appInfo, this@UpgradeApkGuideActivity)
            }
        }
    }

    fun onBack() {
        finish()
    }
}
