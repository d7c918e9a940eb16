/*
 * When visibleState reads false, launches a FloatSnapEffect in the captured scope with the
 * threshold and four state holders; when it reads true, it only returns Unit.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import a7.CoroutineLauncher;
/**
 * Drag Action handler
 */
public final class LaunchDragAction implements Lambda0 {
  public final CoroutineScope scope;
  public final MutableState visibleState;
  public final float threshold;
  public final MutableState heightState;
  public final MutableState offsetState;
  public final MutableState valueState;

  public LaunchDragAction(
      CoroutineScope param0,
      MutableState param1,
      float param2,
      MutableState param3,
      MutableState param4,
      MutableState param5) {
    this.scope = param0;
    this.visibleState = param1;
    this.threshold = param2;
    this.heightState = param3;
    this.offsetState = param4;
    this.valueState = param5;
  }

  @Override
  public final Object invoke() {
    Object result;
    // A true visibleState skips the launch entirely, so repeated calls in that state start
    // nothing.
    if (GameViewKt.getBoolValue(visibleState)) {
      result = Unit.INSTANCE;
    } else {
      // visibleState is passed third, after heightState, not in the order of this class's fields,
      // and a trailing null ends the list.
      FloatSnapEffect effect = new FloatSnapEffect(
          threshold,
          heightState,
          visibleState,
          offsetState,
          valueState,
          null);
      CoroutineLauncher.launch(scope, null, effect, 3);
      result = Unit.INSTANCE;
    }
    return result;
  }
}
