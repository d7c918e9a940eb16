package app.actions

import androidx.compose.runtime.Composable
import app.compose.layout.Scaffold
import app.compose.layout.TopBar

// 锁屏密码页面入口
object LockScreenPage {

    @Composable
    fun Show(back: () -> Unit) {
        // The body is the shared pageContent, which receives the Scaffold padding. The top bar's
        // back action only calls back.
        Scaffold(
            topBar = {
                TopBar(
                    title = "锁屏密码",
                    back = { back() }
                )
            },
            bodyContent = LockScreenComposables.pageContent
        )
    }
}
