package androidx.lifecycle

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.compose3.keepScreenOnEffect
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** B: whether a domain from a list is a usable http(s) address; g: the screen stays on while [g]'s flag holds (a player plays). */
object w_2 {
    @JvmStatic
    fun B(domain: String): Boolean = domain.toHttpUrlOrNull() != null

    @Composable
    fun g(keepOn: Boolean) {
        val context = LocalContext.current
        LaunchedEffect(keepOn) { keepScreenOnEffect(keepOn, context as? Activity) }
    }
}
