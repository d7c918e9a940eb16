/*
 * Applies one drag step to two float states. The packed delta is added to the current x offset and
 * y position, and each sum is clamped to bounds built from the packed size in scrollState. Nothing
 * happens while dragState is true; otherwise the change is consumed before any state is written.
 * The horizontal range depends on lockState and enabledState. The vertical range depends on
 * viewportPx minus the lower half of the size.
 */
package game.ui;

import androidx.compose.runtime.MutableState;

import app.functional.Lambda2;

import kotlin.Unit;

import geometry.ScrollUtilsKt;

import input.PointerChange;

import units.PackedSize;

import kotlin.jvm.internal.Intrinsics;

import ranges.FloatRangeUtils;

/**
 * Drag event handler
 */
public final class DragChangeHandler implements Lambda2 {
  public final MutableState scrollState;
  public final float maxDragPx;
  public final float viewportPx;
  public final MutableState dragState;
  public final MutableState offsetState;
  public final MutableState positionState;
  public final MutableState lockState;
  public final MutableState enabledState;

  public DragChangeHandler(
      MutableState param0,
      float param1,
      float param2,
      MutableState param3,
      MutableState param4,
      MutableState param5,
      MutableState param6,
      MutableState param7) {
    this.scrollState = param0;
    this.maxDragPx = param1;
    this.viewportPx = param2;
    this.dragState = param3;
    this.offsetState = param4;
    this.positionState = param5;
    this.lockState = param6;
    this.enabledState = param7;
  }

  @Override
  public final Object invoke(Object changeRaw, Object dragRaw) {
    PointerChange change = (PointerChange) changeRaw;
    ScrollUtilsKt dragDelta = (ScrollUtilsKt) dragRaw;
    Intrinsics.checkNotNullParameter(change, "change");

    // While dragState is true, the handler returns without consuming, so the event stays available
    // to other handlers.
    if (GameViewKt.getBoolValue(dragState)) {
      return Unit.INSTANCE;
    }

    change.consume();

    // The delta's upper 32 bits carry x as float bits and its lower 32 bits carry y.
    float updatedOffset = Float.intBitsToFloat((int) (dragDelta.packedValue >> 32)) + GameViewKt.getFloatValue(offsetState);
    float updatedY = Float.intBitsToFloat((int) (dragDelta.packedValue & 0xFFFFFFFFL)) + ((Number) positionState.getValue()).floatValue();

    float freeOffset = 0.0f;
    // The low bound drops to minus half the width only when the view is unlocked and enabled;
    // otherwise it stays 0. Integer division applies, so a width of 201 gives -100.
    if (!GameViewKt.getFlag(lockState) && ((Boolean) enabledState.getValue()).booleanValue()) {
      freeOffset = -(float) ((int) (((PackedSize) scrollState.getValue()).packedValue >> 32) / 2);
    }
    boolean locked = (Boolean) lockState.getValue();
    // The high bound is maxDragPx minus the whole width, floored at 0, when locked or disabled,
    // and maxDragPx minus half the width otherwise. With maxDragPx 1000 and width 200 these give
    // 800 and 900.
    float maxOffset = locked || !((Boolean) enabledState.getValue()).booleanValue()
        ? FloatRangeUtils.atLeast(maxDragPx - (int) (((PackedSize) scrollState.getValue()).packedValue >> 32), 0.0f)
        : maxDragPx - (int) (((PackedSize) scrollState.getValue()).packedValue >> 32) / 2;
    float newOffset = FloatRangeUtils.clamp(updatedOffset, freeOffset, maxOffset);
    offsetState.setValue(newOffset);

    // The lower 32 bits of the packed size serve as the visible height.
    float visibleHeight = (float) (int) (((PackedSize) scrollState.getValue()).packedValue & 0xFFFFFFFFL);
    // With a viewport of 800 and a height of 300, y is held in [0, 500]. If the height exceeds the
    // viewport, the limit is 0 and y is pinned to 0.
    float yLimit = FloatRangeUtils.atLeast(viewportPx - visibleHeight, 0.0f);
    float clampedY = FloatRangeUtils.clamp(updatedY, 0.0f, yLimit);
    positionState.setValue(clampedY);

    return Unit.INSTANCE;
  }
}
