/*
 * A preference store named short_video_first_load whose snapshot keeps only its BooleanEntry
 * values; ShortVideoViewModel.isFirstLoaded looks up first-load flags by key in it.
 */
package com.video.business.shortVideo

import storage.codec.PreferenceStore
import app.functions.AppHolder
import app.pelnotra.BooleanEntry

class FirstLoadCache : PreferenceStore("short_video_first_load") {
    init {
        // 在初始化时设置 context
        context = AppHolder.getContext()
    }

    /** The stored flags as they are now. */
    class Snapshot(val entries: Map<String, BooleanEntry>)

    @Suppress("UNCHECKED_CAST")
    fun snapshot() = Snapshot(settings.data.filterValues { it is BooleanEntry } as Map<String, BooleanEntry>)
}
