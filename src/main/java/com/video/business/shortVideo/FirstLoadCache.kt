package com.video.business.shortVideo

import storage.codec.PreferenceStore
import app.functions.AppHolder

class FirstLoadCache : PreferenceStore("short_video_first_load") {
    init {
        // 在初始化时设置 context
        context = AppHolder.getContext()
    }
}
