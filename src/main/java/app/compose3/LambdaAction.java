/*
 * Single Lambda0 that runs one of nine small UI actions, chosen by opcode, on an untyped target
 * and argument cast back to the types each case expects. The cases cover: a click debounce, a
 * first-page load trigger, a comment callback, a publish reset, a guarded search-state update, an
 * image-permission request by SDK level, a text action on the current edit state, a visible-index
 * range for a pager, and the position of a text-drag handle. A wrong opcode for the stored objects
 * fails with a ClassCastException at the first cast.
 */
package app.compose3;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.video.bean.Comment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import core.FloatRange;
import kotlin.Unit;
import a7.CoroutineLauncher;
import editing.EditState;
import app.functional.Lambda0;
import app.functional.Lambda1;
import geometry.ScrollUtilsKt;
import lists.IndexPredicate;
import measure.LayoutStatus;
import measure.TextLayout;
import measure.TextLayoutInput;
import pager.PagerLoadBlock;
import androidx.compose.foundation.pager.PagerState;
import pager.PagerStateImpl;
import permission.PermissionLauncher;
import publish.PublishPostVm;
import ranges.FloatRangeUtils;
import search.SearchState;
import storage.LegacyStorage;
import app.textaction.TextActionHost;
import textfield.TextDragHelper;
import textfield.TextDragState;
import textlayout.AnnotatedText;
import textlayout.LineMetrics;
import textlayout.TextLayoutResult;
import textlayout.TextRange;
import textprocessing.TextActionProcessor;
import units.PackedSize;

public final class LambdaAction implements Lambda0 {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public LambdaAction(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final java.lang.Object invoke() {
        boolean launched = false;
        Object target = this.target;
        Object argument = this.argument;
        // Any opcode outside 0 to 7 falls into the drag-handle case.
        switch (this.opcode) {
            case 0: {
                // Ignore clicks that come within 500 ms of the last accepted one
                long now = System.currentTimeMillis();
                androidx.compose.runtime.y1_2 lastClick = (androidx.compose.runtime.y1_2) target;
                // Example: last accepted at 1000 and now 1400 gives 400, so the click is dropped;
                // at 1500 the gap is 500, so the click is accepted and 1500 becomes the new
                // reference.
                if (now - lastClick.b() >= 500) {
                    lastClick.A(now);
                    ((Lambda0) argument).invoke();
                }
            }

                return Unit.INSTANCE;
            case 1: {
                PagerState pagerState = (PagerState) target;
                // The result is a Boolean: true only when a load was launched, false when the
                // pager was not loading its first page.
                if (pagerState.isLoadingFirst()) {
                    CoroutineLauncher.launch$default(((CoroutineScope) argument), null, new PagerLoadBlock(pagerState, null), 3);
                    launched = true;
                }

                return launched;
            }
            case 2: {
                ((Lambda1) target).invoke(((Comment) argument));
            }

                return Unit.INSTANCE;
            // Marks the MutableState true and empties the view model's imageOptions list, in that
            // order.
            case 3: {
                ((MutableState) target).setValue(true);
                ((PublishPostVm) argument).imageOptions.clear();
            }

                return Unit.INSTANCE;
            case 4: {
                SearchState newValue = (SearchState) target;
                MutableState state = (MutableState) argument;
                long selection = ((SearchState) state.getValue()).selection;
                // Writes the new state only when the selection or the composition differs from the
                // current value, so an identical update causes no state write.
                if (TextRange.isSame(newValue.selection, selection)) {
                    TextRange composition = ((SearchState) state.getValue()).composition;
                    if (!Intrinsics.areEqual(newValue.composition, composition)) {
                        state.setValue(newValue);
                    }
                } else {
                    state.setValue(newValue);
                }
            }

                return Unit.INSTANCE;
            case 5: {
                int sdkInt = Build.VERSION.SDK_INT;
                PermissionLauncher launcher = (PermissionLauncher) target;
                // On SDK 33 and above READ_MEDIA_IMAGES is requested. On 29 to 32
                // LegacyStorage.request is used. Below 29 WRITE_EXTERNAL_STORAGE is requested.
                if (sdkInt >= 33) {
                    launcher.launch("android.permission.READ_MEDIA_IMAGES", null);
                } else {
                    if (sdkInt >= 29) {
                        LegacyStorage.request(((LegacyStorage) argument));
                    } else {
                        launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                    }
                }
            }

                return Unit.INSTANCE;
            case 6: {
                // The edit state is fetched fresh from the host's provider on each call, so the
                // action always sees the current text.
                EditState edit = (EditState) ((TextActionHost) target).editStateProvider.invoke();
                // The processor's result is applied with edit.selectionAt(0L), and the value it
                // returns is the value of this lambda.
                return ((TextActionProcessor) argument).process(edit).apply(edit.selectionAt(0L));
            }
            case 7: {
                PagerState pagerState = (PagerStateImpl) argument;
                // Pairs the index that CollectionUtils.indexOf finds from the first visible item
                // with the first visible index itself.
                return new FloatRange<>(CollectionUtils.indexOf(pagerState.getFirstVisibleItemIndex(), (IndexPredicate) target), pagerState.getFirstVisibleItemIndex());
            }
            default: {
                // size is the packed value held in the MutableState argument, read before any
                // other check.
                long size = ((PackedSize) ((MutableState) argument).getValue()).value;
                TextDragState dragState = (TextDragState) target;
                // Both halves NaN: no position
                long value = 9205357640488583168L;
                ScrollUtilsKt offset = dragState.offset();
                // Each missing input below (offset, non-empty text, layout status, layout input,
                // layout, annotated text) leaves value at its default, so the returned position is
                // empty.
                if (offset != null) {
                    AnnotatedText annotated = dragState.annotatedText();
                    if (annotated != null) {
                        if (annotated.text.length() == 0) {
                            annotated = null;
                        }

                        if (annotated != null) {
                            LayoutStatus status = (LayoutStatus) ((androidx.compose.runtime.MutableState) dragState.layoutStatus).getValue();
                            // A null status gives -1 through the switch map, so no position is
                            // computed.
                            int branch = status == null ? -1 : TextDragHelper.SwitchMap.map[status.ordinal()];
                            if (branch != -1) {
                                long packedOffset;
                                // Branches 1 and 2 take the high 32 bits of the packed selection
                                // and branch 3 the low 32 bits. For a selection packed as (3 <<
                                // 32) | 7, branches 1 and 2 give 3 and branch 3 gives 7.
                                if (branch == 1 || branch == 2) {
                                    long selection = dragState.selection().selection;
                                    int rangeDefault = TextRange.DEFAULT;
                                    packedOffset = selection >> 32;
                                } else {
                                    if (branch != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }

                                    long selection = dragState.selection().selection;
                                    int rangeDefault = TextRange.DEFAULT;
                                    packedOffset = selection & 0xffffffffL;
                                }

                                int selectionOffset = (int) packedOffset;
                                TextLayoutInput layoutInput = dragState.layoutInput;
                                if (layoutInput != null) {
                                    TextLayout textLayout = layoutInput.getLayout();
                                    if (textLayout != null) {
                                        layoutInput = dragState.layoutInput;
                                        if (layoutInput != null) {
                                            annotated = layoutInput.annotated.annotated;
                                            if (annotated != null) {
                                                // The original offset is mapped into the transformed
                                                // text and clamped to 0 through text length. An
                                                // offset past the end therefore lands on the last
                                                // position rather than failing in lineForOffset.
                                                int transformed = FloatRangeUtils.clampInt(dragState.offsetMapping.originalToTransformed(selectionOffset), 0, annotated.text.length());
                                                // x is the high half of the packed result of
                                                // getOffsetFromPosition, read as float bits.
                                                float x = Float.intBitsToFloat((int) (textLayout.getOffsetFromPosition(offset.packedValue) >> 32));
                                                TextLayoutResult layoutResult = textLayout.layoutResult;
                                                LineMetrics metrics = layoutResult.lineMetrics;
                                                int line = metrics.lineForOffset(transformed);
                                                float lineTop = layoutResult.getLineTop(line);
                                                float lineBottom = layoutResult.getLineBottom(line);
                                                // Line left and right are passed through min and
                                                // max, so the clamp works whichever side is larger.
                                                float clampedX = FloatRangeUtils.clampFloat(x, Math.min(metrics.getLineLeft(line), metrics.getLineRight(line)), Math.max(metrics.getLineLeft(line), metrics.getLineRight(line)));
                                                // A position is produced when size is zero, or when
                                                // x lies within half of size's high 32 bits of the
                                                // clamped x. Example: with a high half of 40 the
                                                // tolerance is 20, so x 130 against a clamped 100 is
                                                // too far away and yields no position.
                                                if (PackedSize.isZero(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float lineLeft = metrics.getLineLeft(line);
                                                    // Midpoint of the line: top 10 and bottom 50 give
                                                    // 30.
                                                    float center = (lineBottom - lineTop) / 2 + lineTop;
                                                    // Packs clampedX into the high 32 bits and the line
                                                    // center into the low 32 bits as raw float bits.
                                                    value = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(center) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return new ScrollUtilsKt(value);
            }
        }
    }
}
