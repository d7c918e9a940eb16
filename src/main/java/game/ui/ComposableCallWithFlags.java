/*
 * Turns a composer call into a call to GameLauncherKt.DiscoveryEntry with the stored modifier, a
 * changed value built from the stored flags, and the extra int.
 */
package game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.functional.Lambda2;

public final class ComposableCallWithFlags implements Lambda2 {
  public final Modifier modifier;
  public final int flags;
  public final int extra;

  public ComposableCallWithFlags(Modifier param0, int param1, int param2) {
    this.modifier = param0;
    this.flags = param1;
    this.extra = param2;
  }

  @Override
  public final Object invoke(Object composerParam, Object changedParam) {
    Composer composer = (Composer) composerParam;
    ((Number) changedParam).intValue();

    // Forces the low bit on, so flags of 4 become 5 before e4_2.j.
    int updatedFlags = flags | 1;
    int mix = e4_2.j(updatedFlags);
    // extra is passed through unchanged as the last argument.
    GameLauncherKt.DiscoveryEntry(modifier, composer, mix, extra);

    return Unit.INSTANCE;
  }
}
