/*
 * Packs several small callbacks into one class. variant picks the behaviour, and every branch
 * works on the same MutableState, which is passed in as height. A branch either writes a value
 * into that state, wraps the state in a DisposableEffectResult, or reads the state to drive a
 * graphics layer.
 */
package app.compose3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.effects.DisposableEffectResult;

public final class StateUpdateLambda implements sf.l_2 {
    public final int variant;
    public final MutableState height;

    public StateUpdateLambda(int variant, MutableState height) {
        this.variant = variant;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                tf.j.f("$this$DisposableEffect", disposableEffectScope);
                // Hands the state to DisposableEffectResult with 1; nothing is written to the
                // state here.
                return new DisposableEffectResult(1, this.height);
            // The mask drops the upper half of the packed long, so (10L << 32) | 20 stores 20.
            case 1:
                // keep only the low 32 bits of the packed value
                this.height.setValue(Integer.valueOf((int) (4294967295L & ((g3.m_2) arg).a)));
                return df.b0_2.a;
            case 2:
                ((Integer) arg).intValue();
                // The incoming integer is ignored, and the state is reset to a TextFieldValue with
                // empty text.
                this.height.setValue(new androidx.compose.ui.text.input.TextFieldValue("", 0L, 6));
                return df.b0_2.a;
            case 3:
                this.height.setValue((h2.a0_2) arg);
                return df.b0_2.a;
            case 4:
                this.height.setValue((h2.a0_2) arg);
                return df.b0_2.a;
            case 5:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                tf.j.f("$this$graphicsLayer", graphicsLayerScope);
                // The state must hold a df.r_2 whose l is a Number, or the casts throw. The scale
                // is always 1.5 on both axes.
                graphicsLayerScope.setRotationZ(((Number) ((df.r_2) this.height.getValue()).l).floatValue());
                graphicsLayerScope.setScaleX(1.5f);
                graphicsLayerScope.setScaleY(1.5f);
                return df.b0_2.a;
            // Any variant outside 0 to 5 behaves like variant 1.
            default:
                this.height.setValue(Integer.valueOf((int) (4294967295L & ((g3.m_2) arg).a)));
                return df.b0_2.a;
        }
    }
}
