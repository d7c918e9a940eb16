@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.video.activities.MainActivity

// The openers of the main screen, part of NavigationKt with Navigation.kt.

fun openMain(
    context: Context,
    onActivity: Activity.() -> Unit,
    setExtra: Intent.() -> Unit
) {
    // onActivity runs on the calling activity, not on MainActivity.
    context.navActivity(MainActivity::class.java, onActivity, configureIntent = { setExtra() })
}

fun openMainDefault(
    context: Context,

    configureIntent: Intent.() -> Unit = {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
) {
    openMain(context, {}, configureIntent)
}

/** Brings the main screen back on its discovery tab (MainActivity.onNewIntent reads goToDiscovery). */
fun openDiscovery(context: Context) {
    openMainDefault(context) {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("goToDiscovery", true)
    }
}
