/*
 * Writes a value derived from the single argument into the one captured state, by index. Case 0
 * only reads the state. Case 1 stores the lower half of a packed size. Case 2 resets the state to
 * false. Case 3 stores focus. Any other index stores a UiState.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.functional.Lambda1;

import geometry.ScrollUtilsKt;

import units.PackedSize;

import scopes.InputScope;

import kotlin.jvm.internal.Intrinsics;

import selection.UiState;

import focus.FocusInfo;

public final class StateSetter implements Lambda1 {
  public final int index;
  public final MutableState state;

  public StateSetter(int index, MutableState state) {
    this.index = index;
    this.state = state;
  }

  @Override
  public final Object invoke(Object rawValue) {
    Object result;
    switch (index) {
      case 0: {
        ScrollUtilsKt scrollState = (ScrollUtilsKt) rawValue;
        // Both outcomes return Unit, and neither one writes to state.
        if (!GameViewKt.getBoolValue(state)) {
          result = Unit.INSTANCE;
        } else {
          result = Unit.INSTANCE;
        }
        break;
      }
      case 1: {
        PackedSize size = (PackedSize) rawValue;
        // The lower 32 bits are stored as a boxed Integer: a lower half of 640 stores 640.
        state.setValue((int) (size.packedValue & 0xFFFFFFFFL));
        result = Unit.INSTANCE;
        break;
      }
      case 2: {
        InputScope input = (InputScope) rawValue;
        // A null receiver throws before the state is touched.
        Intrinsics.checkNotNullParameter(input, "$this$CommentInput");
        state.setValue(false);
        result = Unit.INSTANCE;
        break;
      }
      case 3: {
        FocusInfo focusState = (FocusInfo) rawValue;
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // The state mirrors the focus flag each time focus changes are delivered here.
        state.setValue(focusState.isFocused());
        result = Unit.INSTANCE;
        break;
      }
      default: {
        UiState newValue = (UiState) rawValue;
        state.setValue(newValue);
        result = Unit.INSTANCE;
        break;
      }
    }
    return result;
  }
}
