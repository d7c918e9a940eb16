/*
 * Wraps the lock screen settings body in AppScaffold, with a titled top bar whose back action
 * calls the caller's back callback.
 */
package app.actions

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar

// 锁屏密码页面入口
object LockScreenPage {

    @Composable
    fun Show(back: () -> Unit) {
        AppScaffold(
            topBar = {
                TitledTopBar(
                    title = "锁屏密码",
                    onBack = { back() }
                )
            },
            content = LockScreenComposables.pageContent
        )
    }
}
