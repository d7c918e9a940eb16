/*
 * Maps a numeric selector to one of eighteen numbered behaviours, plus a default, on a single
 * captured target, so one no-argument callback class can serve many small actions. The constructor
 * stores both values, and invoke switches on the selector and casts target to the type that branch
 * expects. Each branch either returns a computed value or performs a side effect and returns
 * Unit.INSTANCE. Branches read state holders, finish activities, launch view-model jobs, or
 * complete a selection-handle drag. Any selector outside 0 to 17 reaches the default branch, which
 * expects a text-field selection controller.
 */
package app.callbacks;

import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.runtime.z3;

import app.account.StateResetAction;
import app.bounds.BoundsHolder;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.LaunchContext;
import app.draggable.DragAnchorState;
import app.functional.Lambda0;
import app.image.LoadRequest;
import app.lang.LazyValue;
import app.lang.LongRef;
import app.lang.ObjectRef;
import app.lang.Unit;
import app.layout.coords.ContainerCoordinates;
import app.layout.measure.DialogCallback;
import app.layout.measure.SheetController;
import app.selection.Selectable;
import app.selection.SelectableRegistry;
import app.selection.SelectionController;
import app.selection.SelectionRange;
import app.selection.ShowSelectionTask;
import app.selection.TextFieldSelectionController;
import app.tasks.GeneratedDescriptor;
import app.tasks.SerializerArrays;
import app.tasks.SerializerProvider;
import app.text.TextPattern;
import app.text.styled.AnnotatedText;
import app.text.styled.TextSpan;
import app.ui.layout.PagerState;
import app.vip.MineViewModel;
import app.vip.RefreshDataJob;
import app.withdraw.AgentWithdrawVm;

import com.video.activities.AIVipRechargeActivity;
import com.video.activities.CommunityTagDetailActivity;
import com.video.activities.HelpCenterActivity;
import com.video.activities.OriginalEnterActivity;
import com.video.activities.QRCodeScanActivity;

import java.util.ArrayList;
import java.util.ListIterator;

import org.koin.core.scope.Scope;

/**
 * Callback that runs one of several actions, picked by {@code selector},
 * on the captured {@code target}.
 */
public final class LambdaDispatch implements Lambda0 {
    /**
     * Fixed at construction and picks the branch in invoke; it must agree with the runtime type of
     * target, or that branch's cast throws ClassCastException.
     */
    public final int selector;
    /**
     * Shared by every branch; its expected type changes with selector, which is why it is held as
     * Object.
     */
    public final Object target;

    public LambdaDispatch(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Nothing is cached between calls: every call re-reads the target, so repeated calls can
     * return different values as the target's state changes.
     */
    @Override
    public final Object invoke() {
        switch (selector) {
            // Returns null when the lazy text is null, otherwise a TextPattern built from that
            // text with 0 as its second argument.
            case 0: {
                MutableStateFactory state = (MutableStateFactory) target;
                String pattern = (String) ((LazyValue) state.lazyText).getValue();
                return pattern != null ? new TextPattern(pattern, 0) : null;
            }
            case 1: {
                // Resolves the value the drag is heading to. A non-null dragTarget wins; otherwise
                // the float read from offsetState decides whether computeTarget is consulted.
                DragAnchorState state = (DragAnchorState) target;
                Object currentValue = ((c4_2) state.dragTarget).getValue();
                if (currentValue == null) {
                    float offset = ((z3) state.offsetState).n();
                    // A NaN offset skips computeTarget and returns the current value as it stands;
                    // a real offset is passed to computeTarget with 0.0f and the current value.
                    if (Float.isNaN(offset)) {
                        currentValue = ((c4_2) state.currentValueState).getValue();
                    } else {
                        currentValue = state.computeTarget(offset, 0.0f, ((c4_2) state.currentValueState).getValue());
                    }
                }
                return currentValue;
            }
            case 2: {
                // With no generated serializer the shared EMPTY array is returned instead of null,
                // so callers can always read an array.
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                SerializerProvider provider = descriptor.generatedSerializer;
                return provider != null ? provider.typeParametersSerializers() : SerializerArrays.EMPTY;
            }
            // Cases 3 to 7 each close their activity and return Unit so the callback still has a
            // non-null result.
            case 3: {
                ((AIVipRechargeActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 4: {
                ((CommunityTagDetailActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 5: {
                ((HelpCenterActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 6: {
                ((OriginalEnterActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 7: {
                ((QRCodeScanActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 8: {
                // Delegates to a LambdaDispatchC with selector 10 on the same sheet and unboxes
                // its Boolean; a null sheet returns false without building the delegate.
                SheetController sheet = (SheetController) target;
                return sheet != null ? ((Boolean) new LambdaDispatchC(10, sheet).invoke()).booleanValue() : false;
            }
            // Cases 9 and 10 only forward to the target's own cancel or invoke method.
            case 9: {
                ((DialogCallback) target).onCancel();
                return Unit.INSTANCE;
            }
            case 10: {
                StateResetAction action = (StateResetAction) target;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                MineViewModel vm = (MineViewModel) target;
                // Starts a RefreshDataJob holding the view model on the scope obtained from it,
                // passing LaunchContext.INSTANCE.
                CoroutineLauncher.launch(androidx.lifecycle.u0_2.a(vm), LaunchContext.INSTANCE, new RefreshDataJob(vm, null), 2);
                return Unit.INSTANCE;
            }
            case 12: {
                return Scope.a((Scope) target);
            }
            case 13: {
                // Writes false into visibleState.
                z1_2<Boolean> visible = ((AgentWithdrawVm) target).visibleState;
                ((c4_2) visible).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                return GameGoldViewModel.fromBuilder((LoadRequest.Builder) target);
            }
            case 15: {
                // Returns the end of the held bounds; LambdaDispatchAlt case 15 returns the start
                // of the same field.
                return ((BoundsHolder) target).bounds.end;
            }
            case 16: {
                return ((PagerState) target).derivedPage();
            }
            case 17: {
                // Ends a handle drag: marks the controller released, recomputes handle offsets and
                // clears the dragging handle and drag position. Only when a toolbar was requested
                // on release and the controller has focus does it look for selected text to show.
                // showToolbarOnRelease is reset afterwards on every path.
                SelectionController controller = (SelectionController) target;
                controller.released = true;
                controller.updateHandleOffsets();
                ((c4_2) controller.draggingHandleState).setValue(null);
                ((c4_2) controller.dragPositionState).setValue(null);
                if (controller.showToolbarOnRelease && controller.hasFocus()) {
                    // These refs carry the chosen text, range and id into ShowSelectionTask; they
                    // stay null or 0 when no node qualifies.
                    ObjectRef selectedText = new ObjectRef<>();
                    ObjectRef selectedRange = new ObjectRef<>();
                    LongRef selectedId = new LongRef();
                    ContainerCoordinates coordinates = controller.requireContainerCoordinates();
                    SelectableRegistry registry = controller.registrar;
                    ArrayList list = registry.sort(coordinates);
                    // Index of the last selectable whose selection is not collapsed
                    int boundaryIndex;
                    // Walks backwards from the end of the sorted list, so the first non-collapsed
                    // range found is the last one in order, and nextIndex after previous gives
                    // that node's index. For example, with three nodes where only index 1 has
                    // range 2..5, index 2 is passed over and boundaryIndex becomes 1.
                    ListIterator iterator = list.listIterator(list.size());
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            boundaryIndex = -1;
                            break;
                        }
                        Selectable node = (Selectable) iterator.previous();
                        SelectionRange range = (SelectionRange) registry.subselections().get(node.selectableId());
                        if (range != null && range.start.offset != range.end.offset) {
                            boundaryIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Only the first node in sorted order that has any range is examined, because
                    // the loop breaks after it. Its values are recorded only if its index is at or
                    // past boundaryIndex: with boundaryIndex 1 and the first ranged node at index
                    // 0, nothing is recorded.
                    if (boundaryIndex != -1) {
                        int nodeCount = list.size();
                        for (int idx = 0; idx < nodeCount; idx++) {
                            Selectable node = (Selectable) list.get(idx);
                            SelectionRange range = (SelectionRange) registry.subselections().get(node.selectableId());
                            if (range != null) {
                                AnnotatedText text = node.getText();
                                long span = io.sentry.config.b_2.f(range.start.offset, range.end.offset);
                                boolean isAfterBoundary = idx >= boundaryIndex;
                                long nodeId = node.selectableId();
                                if (isAfterBoundary) {
                                    selectedText.element = text;
                                    selectedRange.element = new TextSpan(span);
                                    selectedId.element = nodeId;
                                }
                                break;
                            }
                        }
                    }
                    Object textValue = selectedText.element;
                    // The launch needs all three values set, a non-zero id and non-empty text; a
                    // null coroutineScope skips it without error.
                    if (textValue != null && selectedRange.element != null && selectedId.element != 0L && ((CharSequence) textValue).length() > 0) {
                        CoroutineScope scope = controller.coroutineScope;
                        if (scope != null) {
                            CoroutineLauncher.launch(scope, null, new ShowSelectionTask(controller, selectedText, selectedRange, selectedId, null), 3);
                        }
                    }
                }
                controller.showToolbarOnRelease = false;
                return Unit.INSTANCE;
            }
            default:
                // Any other selector returns the negation of editable, boxed as a Boolean.
                return !((TextFieldSelectionController) target).editable;
        }
    }
}
