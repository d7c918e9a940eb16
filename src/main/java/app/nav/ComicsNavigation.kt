@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.video.activities.ComicsDetailActivity
import com.video.activities.ComicsReadActivity
import com.video.business.discovery.norveVo.beans.ComicItem
import com.video.business.discovery.norveVo.beans.ComicsDetail

// The comic pages' openers, part of NavigationKt with Navigation.kt.

fun openComicsRead(context: Context, id: Long) {
    // All these helpers go through navActivity, so a second open within 200 ms of any navigation
    // is silently ignored.
    context.navActivity(ComicsReadActivity::class.java, configureIntent = {
        putExtra(ComicsReadActivity.COMICS_ID, id)
    })
}

/** A comic list's card opens the comic: the reader is the comic page that opens from an id. */
fun openComicDetail(context: Context, id: Long) = openComicsRead(context, id)

fun openComicDetail(context: Context, comic: ComicItem) = openComicDetail(context, comic.id)

fun openComicsDetail(context: Context, launcher: ActivityResultLauncher<Intent>, comicsDetail: ComicsDetail) {
    // Because a launcher is given, the result goes back to the caller and the slide animation is
    // used. The 200 ms debounce still applies.
    context.navActivity(ComicsDetailActivity::class.java, launcher = launcher,  configureIntent = {
        putExtra(ComicsDetailActivity.COMICS_DETAIL_KEY, comicsDetail)
    })
}
