package app.membercenter

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.R
import app.theme.ChannelScreen
import c.i_2
import e4.q0_2
import e4.u_2
import e4.w0_2
import e4.x0_2
import e4.y0_2

open class SlideActivity : i_2() {
    // 自定义 Activity 切换动画
    open fun getEnterAnimation(): Int = R.anim.slide_in_left
    open fun getExitAnimation(): Int = R.anim.slide_out_right

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        q0_2.a(window, false)
    }

    /**
     * This is final so subclasses change the transition only through getEnterAnimation and
     * getExitAnimation. The override runs right after super.finish() so it applies to this closing
     * transition.
     */
    final override fun finish() {
        super.finish()
        // 应用自定义的进入和退出动画
        overridePendingTransition(getEnterAnimation(), getExitAnimation())
    }

    /**
     * The statusBarColor and navigationBarColor setters are deprecated on newer API levels.
     */
    @Suppress("DEPRECATION")
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        val headerHeight = ChannelScreen.headerHeight
        window.statusBarColor = Color.Transparent.toArgb()
        val currentSwap = ChannelScreen.getDefaultTheme()
        window.navigationBarColor = currentSwap.navigationBarColor.toArgb()
        val decorView: View = window.decorView
        val windowInsetsControllerCompat = u_2(decorView)
        // The API level selects the wrapper: one for 35 and up, one for 30 to 34, and one below
        // 30.
        val windowInsetsControllerCompat2 = if (Build.VERSION.SDK_INT >= 35) {
            y0_2(window, windowInsetsControllerCompat)
        } else if (Build.VERSION.SDK_INT >= 30) {
            x0_2(window, windowInsetsControllerCompat)
        } else {
            w0_2(window, windowInsetsControllerCompat)
        }
        windowInsetsControllerCompat2.D(false)
        // A colour of 0 is fully transparent ARGB, so no window background shows behind the
        // content.
        window.setBackgroundDrawable(ColorDrawable(0))
    }
}
