/*
 * A zero-argument callback that runs the wrapped action and returns Unit.
 */
package game.ui;

import kotlin.Unit;

import app.functional.Lambda0;

/**
 * Simple action wrapper
 */
public final class InvokeWrapper implements Lambda0 {
  public final int kind;
  public final Lambda0 action;

  public InvokeWrapper(int kind, Lambda0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    // Each branch, cases 0 through 8 and the default, makes the same single call, so the value of
    // kind never changes the outcome.
    switch (kind) {
      case 0:
        action.invoke();
        return Unit.INSTANCE;

      case 1: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 4: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 5: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 6: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 7: {
        action.invoke();
        return Unit.INSTANCE;
      }
      case 8: {
        action.invoke();
        return Unit.INSTANCE;
      }
      default:
        action.invoke();
        return Unit.INSTANCE;
    }
  }
}
