/*
 * Builds a packed integer offset for a layout. x is the rounded startState value. y is the rounded
 * endState value, clamped between 0 and containerSize minus the lower half of the packed size held
 * in offsetState.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import app.ui.CloseableUtil;
import app.functional.Lambda1;

import units.DensityScope;
import units.PackedOffset;
import units.PackedSize;

import ranges.FloatRangeUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom offset
 */
public final class OffsetLambda implements Lambda1 {
  public final float containerSize;
  public final MutableState offsetState;
  public final MutableState startState;
  public final MutableState endState;

  public OffsetLambda(
      float param0,
      MutableState param1,
      MutableState param2,
      MutableState param3) {
    this.containerSize = param0;
    this.offsetState = param1;
    this.startState = param2;
    this.endState = param3;
  }

  @Override
  public final Object invoke(Object $this$offset_u2dOffset) {
    DensityScope $this$offset = (DensityScope) $this$offset_u2dOffset;
    Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
    int xOffset = CloseableUtil.roundToInt(GameViewKt.getFloatValue(startState));
    int yOffset = CloseableUtil.roundToInt(((Number) endState.getValue()).floatValue());

    // Only the lower 32 bits of the packed size are read here.
    float containerWidth = (int) (((PackedSize) offsetState.getValue()).packedValue & 0xFFFFFFFFL);

    // Clamp the vertical offset to the space left in the container.
    int centeredX = (int) (containerSize - containerWidth);
    int minX = 0;
    // Negative room is floored at 0: a containerSize of 400 against 500 gives an upper limit of 0,
    // pinning y to 0.
    centeredX = centeredX < 0 ? minX : centeredX;

    // With containerSize 800 and a lower half of 300, the range is [0, 500], so an endState of
    // 620.4 rounds to 620 and clamps to 500.
    int clampedX = FloatRangeUtils.clampInt(yOffset, minX, centeredX);

    // x goes in the upper 32 bits. Masking y keeps its sign extension from overwriting x.
    return new PackedOffset(((long) xOffset << 32) | (clampedX & 0xFFFFFFFFL));
  }
}
