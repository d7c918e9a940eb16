/*
 * Bundles three one-argument callbacks into one Lambda1 selected by caseIndex. The first is a
 * Boolean predicate that decides whether an annotation should count when extracting nullability,
 * using the enhancement state and type entry held in the two fields. The second forwards the list
 * element at a given index to a placeholder lambda. The third handles key events from physical
 * non-virtual devices: it maps particular key codes to focus moves or to showing the keyboard, and
 * returns whether the event was consumed.
 */
package app.functions;

import android.view.InputDevice;
import android.view.KeyEvent;

import annotations.AnnotationInfo;
import builtins.BuiltInTypes;
import builtins.KnownNames;
import app.callbacks.PlaceholderLambda;
import coroutines.CoroutineLauncher;
import external.ExternalAnnotation;
import focus.FocusMover;
import app.functional.Lambda1;
import input.ComparisonUtils;
import input.KeyEventWrapper;
import keyboard.KeyboardController;
import layout.TextInputState;
import lazyjava.LazyAnnotation;
import qualifiers.AnnotationTypeResolver;
import qualifiers.ApplicabilityPosition;
import resolution.ResolutionContext;
import runtime.Checks;
import types.TypeMarker;
import typesystem.KotlinTypeRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction implements Lambda1 {
    public final int caseIndex;
    public final Object focusedState;
    public final Object nullabilityContext;

    public DispatchFunction(Object focusedState, int caseIndex, Object nullabilityContext) {
        this.caseIndex = caseIndex;
        this.focusedState = focusedState;
        this.nullabilityContext = nullabilityContext;
    }

    @Override // Lambda1
    public final Object invoke(Object object) {
        boolean result;
        switch (this.caseIndex) {
            case 0:
                // The receiver is required to be non-null before any cast.
                Checks.checkParameter("$this$extractNullability", object);
                TypeNode.Entry nullabilityContext = (TypeNode.Entry) this.nullabilityContext;
                EnhancementSource focusedState = (EnhancementSource) this.focusedState;
                AnnotationInfo annotation = (AnnotationInfo) object;
                // An ExternalAnnotation that reports isExternal is accepted immediately. Every
                // other annotation goes through the checks below.
                if (!(annotation instanceof ExternalAnnotation) || !((ExternalAnnotation) annotation).isExternal()) {
                    boolean isLazy = annotation instanceof LazyAnnotation;
                    ResolutionContext context = focusedState.context;
                    // A lazy annotation is accepted when its type-use flag is set, or when the
                    // enhancement position is type parameter bounds. The early returns give a
                    // boolean that is autoboxed to Boolean.
                    if (isLazy) {
                        context.components.settings.getClass();
                        if (((LazyAnnotation) annotation).typeUseSupported) {
                            result = true;
                            return result;
                        }
                        if (focusedState.position == ApplicabilityPosition.TYPE_PARAMETER_BOUNDS) {
                            result = true;
                            return result;
                        }
                    }
                    TypeMarker type = nullabilityContext.type;
                    // Non-lazy annotations, and lazy ones that fail both tests, qualify only on a
                    // primitive array type, and only if their target meta-annotation lists "TYPE".
                    // A null type, or any other type, gives false.
                    if (type != null && BuiltInTypes.isPrimitiveArray((KotlinTypeRef) type)) {
                        AnnotationTypeResolver resolver = focusedState.annotationResolver();
                        resolver.getClass();
                        Checks.checkParameter("annotation", annotation);
                        Object targetAnnotation = resolver.findMetaAnnotation(annotation, KnownNames.Annotations.target);
                        // Looks for "TYPE" among the targets of the annotation
                        boolean targetsType = false;
                        if (targetAnnotation != null) {
                            // The false flag passed to targetNames is forwarded unchanged. An
                            // empty list leaves targetsType false.
                            ArrayList targets = resolver.targetNames(targetAnnotation, false);
                            if (!targets.isEmpty()) {
                                Iterator it = targets.iterator();
                                while (it.hasNext()) {
                                    if (Checks.isEqual((String) it.next(), "TYPE")) {
                                        targetsType = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (targetsType) {
                            // The getClass call only null-checks the settings object before the
                            // annotation is accepted.
                            context.components.settings.getClass();
                            result = true;
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 1:
                // The numeric argument is used as an index into the list in nullabilityContext,
                // and the element at that index goes to the placeholder lambda held in
                // focusedState.
                return ((PlaceholderLambda) this.focusedState).invoke(((List) this.nullabilityContext).get(((Number) object).intValue()));
            default:
                KeyEvent event = ((KeyEventWrapper) object).nativeEvent;
                InputDevice device = event.getDevice();
                // Starts as not consumed, so every event that fails the device test, or matches
                // none of the key codes, returns false.
                result = false;
                // D-pad keys of a real, non-keyboard device move focus; the centre key shows the keyboard
                if (device != null && device.supportsSource(513) && !device.isVirtual() && CoroutineLauncher.sameValue(ComparisonUtils.eventType(event), 2) && event.getSource() != 257) {
                    // Each of the first four key codes maps to a fixed direction value passed to
                    // moveFocus, and moveFocus's return value becomes the result.
                    boolean isUp = KeyMatcher.matches(19, event);
                    FocusMover focusMover = (FocusMover) this.focusedState;
                    if (isUp) {
                        result = focusMover.moveFocus(5);
                    } else if (KeyMatcher.matches(20, event)) {
                        result = focusMover.moveFocus(6);
                    } else if (KeyMatcher.matches(21, event)) {
                        result = focusMover.moveFocus(3);
                    } else if (KeyMatcher.matches(22, event)) {
                        result = focusMover.moveFocus(4);
                    } else if (KeyMatcher.matches(23, event)) {
                        KeyboardController keyboard = ((TextInputState) this.nullabilityContext).keyboardController;
                        if (keyboard != null) {
                            keyboard.show();
                        }
                        // The event counts as consumed even when no keyboard controller is
                        // present, in which case nothing is shown.
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
