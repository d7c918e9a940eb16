package viewmodel

import android.webkit.WebView
import androidx.lifecycle.ViewModel

/** The web game's page: the WebView that shows it, reloaded from the floating menu. */
class GameViewModel : ViewModel() {
    var webView: WebView? = null

    fun reloadGamePage() {
        webView?.reload()
    }

    override fun onCleared() {
        webView?.destroy()
        webView = null
    }
}
