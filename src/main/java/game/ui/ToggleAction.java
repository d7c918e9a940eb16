/*
 * The constructor form fixes the mode. Action then flag gives mode 0, which runs the action only
 * while the flag reads false. Flag then action gives mode 1, which sets the flag to true and then
 * runs the action.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda0;

import kotlin.Unit;

/**
 * Runs an action, guarded by or setting a flag.
 */
public final class ToggleAction implements Lambda0 {
  public final int mode;
  public final MutableState flag;
  public final Lambda0 action;

  public ToggleAction(Lambda0 param0, MutableState param1) {
    this.mode = 0;
    this.action = param0;
    this.flag = param1;
  }

  public ToggleAction(MutableState param0, Lambda0 param1) {
    this.mode = 1;
    this.flag = param0;
    this.action = param1;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0: {
        Object result;
        // A true flag skips the action, and Unit is returned either way.
        if (GameViewKt.getBoolValue(flag)) {
          result = Unit.INSTANCE;
        } else {
          action.invoke();
          result = Unit.INSTANCE;
        }
        return result;
      }
      default: {
        // The flag is set before the action runs, so the action sees true, and the flag stays true
        // even if the action throws.
        flag.setValue(Boolean.TRUE);
        action.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
