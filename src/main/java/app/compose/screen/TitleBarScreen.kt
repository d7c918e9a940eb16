/*
 * Shows a full-screen scaffold with an immersive top bar whose back action wraps the back
 * callback, while the title is passed to challenge together with the content modifier.
 */
package app.compose.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.lambdas.ActionWrapperG
import app.compose.layout.AppScaffold
import app.compose.layout.CommonTop
import app.compose.layout.challenge
import ba.u_2
import gj.m_2
import h2.k_2
import h2.*

object TitleBarScreen {
    @Composable
    fun TitleBar(title: String?, back: () -> Unit) {
        AppScaffold(
            topBar = {
                val action1 = remember(back) { ActionWrapperG(3, back) }
                CommonTop(title = "", immersive = true, onBack = action1)

            },
            content = {
                val state = u_2.N()
                val modifier = m_2.c(Modifier.fillMaxSize(), state)
                val alignment = k_2.a_2.b
                challenge(modifier, title, alignment)
            }
        )


    }
}
