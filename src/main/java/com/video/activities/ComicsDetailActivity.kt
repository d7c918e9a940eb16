package com.video.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.membercenter.SlideActivity
import app.theme.ChannelScreen
import com.video.business.discovery.norveVo.beans.ComicsDetail

/**
 * A comic's detail page: chapters, categories and recommendations. The reader opens it with the
 * loaded ComicsDetail and a launcher; a favourite set here goes back to it as the result.
 */
class ComicsDetailActivity : SlideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a detail there is nothing to show.
        val comicsDetail = intent.getParcelableExtra<ComicsDetail>(COMICS_DETAIL_KEY) ?: return finish()
        setContent {
            ChannelScreen.customTheme(ComicsDetailContent(comicsDetail, this))
        }
    }

    fun onBack() {
        finish()
    }

    companion object {
        const val COMICS_DETAIL_KEY = "comicsDetail"
    }
}
