/*
 * Opens the comic reader: onCreate gives the ComicsViewModel the comic's id from the intent, calls
 * its reload, then shows ComicsReadContent; onBack only finishes the activity.
 */
package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.comic.ranking.ComicsViewModel
import app.membercenter.SlideActivity
import app.theme.ChannelScreen

/** The comic reader: opened with the comic's id (openComicsRead), it loads the detail and the pages. */
class ComicsReadActivity : SlideActivity() {
    /**
     * viewModels returns a Lazy, so the ViewModel is created on the first .value read in onCreate.
     */
    val viewModel = viewModels<ComicsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val comicsVm = viewModel.value
        // A missing COMICS_ID extra gives 0. The id is assigned before reload() is called.
        comicsVm.catalogId = intent.getLongExtra(COMICS_ID, 0)
        comicsVm.reload()
        setContent {
            ChannelScreen.customTheme(ComicsReadContent(this))
        }
    }

    fun onBack() {
        finish()
    }

    companion object {
        const val COMICS_ID = "comicsId"
    }
}
