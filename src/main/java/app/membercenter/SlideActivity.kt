/*
 * Base activity for sliding screens: content draws edge to edge, and every finish plays the enter
 * and exit animations that subclasses may override. Once attached to a window, the status bar
 * turns transparent with light icons, while the navigation bar takes the theme's color.
 */
package app.membercenter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.R
import app.theme.ChannelScreen

open class SlideActivity : ComponentActivity() {
    // 自定义 Activity 切换动画
    open fun getEnterAnimation(): Int = R.anim.slide_in_left
    open fun getExitAnimation(): Int = R.anim.slide_out_right

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content extend under the system bars, which pairs with
        // the transparent status bar set later.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    final override fun finish() {
        super.finish()
        // 应用自定义的进入和退出动画
        overridePendingTransition(getEnterAnimation(), getExitAnimation())
    }

    @Suppress("DEPRECATION")
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        val headerHeight = ChannelScreen.headerHeight
        window.statusBarColor = Color.Transparent.toArgb()
        val currentSwap = ChannelScreen.getDefaultTheme()
        window.navigationBarColor = currentSwap.navigationBarColor.toArgb()
        val decorView: View = window.decorView
        // The controller picks its implementation by API level (35 and up, 30 to 34, below 30).
        val windowInsetsControllerCompat2 = WindowInsetsControllerCompat(window, decorView)
        windowInsetsControllerCompat2.isAppearanceLightStatusBars = false
        window.setBackgroundDrawable(ColorDrawable(0))
    }
}
