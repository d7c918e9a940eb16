package j2;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Alias: the obfuscated name of androidx.compose.ui.node.ComposeUiNode; {@code e_2.a_2} holds its
 * companion's members: b_4 Constructor, f_4 SetMeasurePolicy, e_4 SetResolvedCompositionLocals,
 * d_4 SetModifier, g SetCompositeKeyHash.
 */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final class a_2 {
        public static final kotlin.jvm.functions.Function0 b_4 = ComposeUiNode.Companion.getConstructor();
        public static final kotlin.jvm.functions.Function2 f_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final kotlin.jvm.functions.Function2 e_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final kotlin.jvm.functions.Function2 d_4 = ComposeUiNode.Companion.getSetModifier();
        public static final kotlin.jvm.functions.Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

        private a_2() {
        }
    }
}
