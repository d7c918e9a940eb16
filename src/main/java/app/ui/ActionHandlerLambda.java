/*
 * Bundles thirteen separate one-argument callbacks into one Function1, and the variant fixed at
 * construction chooses which one runs. Each call casts the stored target and the incoming argument
 * to the types its case expects. It then updates Compose state, filters query text, checks an
 * activity result, builds an offset, configures navigation or returns a computed value. Nothing is
 * checked when an instance is built, so a variant paired with the wrong target type fails only
 * inside invoke, with a ClassCastException. Most cases return Unit, while cases 3, 5, 8, 9, 10 and
 * 11 return a value the caller uses.
 */
package app.ui;

import app.ui.l5_2;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.video.business.discovery.profileQuery.ProfileQueryVm;

import app.chat.ChatState;
import app.chat.MainRoute;
import editnickname.EditNicknameUiState;
import editnickname.EditNicknameViewModel;
import app.compose3.PageWrapper;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandlerLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 11 each have their own case, and any other value runs the
     * semantics branch at the end.
     */
    public final int variant;
    /**
     * Holds the object each case works on, and its expected type differs per variant, from a sheet
     * or view model to a plain Function0 or String.
     */
    public final Object target;

    public ActionHandlerLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Object target = this.target;
            switch (this.variant) {
                case 0: {
                    l5_2 sheet = (l5_2) target;
                    // Case 0 calls b(0.0F) on the sheet before invoking its n callback, so that
                    // step has already run when the callback fires.
                    sheet.b(0.0F);
                    sheet.n.invoke();
                    return Unit.INSTANCE;
                }
                case 1: {
                    TextFieldValue newText = (TextFieldValue) input;
                    Intrinsics.f("newText", newText);
                    String text = newText.a.k;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    // Keeps letters, digits, '#' and CJK ideographs
                    for (int i = 0; i < length; i++) {
                        char charAt = text.charAt(i);
                        // The range check accepts U+4E00 up to but not including U+A000. For input
                        // "ab c!#1" the space and '!' are dropped, giving "abc#1", and the whole
                        // text is refiltered on every edit.
                        if (Character.isLetterOrDigit(charAt) || charAt == '#'
                                || '\u4e00' <= charAt && charAt < '\ua000') {
                            builder.append(charAt);
                        }
                    }
                    // The filtered string goes with the original value into TextFieldValue.a, and
                    // that result replaces queryText, so the rejected characters are not stored.
                    TextFieldValue filtered = TextFieldValue.a(newText, builder.toString());
                    ((MutableState) ((ProfileQueryVm) target).queryText).setValue(filtered);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ActivityResult result = (ActivityResult) input;
                    Intrinsics.f("activityResult", result);
                    // Case 2 runs the target only when the result's j_2 field equals -1; any other
                    // value is ignored, and Unit is returned either way.
                    if (result.j_2 == -1) {
                        ((Function0) target).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    a5.p0_2 destination = (a5.p0_2) input;
                    Intrinsics.f("destination", destination);
                    // Case 3 returns true only when destination.k.d is absent as a key from the
                    // target's l, so a destination already present there yields false.
                    return !((d5.g_2) target).l.containsKey(destination.k.d);
                }
                case 4: {
                    // Case 4 takes the low 32 bits of the packed IntSize as the height and stores
                    // them in heightState, so each size callback overwrites the previous height.
                    int height = (int) (0xffffffffL & ((IntSize) input).a);
                    MutableState heightState = ((PageWrapper) target).heightState;
                    ((MutableState) heightState).setValue(Integer.valueOf(height));
                    return Unit.INSTANCE;
                }
                case 5: {
                    Density density = (Density) input;
                    Intrinsics.f("$this$offset", density);
                    // Java binds << tighter than & and & tighter than |, so this is the rounded
                    // pixel value shifted into the upper 32 bits with the lower half zero, giving
                    // IntOffset(x = px, y = 0). At density 2, a 12.dp state value gives x = 24.
                    long offset = 0xffffffffL & 0
                            | (long) density.roundToPx_0680j_4(((Dp) ((State) target).getValue()).j) << 32;
                    return new IntOffset(offset);
                }
                case 6: {
                    NavOptionsBuilder builder = (NavOptionsBuilder) input;
                    Intrinsics.f("$this$navigate", builder);
                    MainRoute route = MainRoute.INSTANCE;
                    Intrinsics.f("route", route);
                    builder.g = route;
                    builder.d = -1;
                    builder.e = false;
                    PopUpToBuilder popUpTo = new PopUpToBuilder();
                    ChatState state = (ChatState) target;
                    // popUpTo.a, which is later copied into builder.e, becomes true only when the
                    // current route is already MainRoute and it has not been marked visited.
                    if (state.currentRoute instanceof MainRoute && !state.mainRouteVisited) {
                        popUpTo.a = true;
                    }
                    popUpTo.b = true;
                    builder.e = popUpTo.a;
                    builder.f = true;
                    builder.b = true;
                    // builder.c reads mainRouteVisited before the next line sets it, so the first
                    // navigation passes false and every later one passes true.
                    builder.c = state.mainRouteVisited;
                    state.mainRouteVisited = true;
                    return Unit.INSTANCE;
                }
                case 7: {
                    String text = (String) input;
                    Intrinsics.f("it", text);
                    EditNicknameViewModel viewModel = (EditNicknameViewModel) target;
                    ri.m0_2 uiState = viewModel.uiState;
                    // Case 7 writes a copy built from the current EditNicknameUiState, with the
                    // new text and false, back into uiState through k.
                    uiState.k(null, EditNicknameUiState.copy$default((EditNicknameUiState) uiState.getValue(), text, false, 6));
                    return Unit.INSTANCE;
                }
                case 8: {
                    AnnotatedString annotated = (AnnotatedString) input;
                    s0.g_2 node = (s0.g_2) target;
                    MutableState shown = node.n.t;
                    Boolean value = Boolean.TRUE;
                    ((MutableState) shown).setValue(value);
                    ((MutableState) node.n.s).setValue(value);
                    s0.g_2.u0(node.n, annotated.k, node.o, node.p);
                    return value;
                }
                case 9:
                    // Case 9 ignores its argument and builds a fresh object around the target on
                    // every call.
                    return new t.u1_2(0, (t.p1_2) target);
                case 10: {
                    boolean booleanValue = (Boolean) input;
                    boolean handled = true;
                    androidx.compose.foundation.text.modifiers.b_2 node = (androidx.compose.foundation.text.modifiers.b_2) target;
                    androidx.compose.foundation.text.modifiers.b_2.a_2 substitution = node.z;
                    // Case 10: when no substitution is stored in z, nothing changes and false is
                    // returned.
                    if (substitution == null) {
                        handled = false;
                    } else {
                        Function1 callback = node.v;
                        if (callback != null) {
                            callback.invoke(substitution);
                        }
                        // z is read again after the callback, so if the callback cleared it, the
                        // flag write is skipped, though the three calls below still run.
                        androidx.compose.foundation.text.modifiers.b_2.a_2 current = node.z;
                        if (current != null) {
                            current.c = booleanValue;
                        }
                        j2.i_2.f(node).e0();
                        j2.i_2.f(node).c0();
                        j2.q_2.a(node);
                    }
                    return handled;
                }
                case 11: {
                    h2.a0_2 coordinates = (h2.a0_2) input;
                    u0.s1_2 manager = (u0.s1_2) target;
                    x1.c_2 result = null;
                    // Case 11 returns null when manager.k holds no bounds. When bounds are
                    // present, manager.m must be set, or the branch ends in an exception after
                    // a0.c_2.d receives the message.
                    x1.c_2 bounds = (x1.c_2) manager.k.getValue();
                    if (bounds != null) {
                        h2.a0_2 container = manager.m;
                        if (container == null) {
                            a0.c_2.d("Required value was null.");
                            throw new KotlinNothingValueException();
                        }
                        result = p0.m_2.b(bounds, container, coordinates);
                    }
                    return result;
                }
                default: {
                    r2.f0_2 semantics = (r2.f0_2) input;
                    // The default branch applies the target string and then the constant 5 to the
                    // semantics receiver.
                    r2.c0_2.b(semantics, (String) target);
                    r2.c0_2.c(semantics, 5);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable from a case, including a ClassCastException from a mismatched variant,
            // leaves invoke unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
