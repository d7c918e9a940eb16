package com.video.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import advertise.AdvertiseJumpHelper
import app.chat.MainViewModel
import app.crypto.AppLogger
import app.membercenter.SlideActivity
import app.membercenter.ThemedComposables
import app.shortvideo.sideitems.pendingIds
import app.shortvideo.sideitems.selectedIds
import app.video.screen.followCache
import com.video.business.advertise.AdvertiseJumpBean

class MainActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set first. An "item" extra then goes to AdvertiseJumpHelper, and with no item
        // there is no jump.
        setContent(content = ThemedComposables.ThemedPreview)
       val item= intent.getParcelableExtra<AdvertiseJumpBean>("item")
        item?.let {
            AdvertiseJumpHelper.handleJump(this,it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.log("test", "onNewIntent  ======")
        // Reads the delivered intent parameter; getIntent() still returns the intent this activity
        // was first launched with.
        val newToday = intent.getBooleanExtra("newUser", false)

        // 新用户时清除缓存
        if (newToday) {
            MainViewModel.errorState.value=true
            followCache.clear()
            selectedIds.clear()
            pendingIds.clear()
        }

       // These states are written on every new intent, so an absent flag sets them back to false.
       val  isRefresh = intent.getBooleanExtra("goToMine", false)
        MainViewModel.loadingState.value=isRefresh

        val goToDiscovery = intent.getBooleanExtra("goToDiscovery", false)
        MainViewModel.refreshingState.value=goToDiscovery

    }
}
