/*
 * Composes a success dialog body as a Lambda2 of composer and change flags. It passes title, body
 * and a cached SnapshotTrueFalseAction built from successState to CoroutineLauncher.content.
 */
package app.vip.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.z1_2
import app.functional.Lambda0
import app.functional.Lambda2
import app.video.detail.SnapshotTrueFalseAction
import app.widgets.CoroutineLauncher
import kotlin.Unit
import androidx.compose.runtime.*

class SuccessDialogContent(

    val title: String,

    val body: String,
    val successState: z1_2<Boolean>
) : Lambda2<Composer, Int, Unit> {
    // Only the low two bits of changed are tested. For example, changed = 2 or 6 gives 2 here,
    // while 3 gives 3 and always runs the else branch.
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Nothing changed and the composer can skip this group
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.N(-801636712)
            val state = successState
            val stateChanged = composer.M(state)
            var action = composer.g()
            // Remember the action until the state instance changes
            if (stateChanged || action == Composer.Companion.a) {
                action = SnapshotTrueFalseAction(7, state)
                composer.G(action)
            }
            val onAction = action as Lambda0<*>
            composer.F()
            CoroutineLauncher.content(title, body, onAction, composer, 0)
        }
        return Unit
    }
}
