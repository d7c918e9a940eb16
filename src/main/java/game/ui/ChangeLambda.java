/*
 * Runs one of three jobs on a single argument, picked by the mode fixed at construction; the three
 * captured objects are cast differently in each branch. Mode 0 stores a new packed size and then
 * bounds two integer states by that size's upper 32 bits. Mode 1 asks a pointer filter about the
 * change's position and, on a true answer, consumes the change and raises a flag. Any other mode
 * calls a captured two-argument callback with the video and player it holds.
 */
package game.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.video.bean.Video;

import kotlin.Unit;

import internal.UploadManager;

import selection.PointerFilter;
import selection.SelectionRule;

import app.functional.Lambda1;
import app.functional.Lambda2;
import geometry.ScrollUtilsKt;
import input.PointerChange;
import units.PackedSize;

public final class ChangeLambda implements Lambda1 {
  /**
   * Selects the branch in invoke: 0 and 1 have their own paths, and every other value falls to the
   * default.
   */
  public final int mode;
  public final Object target;
  public final Object layout;
  public final Object player;

  /**
   * The int comes last but becomes mode; the three objects fill target, layout and player in
   * order, and each branch casts them to different types.
   */
  public ChangeLambda(
      Object param0,
      Object param1,
      Object param2,
      int param3) {
    this.mode = param3;
    this.target = param0;
    this.layout = param1;
    this.player = param2;
  }

  @Override
  public final Object invoke(Object rawValue) {
    switch (mode) {
      case 0:
        {
          PackedSize size = (PackedSize) rawValue;
          ((MutableState) target).setValue(size);

          MutableState xState = (MutableState) layout;
          int currentX = ((Number) xState.getValue()).intValue();
          // The upper 32 bits act as a floor for x: with an upper half of 300 and a current x of
          // 120, x becomes 300.
          int minX = (int) (size.packedValue >> 32);
          xState.setValue(currentX < minX ? minX : currentX);

          MutableState yState = (MutableState) player;
          int currentY = ((Number) yState.getValue()).intValue();
          // The same upper half is a ceiling for y: with a current y of 500 and an upper half of
          // 300, y becomes 300.
          int maxY = (int) (size.packedValue >> 32);
          yState.setValue(currentY > maxY ? maxY : currentY);
          return Unit.INSTANCE;
        }

      case 1:
        {
          PointerChange change = (PointerChange) rawValue;
          boolean outside = ((PointerFilter) target).onDown(change.position, (SelectionRule) layout);
          // The change is consumed and the flag set only when onDown returns true; otherwise the
          // event is left untouched.
          if (outside) {
            change.consume();
            ((UploadManager) player).value = true;
          }
          return Unit.INSTANCE;
        }

      default:
        {
          // The default branch uses only the captured objects, calling the callback with the video
          // and the player.
          ScrollUtilsKt listState = (ScrollUtilsKt) rawValue;
          ((Lambda2) target).invoke((Video) layout, (ExoPlayer) player);
          return Unit.INSTANCE;
        }
    }
  }
}
