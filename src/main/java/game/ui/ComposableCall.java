/*
 * Turns a composer call into a call to GameLauncherKt.LaunchGameActivity, passing on the stored
 * action and composable lambda together with a changed value derived from the stored flags.
 */
package game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

import app.functional.Lambda0;
import app.functional.Lambda2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableCall implements Lambda2 {
  public final Lambda0 action;
  public final ComposableLambda modifierLambda;
  public final int flags;

  public ComposableCall(Lambda0 action, ComposableLambda modifierLambda, int flags) {
    this.action = action;
    this.modifierLambda = modifierLambda;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerRaw, Object changedRaw) {
    Composer composer = (Composer) composerRaw;
    ((Number) changedRaw).intValue();
    // The low bit is forced on before e4_2.j: flags of 6 become 7. The changed value passed in by
    // the caller plays no part.
    int changed = e4_2.j(flags | 1);
    GameLauncherKt.LaunchGameActivity(action, (kotlin.jvm.functions.Function3) modifierLambda, composer, changed);
    return Unit.INSTANCE;
  }
}
