/*
 * Wraps ten one-argument callbacks, each closing over two captured objects k and l, and picks one
 * with the case number j_2. They record a recomposer's failure and move it to ShutDown, describe a
 * two-element serial descriptor, route an index or value to one of two callbacks, paste text into
 * a text field, and launch the gallery or camera. They also register transition or animation work
 * and return handles, build a magnifier, and copy a picked range into two states. The types of k,
 * l and the argument depend on the case.
 */
package androidx.compose.runtime;

import android.content.Context;
import android.os.Build;

import ai.syreno.AIMakeViewModel;
import animation.AnimationRunner;
import animation.RemovalHandle;
import animation.TransitionRegistry;
import kotlin.Unit;
import callbacks.IndexedCallback;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import descriptors.DescriptorBuilder;
import editing.ClearOperation;
import editing.EditOperation;
import editing.InputSession;
import editing.InsertTextOperation;
import editing.SearchState;
import flow.SharedStateFlow;
import app.functional.Lambda0;
import app.functional.Lambda1;
import geometry.DensityScope;
import handlers.DensityStateCallback;
import kotlin.jvm.internal.Intrinsics;
import a7.CoroutineLauncher;
import listutil.ListFactory;
import magnifier.LegacyMagnifierFactory;
import magnifier.Magnifiers;
import magnifier.ModernMagnifierFactory;
import app.nav.NavigationKt;
import picker.RangeEvent;
import serializers.Serializer;
import text.AnnotatedText;
import text.TextRanges;
import androidx.compose.foundation.text.input.TextFieldState;
import textinput.TextFieldController;
import vectors.ItemVector;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class b3_2 implements Lambda1 {
    public final int j_2;
    public final Object k;
    public final Object l;

    public b3_2(Object obj, int i, Object obj2) {
        this.j_2 = i;
        this.k = obj;
        this.l = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.j_2) {
            case 0: {
                d3_2 recomposer = (d3_2) this.k;
                Throwable exception = (Throwable) this.l;
                Throwable it = (Throwable) obj;
                // Case 0 runs under the recomposer's lock c, so the stored error and the ShutDown
                // state change together.
                synchronized (recomposer.c) {
                    if (exception != null) {
                        if (it != null) {
                            if (it instanceof CancellationException) {
                                // A cancellation from the completion argument is dropped, and
                                // w_2.l is called only for a non-cancellation throwable.
                                it = null;
                            }
                            if (it != null) {
                                androidx.lifecycle.w_2.l(exception, it);
                            }
                        }
                    } else {
                        // Without a captured exception, null is stored, whatever the completion
                        // argument held.
                        exception = null;
                    }
                    recomposer.e = exception;
                    SharedStateFlow state = recomposer.u;
                    d3_2.d_2 shutDown = d3_2.d_2.ShutDown;
                    state.getClass();
                    state.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                // The two captured serializers provide the descriptors for elements named "first"
                // and "second", in that order.
                DescriptorBuilder.element(builder, "first", ((Serializer) this.k).getDescriptor());
                DescriptorBuilder.element(builder, "second", ((Serializer) this.l).getDescriptor());
                return Unit.INSTANCE;
            }
            case 2:
                // Index 0 runs k; any other index, including negatives, runs l.
                if (((Integer) obj).intValue() == 0) {
                    ((Lambda0) this.k).invoke();
                } else {
                    ((Lambda0) this.l).invoke();
                }
                return Unit.INSTANCE;
            case 3: {
                SearchState it2 = (SearchState) obj;
                // The callback fires only when the new search state differs from the captured one,
                // so repeating the same value does nothing.
                if (!Intrinsics.areEqual((SearchState) this.k, it2)) {
                    ((Lambda1) this.l).invoke(it2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnnotatedText annotatedString = (AnnotatedText) obj;
                TextFieldController controller = (TextFieldController) this.k;
                // A read-only or disabled controller ignores the text and returns false; otherwise
                // true is returned.
                if (!controller.readOnly && controller.enabled) {
                    InputSession session = controller.state.inputSession;
                    if (session != null) {
                        // With an input session, the field is cleared and the text inserted
                        // through the processor. The result goes to the session and then to
                        // onValueChange.
                        List mutators = ListFactory.mutableListOf(new EditOperation[]{new ClearOperation(), new InsertTextOperation(annotatedString, 1)});
                        TextFieldState state = controller.state;
                        SearchState newValue = state.processor.apply(mutators);
                        session.update(null, newValue);
                        state.onValueChange.invoke(newValue);
                    } else {
                        SearchState searchState = controller.value;
                        CharSequence oldText = searchState.text.content;
                        int defaultRange = TextRanges.DEFAULT_VALUE;
                        long selection = searchState.selection;
                        // The selection packs its start in the upper 32 bits and its end in the
                        // lower 32.
                        int selectionStart = (int) (selection >> 32);
                        int selectionEnd = (int) (selection & 0xffffffffL);
                        Intrinsics.checkNotNullParameter(oldText, "<this>");
                        Intrinsics.checkNotNullParameter(annotatedString, "replacement");
                        if (selectionEnd < selectionStart) {
                            throw new IndexOutOfBoundsException("End index (" + selectionEnd + ") is less than start index (" + selectionStart + ").");
                        }
                        // Without a session, the replacement is spliced over the selection; for
                        // example, "hello" with selection 1 to 3 and replacement "XY" becomes
                        // "hXYlo".
                        String newText = new StringBuilder().append(oldText, 0, selectionStart).append(annotatedString).append(oldText, selectionEnd, oldText.length()).toString();
                        int start = (int) (controller.value.selection >> 32);
                        // The cursor lands after the inserted text: start 1 plus length 2 gives 3
                        // in the example above.
                        int cursor = annotatedString.content.length() + start;
                        long selection2 = io.sentry.config.b_2.f(cursor, cursor);
                        controller.state.onValueChange.invoke(new SearchState(newText, selection2, 4));
                    }
                    z = true;
                }
                return z;
            }
            case 5: {
                int operation = (Integer) obj;
                Context context = (Context) this.k;
                if (operation == 0) {
                    NavigationKt.openGallery(context);
                } else if (operation == 1) {
                    NavigationKt.openCamera(context);
                }
                // The submitting flag is reset after either action, and also for any other
                // operation value, which opens nothing.
                MutableState<Boolean> submitting = ((AIMakeViewModel) this.l).submitting;
                ((MutableState) submitting).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                x0_2 scope = (x0_2) obj;
                TransitionRegistry registry = (TransitionRegistry) this.k;
                ItemVector entries = registry.entries;
                TransitionRegistry.Entry entry = (TransitionRegistry.Entry) this.l;
                entries.add(entry);
                MutableState active = registry.active;
                ((MutableState) active).setValue(Boolean.TRUE);
                // Registers the entry and marks the registry active before returning a handle tied
                // to that entry; the scope argument is not used.
                return new RemovalHandle(registry, 0, entry);
            }
            case 7: {
                x0_2 scope = (x0_2) obj;
                CoroutineStart start = CoroutineStart.DEFAULT;
                AnimationRunner.RunBlock block = new AnimationRunner.RunBlock((AnimationRunner) this.l, null);
                // Starts the animation runner's block in the captured scope and returns a stop
                // handle at once, without waiting for the block.
                CoroutineLauncher.launch((CoroutineScope) this.k, null, block, 1);
                return new AnimationRunner.StopHandle();
            }
            case 8: {
                Lambda0 onClick = (Lambda0) obj;
                IndexedCallback sourceCenter = new IndexedCallback(1, onClick);
                DensityStateCallback magnifierCenter = new DensityStateCallback((DensityScope) this.k, 10, (MutableState) this.l);
                if (!Magnifiers.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 gets the legacy factory and later levels the modern one; earlier
                // levels have already thrown above.
                return Magnifiers.create(sourceCenter, magnifierCenter, Build.VERSION.SDK_INT == 28 ? LegacyMagnifierFactory.INSTANCE : ModernMagnifierFactory.INSTANCE);
            }
            default: {
                RangeEvent it5 = (RangeEvent) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                Integer min = it5.getRange().min;
                ((MutableState) this.k).setValue(min);
                Integer max = it5.getRange().max;
                ((MutableState) this.l).setValue(max);
                return Unit.INSTANCE;
            }
        }
    }
}
