/*
 * Hosts the web game. GameScreen creates a WebView once and hands it to GameViewModel, so the menu
 * can act on the same page. A remembered Boolean switches the corner between a small label and
 * GameMenuContent. GameView runs GameScreen for callers that pass a Composer, and getBoolValue
 * reads the menu state for them.
 */
package game.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.clickableWithRipple
import app.theme.cc
import viewmodel.GameViewModel

/**
 * The web game, another program: its page (the server's game URL) in a WebView, with the menu of
 * refresh, recharge and back over it. Back leaves through [back].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GameScreen(url: String, back: () -> Unit) {
    // viewModel() scopes GameViewModel to the nearest ViewModelStoreOwner, so GameMenuContent
    // receives the same instance, along with the WebView it holds.
    val viewModel: GameViewModel = viewModel()
    // Plain remember, so the menu's open state is not saved if the composition is recreated.
    val isMenuOpen = remember { mutableStateOf(false) }
    // Back is always intercepted, so it leaves the game instead of going back through the page's
    // own history.
    BackHandler { back() }
    Box(Modifier.fillMaxSize()) {
        // The factory runs only when the view is created and there is no update block, so a later
        // url does not reload the page.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // A plain WebViewClient keeps the links the page follows inside this WebView
                    // instead of handing them to a browser.
                    webViewClient = WebViewClient()
                    // Kept in the view model so the menu's actions can reach this view.
                    viewModel.webView = this
                    loadUrl(url)
                }
            }
        )
        // Drawn after the AndroidView in the Box, so the menu lies over the page in the top-right
        // corner, below the status bar.
        Box(Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(10.dp)) {
            if (isMenuOpen.value) {
                // The menu gets the same state the label sets to true, plus back.
                GameMenuContent(viewModel, back, isMenuOpen)
            } else {
                Text(
                    "菜单",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier
                        .background(Color(0x99000000), RoundedCornerShape(12.dp))
                        .clickableWithRipple { isMenuOpen.value = true }
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                )
            }
        }
    }
}

/** GameScreen in the compiled form its callers use (GameViewContent, ComposableLambda2). */
fun GameView(changed: Int, composer: Composer, url: String, back: () -> Unit) {
    // The changed flags are not passed on; cc runs GameScreen with the given composer.
    cc(composer) { GameScreen(url, back) }
}

/** The value of a Boolean state, as the game menu's merged lambdas read it. */
fun getBoolValue(state: MutableState<Boolean>): Boolean = state.value
