/*
 * Starts the game view screen through a Compose result launcher from a coroutine in this
 * activity's lifecycle scope, applies the caller's Intent setup first, runs the caller's callback
 * afterwards, and reports failures instead of throwing them.
 */
package app.nav

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.video.activities.GameViewActivity
import com.video.bean.Channel
import kotlinx.coroutines.launch

fun ComponentActivity.navActivityLauncher(
    startChatActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onActivity: Activity.() -> Unit = {},
    configureIntent: Intent.() -> Unit = {}
) {
    lifecycleScope.launch {
        // DESTROYED is the lowest lifecycle state, so this condition holds in every state.
        lifecycle.whenStateAtLeast(Lifecycle.State.DESTROYED) {
            try {
                startChatActivityLauncher.launch(
                    Intent(
                        this@navActivityLauncher, GameViewActivity::class.java
                    ).apply(configureIntent)
                )
                // Runs on the launching activity, not the started one, and is skipped if launch
                // throws.
                this@navActivityLauncher.onActivity()
            } catch (e: Exception) {
                Channel.Reporter.report(Channel.logPrefix.value + e.localizedMessage)
            }
        }
    }
}
