package videoutil

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Holds the activity in [orientation] (ActivityInfo's values: 1 portrait, 0 landscape) while the
 * player is shown; the orientation asked before comes back when it leaves.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    val activity = LocalContext.current as? Activity
    DisposableEffect(activity, orientation) {
        val before = activity?.requestedOrientation
        activity?.requestedOrientation = orientation
        onDispose { if (before != null) activity.requestedOrientation = before }
    }
}
