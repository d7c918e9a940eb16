/*
 * One callback type that uses its opcode to choose among eighteen unrelated branches, and each
 * branch reinterprets the single captured object for its case. Among them are a recomposer
 * shutdown handler, inspector info for padding, a serial descriptor filler, a selection reset on
 * text change, a text re-layout with the current color, and several state setters and navigation
 * calls. Opcodes 0 to 16 have their own cases. Any other value falls to the default, which puts an
 * order number into an Intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;

import com.video.bean.Video;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import search.result.SearchClearEffect;

public final class MultiCaseLambda3 implements app.functional.Lambda1 {
    public final int opcode;
    public final Object captured;

    public MultiCaseLambda3(int opcode, Object captured) {
        this.opcode = opcode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.opcode) {
            case 0:
                {
                    // Runs the captured no-argument callback while semantics are built. The
                    // configuration itself is left untouched.
                    geometry.SemanticsConfiguration $this$semantics = (geometry.SemanticsConfiguration) arg;
                    ((app.functional.Lambda0) this.captured).invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Places the captured placeable at offset 0,0 in the scope passed as the argument.
                layout.Placeable.PlacementScope.place((layout.Placeable.PlacementScope) arg, (layout.Placeable) this.captured, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    // The effect job has finished, so the recomposer shuts down.
                    androidx.compose.runtime.Recomposer this$0 = (androidx.compose.runtime.Recomposer) this.captured;
                    Throwable cause = (Throwable) arg;
                    // The incoming cause is chained under the new CancellationException, so code
                    // that reads the close exception can still reach the original throwable.
                    CancellationException closeException = new CancellationException("Recomposer effect job completed");
                    closeException.initCause(cause);
                    // Everything below runs while synchronized on this$0.c. When d is non-null, u
                    // gets compareAndSet(null, ShuttingDown) before d is cancelled with the close
                    // exception, r is set to null, and a b3_2 handler holding the cause is
                    // attached for d's completion. When d is null, the exception goes into e and u
                    // gets compareAndSet(null, ShutDown).
                    synchronized (this$0.c) {
                        jobs.Job effectJob = this$0.d;
                        if (effectJob != null) {
                            flows.CategoryStateFlow stateFlow = this$0.u;
                            androidx.compose.runtime.Recomposer.d_2 shuttingDown = androidx.compose.runtime.Recomposer.d_2.ShuttingDown;
                            stateFlow.getClass();
                            stateFlow.compareAndSet(null, shuttingDown);
                            effectJob.cancel(closeException);
                            this$0.r = null;
                            effectJob.invokeOnCompletion(new androidx.compose.runtime.b3_2(this$0, 0, cause));
                        } else {
                            this$0.e = closeException;
                            flows.CategoryStateFlow stateFlow = this$0.u;
                            androidx.compose.runtime.Recomposer.d_2 shutDown = androidx.compose.runtime.Recomposer.d_2.ShutDown;
                            stateFlow.getClass();
                            stateFlow.compareAndSet(null, shutDown);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    platform.InspectorInfo $this$null = (platform.InspectorInfo) arg;
                    // Records the name "padding" and puts the captured padding values under
                    // "paddingValues" in the inspector properties.
                    $this$null.name = "padding";
                    $this$null.properties.set("paddingValues", (spacing.PaddingValues) this.captured);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    descriptors.SerialDescriptorBuilder $this$buildSerialDescriptor = (descriptors.SerialDescriptorBuilder) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("$this$buildSerialDescriptor", $this$buildSerialDescriptor);
                    // The captured holder's list becomes the descriptor's items. The not-null
                    // check on the list fails at once if the holder's list is null.
                    List items = ((tasks.TaskListHolder) this.captured).items;
                    intrinsics.Intrinsics.checkNotNullParameter("<set-?>", items);
                    $this$buildSerialDescriptor.items = items;
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                // Membership test that returns true when the captured collection's own contains
                // accepts the argument.
                return ((Collection) this.captured).contains(arg);
            case 6:
                {
                    input.SearchState it2 = (input.SearchState) arg;
                    String new_query = it2.annotatedText.text;
                    textfield.MeasureState $this$with = (textfield.MeasureState) this.captured;
                    typography.AnnotatedText current = $this$with.annotatedText;
                    // Only a text change resets selection state. Mode goes to None, and if
                    // primaryActive is true only it is cleared, otherwise secondaryActive is
                    // cleared, so one call turns off at most one flag. A null current text counts
                    // as different from any non-null query.
                    if (!intrinsics.Intrinsics.areEqual(new_query, current != null ? current.text : null)) {
                        ((androidx.compose.runtime.MutableState) $this$with.mode).setValue(textfield.MeasureMode.None);
                        androidx.compose.runtime.MutableState beforeIsDragged = $this$with.primaryActive;
                        if ((Boolean) ((androidx.compose.runtime.MutableState) beforeIsDragged).getValue()) {
                            ((androidx.compose.runtime.MutableState) beforeIsDragged).setValue(Boolean.FALSE);
                        } else {
                            ((androidx.compose.runtime.MutableState) $this$with.secondaryActive).setValue(Boolean.FALSE);
                        }
                    }
                    // Both ranges are reset to the empty range on every call, even when the text
                    // is unchanged, before the new state goes to onChange and the host is
                    // invalidated.
                    long select_offset = typography.TextRanges.EMPTY;
                    $this$with.setPrimaryRange(select_offset);
                    $this$with.setSecondaryRange(select_offset);
                    $this$with.onChange.invoke(it2);
                    $this$with.host.invalidate();
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    ActivityResult activityResult = (ActivityResult) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("activityResult", activityResult);
                    // Only a j_2 of -1 launches GameExitCoroutine in the scope from
                    // u0_2.a(viewModel). Any other value does nothing.
                    if (activityResult.j_2 == -1) {
                        app.sollarel.SollaRelVM viewModel = (app.sollarel.SollaRelVM) this.captured;
                        viewModel.getClass();
                        launcher.CoroutineLauncher.launch(androidx.lifecycle.u0_2.a(viewModel), null,
                                new app.sollarel.GameExitCoroutine(viewModel, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                intrinsics.Intrinsics.checkNotNullParameter("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) arg);
                // The disposable effect result is a SearchClearEffect bound to the captured search
                // view model.
                return new SearchClearEffect((search.result.SearchResultVm) this.captured);
            case 9:
                {
                    Video item = (Video) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("item", item);
                    long id = item.id;
                    // Opens the tapped video by its id through the captured Context.
                    navigation.NavigationController.openVideo((Context) this.captured, id);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect2 = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // Returns an effect result of kind 2 that wraps the captured state registry.
                    return new effects.DisposableEffectResult(2, (saveable.StateRegistry) this.captured);
                }
            case 11:
                ((androidx.compose.runtime.MutableState) ((app.shortvideo.refresh.RefreshStateHolder) this.captured).refreshing).setValue(((Boolean) arg).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    typography.AnnotatedText it3 = (typography.AnnotatedText) arg;
                    selection.TextLayoutHelper $this$select = (selection.TextLayoutHelper) this.captured;
                    // Pushes the new text through the helper's owner, config and handler, and
                    // always reports true.
                    selection.TextLayoutHelper.applyText($this$select.owner, it3.text, $this$select.config, $this$select.handler);
                    return Boolean.TRUE;
                }
            case 13:
                {
                    // Lays the text out again with the current color and adds the result to the list.
                    List list = (List) arg;
                    textlayout.TextLayoutState $this$with2 = (textlayout.TextLayoutState) this.captured;
                    textlayout.TextLayoutSelection selectionLayout = $this$with2.getLayoutCache();
                    typography.TextStyle baseStyle = $this$with2.style;
                    ColorProducer color = $this$with2.color;
                    // Copies the base style with only the color replaced. The color is the
                    // producer's current value, or Unspecified when no producer is set.
                    typography.TextStyle textStyle = typography.TextStyle.copy(baseStyle,
                            color != null ? color.invoke_0d7_KjU() : Color.Companion.getUnspecified_0d7_KjU(), 0L, null, null,
                            0L, null, 0, 0L, 16777214);
                    units.Direction fontFamily = selectionLayout.direction;
                    typography.LayoutResult h0_;
                    // A layout is built only when direction, layout context, primary and secondary
                    // are all non-null. If any is missing, h0_ stays null, nothing is appended and
                    // the case returns false.
                    if (fontFamily != null) {
                        layout.LayoutContext layoutContext = selectionLayout.context;
                        if (layoutContext != null) {
                            typography.AnnotatedText annotatedText = new typography.AnnotatedText(selectionLayout.text);
                            if (selectionLayout.primary != null && selectionLayout.secondary != null) {
                                // Bits 2 through 32 of the cached constraints are cleared. The
                                // same constraints value then feeds both the layout input and the
                                // paragraph group, so the two agree.
                                long constraints = selectionLayout.constraints & ~0x1fffffffcL;
                                fonts.FontSource.Resolver resolver = selectionLayout.resolver;
                                collections.NoItems placeholders = collections.NoItems.INSTANCE;
                                // The result reuses the cached measuredSize and an empty
                                // placeholder list.
                                h0_ = new typography.LayoutResult(
                                        new typography.LayoutInput(annotatedText, textStyle, placeholders, selectionLayout.maxLines,
                                                selectionLayout.softWrap, selectionLayout.overflow, layoutContext, fontFamily, resolver,
                                                constraints),
                                        new typography.ParagraphGroup(
                                                new typography.ParagraphMetrics(annotatedText, textStyle, placeholders, layoutContext,
                                                        resolver),
                                                constraints, selectionLayout.maxLines, selectionLayout.overflow),
                                        selectionLayout.measuredSize);
                            } else {
                                h0_ = null;
                            }
                        } else {
                            h0_ = null;
                        }
                    } else {
                        h0_ = null;
                    }
                    Object added = null;
                    if (h0_ != null) {
                        list.add(h0_);
                        added = h0_;
                    }
                    // True exactly when a layout result was appended to the list.
                    return added != null;
                }
            case 14:
                ((androidx.compose.runtime.MutableState) ((shortvideo.ui.ShortVideoFloatingControlViewModel) this.captured).offset).setValue(((Float) arg).floatValue());
                return kotlin.Unit.INSTANCE;
            case 15:
                ((controls.SwitchState) this.captured).setChecked(((Boolean) arg).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 16:
                {
                    String it4 = (String) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("it", it4);
                    ((app.mellazo.MellaZoViewModel) this.captured).result.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            // Opcodes outside 0 to 16 put the captured string into the Intent under "orderNumber".
            default:
                {
                    Intent it5 = (Intent) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("it", it5);
                    it5.putExtra("orderNumber", (String) this.captured);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
