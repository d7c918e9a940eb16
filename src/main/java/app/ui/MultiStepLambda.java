/*
 * One callback type that uses a type code to choose among twelve branches, each working on two
 * captured objects. The branches run a fallback on completion, launch a pointer-driven animation,
 * measure a grid line, store sizes into states, fill lazy rows and grids, place measured children,
 * clip a layer to a highlighted text range, close a dialog and navigate, build a view effect,
 * convert dp sizes to pixels, and hand off a pending scroll delta. The constructor takes the first
 * captured object, then the type code, then the second captured object.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;

import com.video.bean.VideoCategoryAll;
import com.video.bean.VideoTag;

import java.util.ArrayList;
import java.util.List;

public final class MultiStepLambda implements app.functional.Lambda1 {
    public final int realType;
    public final Object captured, captured2;

    public MultiStepLambda(Object $captured, int realType2, Object $captured2) {
        this.realType = realType2;
        this.captured = $captured;
        this.captured2 = $captured2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.realType) {
            case 0:
                {
                    Throwable it = (Throwable) arg;
                    ButtonState $this$selectableClickable = (ButtonState) this.captured;
                    // The throwable is ignored. The second captured callback runs only while the
                    // button state is not yet done.
                    if (!$this$selectableClickable.isDone()) {
                        ((app.functional.Lambda0) this.captured2).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    pointer.PointerChange change = (pointer.PointerChange) arg;
                    // Each pointer change launches a new coroutine in the captured scope that runs
                    // an animation block toward the second captured target.
                    animation.AnimationBlock block = new animation.AnimationBlock(change, (AnimationTarget) this.captured2, null);
                    launcher.CoroutineLauncher.launch((jobs.JobScope) this.captured, null, block, 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int index2 = (Integer) arg;
                    grid.GridMeasure $this$with2 = (grid.GridLineMeasure) this.captured;
                    // The span at the line index gives the end offset. Child constraints for the
                    // range 0 to that offset, the same offset and the provider's line spacing go
                    // to measureLine, whose result is returned.
                    int endOffset2 = $this$with2.spanLayout.spanAt(index2);
                    long columnWidth = $this$with2.childConstraints(0, endOffset2);
                    grid.GridItemProvider $this$with3 = (grid.GridItemProvider) this.captured2;
                    return $this$with3.measureLine(index2, 0, endOffset2, columnWidth, $this$with3.lineSpacing);
                }
            case 3:
                {
                    // The high 32 bits go into the first state and the low 32 bits into the
                    // second, each as an Integer. For packed 0x0000001E00000028 that gives 30 and
                    // 40.
                    units.PackedSize it2 = (units.PackedSize) arg;
                    ((androidx.compose.runtime.MutableState) this.captured).setValue(Integer.valueOf((int) (it2.packed >> 32)));
                    ((androidx.compose.runtime.MutableState) this.captured2).setValue(Integer.valueOf((int) (4294967295L & it2.packed)));
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    lists.LazyListScope $this$LazyRow = (lists.LazyListScope) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("$this$LazyRow", $this$LazyRow);
                    // The row's items come from the category's tags. The key, content-type and
                    // item-content callbacks all index into this same list, and the second
                    // captured object gives the item content its Context.
                    List<VideoTag> list = ((VideoCategoryAll) this.captured).tags;
                    androidx.compose.foundation.lazy.layout.p1_2 contentType = new androidx.compose.foundation.lazy.layout.p1_2((byte) 0,
                            4);
                    int size = list.size();
                    app.homepage.ListItemCallback key = new app.homepage.ListItemCallback(contentType, 0, list);
                    app.homepage.IndexAccessCallback contentType2 = new app.homepage.IndexAccessCallback(0, list);
                    app.homepage.CategoryItemContent itemContent = new app.homepage.CategoryItemContent(0, (Context) this.captured2, list);
                    $this$LazyRow.items(size, key, contentType2, new composables.ComposableLambda(2039820996, itemContent, true));
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    layout.Placeable.PlacementScope $this$layout3 = (layout.Placeable.PlacementScope) arg;
                    app.functional.Lambda0<Boolean> animGroup = ((textfield.MeasureGate) this.captured2).condition;
                    // collectPlacements can return null, and then nothing is placed. Each pair
                    // places its placeable at the offset its lambda returns, or at packed 0 when
                    // the lambda is null.
                    ArrayList firstFlow = textfield.PlacementHelpers.collectPlacements((List) this.captured, animGroup);
                    if (firstFlow != null) {
                        int size3 = firstFlow.size();
                        for (int i = 0; i < size3; i++) {
                            base.Pair s = (base.Pair) firstFlow.get(i);
                            layout.Placeable placeable2 = (layout.Placeable) s.first;
                            app.functional.Lambda0 output = (app.functional.Lambda0) s.second;
                            layout.Placeable.PlacementScope.placeAt($this$layout3, placeable2, output != null ? ((units.PackedOffset) output.invoke()).packed : 0L);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    // Clips the layer to the highlighted text range.
                    GraphicsLayerScope it3 = (GraphicsLayerScope) arg;
                    textfield.HighlightState $this$with4 = (textfield.HighlightState) this.captured;
                    typography.AnnotatedText $this$isIn = $this$with4.text;
                    androidx.compose.runtime.MutableState se = $this$with4.layoutResult;
                    typography.LayoutResult lh = (typography.LayoutResult) ((androidx.compose.runtime.MutableState) se).getValue();
                    textfield.PathShape pathShape = null;
                    typography.LayoutInput layoutInput;
                    typography.AnnotatedText valueIn;
                    if (lh != null && (layoutInput = lh.input) != null) {
                        valueIn = layoutInput.text;
                    } else {
                        valueIn = null;
                    }
                    typography.LayoutResult current;
                    typography.AnnotatedText.Span span;
                    Path path;
                    // A path is built only when the highlight text equals the current layout's
                    // input text and the captured span, clamped against that layout, is non-null.
                    // Otherwise the layer gets no shape and no clip.
                    if (intrinsics.Intrinsics.areEqual($this$isIn, valueIn)
                            && (current = (typography.LayoutResult) ((androidx.compose.runtime.MutableState) se).getValue()) != null
                            && (span = textfield.HighlightState.clampSpan((typography.AnnotatedText.Span) this.captured2, current)) != null) {
                        int start = span.start;
                        int end = span.end;
                        path = current.pathForRange(start, end);
                        geometry.Bounds startBox = current.boundingBox(start);
                        // The last character of the span is end - 1, so for span 3..8 the boxes
                        // come from characters 3 and 7.
                        int last = end - 1;
                        geometry.Bounds endBox = current.boundingBox(last);
                        typography.ParagraphGroup paragraphs = current.paragraphs;
                        // x and y are packed as float bits, and the XOR flips both sign bits, so
                        // the path moves by -x, -y. x is the smaller left edge of the first and
                        // last boxes when both lie on one line, else 0, and y is the first box's
                        // top. For left 12 and top 40 the path moves by -12, -40.
                        path.translate_k_4lQ0M(((long) Float.floatToRawIntBits(paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)
                                ? Math.min(endBox.left, startBox.left) : 0.0F) << 32 | Float.floatToRawIntBits(startBox.top) & 0xffffffffL)
                                ^ 0x8000000080000000L);
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        pathShape = new textfield.PathShape(path);
                    }
                    if (pathShape != null) {
                        it3.setShape(pathShape);
                        it3.setClip(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    grid.GridScope $this$LazyVerticalGrid = (grid.GridScope) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", $this$LazyVerticalGrid);
                    // The grid gets the video count, null as the second argument, a
                    // VideoKeyProvider over the list, and item content that also holds the
                    // captured list handler.
                    ArrayList videos = (ArrayList) this.captured;
                    int size4 = videos.size();
                    videolist.VideoKeyProvider lambda3 = new videolist.VideoKeyProvider(0, videos);
                    videolist.VideoItemContent videos2 = new videolist.VideoItemContent(videos, (videolist.VideoListHandler) this.captured2);
                    $this$LazyVerticalGrid.items(size4, null, lambda3, new composables.ComposableLambda(-1942245546, videos2, true));
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    ((Integer) arg).intValue();
                    // Whatever the integer is, the dialog is hidden by setting visible to false,
                    // then page 1 opens through the captured Context.
                    androidx.compose.runtime.MutableState<Boolean> visible = ((dialogs.DialogState) this.captured).visible;
                    ((androidx.compose.runtime.MutableState) visible).setValue(Boolean.FALSE);
                    navigation.NavigationController.openPage((Context) this.captured2, 1);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("$this$DisposableEffect", $this$DisposableEffect);
                    // Returns a ViewEffect of kind 1 that holds the captured Context and View.
                    return new platform.ViewEffect((Context) this.captured, (View) this.captured2, 1);
                }
            case 10:
                {
                    units.PackedDpSize it6 = (units.PackedDpSize) arg;
                    float width = units.PackedDpSize.width(it6.packed);
                    units.PixelDensity density = (units.PixelDensity) this.captured;
                    // The captured density rounds each dp dimension to pixels, and the results are
                    // packed with width in the high and height in the low 32 bits. For example, 20
                    // by 40 pixels packs as (20L << 32) | 40.
                    long sizePx = (long) density.roundToPx_0680j_4(width) << 32 | density.roundToPx_0680j_4(units.PackedDpSize.height(it6.packed)) & 0xffffffffL;
                    units.PackedSize minSize = new units.PackedSize(sizePx);
                    ((androidx.compose.runtime.MutableState) this.captured2).setValue(minSize);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Long) arg).longValue();
                    // The long argument is ignored. pending is read and set to 0 before the
                    // callback runs, so each accumulated amount is delivered once: 3.5 pending
                    // passes 3.5 and leaves 0.
                    scroll.DeltaState $this$with6 = (scroll.DeltaState) this.captured;
                    float pending = $this$with6.pending;
                    $this$with6.pending = 0.0F;
                    Float before = pending;
                    ((app.functional.Lambda1) this.captured2).invoke(before);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
