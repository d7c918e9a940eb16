/*
 * When visibleState reads false, starts a GameMenuFloatAnimation in the captured coroutine scope
 * and hands it the threshold, the padding and all the captured state holders; when it reads true,
 * it does nothing. Both paths return Unit.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import a7.CoroutineLauncher;
/**
 * Launch action handler
 */
public final class LaunchAction implements Lambda0 {
  /**
   * The scope the animation coroutine is launched in.
   */
  public final CoroutineScope scope;
  public final MutableState visibleState;
  /**
   * Passed unchanged to the animation, as is paddingPx.
   */
  public final float threshold;
  public final MutableState heightState;
  public final float paddingPx;
  public final MutableState offsetState;
  public final MutableState startState;
  public final MutableState endState;
  public final MutableState sizeState;
  public final MutableState valueState;
  public final MutableState callbackState;

  public LaunchAction(
      CoroutineScope param0,
      MutableState param1,
      float param2,
      MutableState param3,
      float param4,
      MutableState param5,
      MutableState param6,
      MutableState param7,
      MutableState param8,
      MutableState param9,
      MutableState param10) {
    this.scope = param0;
    this.visibleState = param1;
    this.threshold = param2;
    this.heightState = param3;
    this.paddingPx = param4;
    this.offsetState = param5;
    this.startState = param6;
    this.endState = param7;
    this.sizeState = param8;
    this.valueState = param9;
    this.callbackState = param10;
  }

  @Override
  public final Object invoke() {
    Object result;
    // While visibleState is true, no coroutine is launched, so repeated invocations in that state
    // have no effect.
    if (GameViewKt.getBoolValue(visibleState)) {
      result = Unit.INSTANCE;
    } else {
      // The argument order differs from this class's own constructor: visibleState goes seventh,
      // between endState and sizeState, and a trailing null ends the list.
      GameMenuFloatAnimation animation = new GameMenuFloatAnimation(
          threshold,
          heightState,
          paddingPx,
          offsetState,
          startState,
          endState,
          visibleState,
          sizeState,
          valueState,
          callbackState,
          null);
      CoroutineLauncher.launch(scope, null, animation, 3);
      result = Unit.INSTANCE;
    }
    return result;
  }
}
