/*
 * One callback type whose opcode, fixed at construction, picks one of eight branches. Each branch
 * casts the single captured object and the invoke argument to the types it expects, so pairing an
 * opcode with the wrong captured type fails with ClassCastException only when invoked. The
 * branches write a size into state, build disposable effects, act on a permission result, open a
 * navigation path or put a comics detail into an Intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import org.koin.core.scope.Scope;

public final class DispatchLambda5 implements app.functional.Lambda1 {
    public final int opcode;
    public final Object captured;

    public DispatchLambda5(int opcode, Object captured) {
        this.opcode = opcode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.opcode) {
            case 0:
                {
                    units.PackedSize it = (units.PackedSize) arg;
                    // Width sits in the high 32 bits and height in the low 32. For packed
                    // 0x0000006400000032 the width is 100 and the height is 50, and each goes to
                    // its own state through o.
                    int width = (int) (it.packed >> 32);
                    SizeState $this$with = (SizeState) this.captured;
                    ((androidx.compose.runtime.a4_2) $this$with.width).o(width);
                    int height = (int) (it.packed & 4294967295L);
                    ((androidx.compose.runtime.a4_2) $this$with.height).o(height);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // Returns a new z_2 of kind 0 around the captured value. The effect scope only
                    // serves as the receiver here.
                    return new androidx.compose.foundation.lazy.layout.z_2(0,
                            (androidx.compose.foundation.lazy.layout.b0_2.a_2) this.captured);
                }
            case 2:
                // Builds a ScopeCloseEffect of kind 1 for the captured Koin scope after the
                // not-null check on the effect scope.
                intrinsics.Intrinsics.checkNotNullParameter("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) arg);
                return new effects.ScopeCloseEffect(1, (Scope) this.captured);
            // Mirrors the boolean argument into the captured state's visibleState.
            case 3:
                ((androidx.compose.runtime.MutableState) ((textfield.MeasureState) this.captured).visibleState).setValue(Boolean.valueOf(((Boolean) arg).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 4:
                // The argument is a permission result. True saves the image through the captured
                // saver, and false shows a toast saying storage permission is needed to save
                // pictures.
                if (((Boolean) arg).booleanValue()) {
                    images.ImageSaver.save((images.ImageSaver) this.captured);
                } else {
                    app.crypto.ToastUtil.show(app.crypto.ToastUtil.INSTANCE, "需要存储权限才能保存图片");
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                {
                    String it2 = (String) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("it", it2);
                    navigation.NavigationController.openPath((Context) this.captured, it2);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    boolean granted = ((Boolean) arg).booleanValue();
                    // Returns the captured holder's current value whatever the granted flag is.
                    return ((intrinsics.BooleanHolder) this.captured).value;
                }
            // Every opcode other than 0 to 6, negative ones included, ends here and puts the
            // captured detail into the Intent under "comicsDetail".
            default:
                {
                    Intent it3 = (Intent) arg;
                    intrinsics.Intrinsics.checkNotNullParameter("intent", it3);
                    it3.putExtra("comicsDetail", (ComicsDetail) this.captured);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
