/*
 * Handles one callback chosen by kind with a single captured target whose type depends on that
 * kind. The branches stretch a graphics layer, look up a value, fill inspector info or store new
 * query text. Others place a placeable, fill an intent's extras, or adjust a float state by a
 * delta. Any kind outside 0 to 5 takes the last path.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcelable;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import com.video.business.discovery.profileQuery.ProfileQueryVm;
import com.video.business.videoDetail.PlayInfo;

import app.ui.r4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareIntentLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ShareIntentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                r4_2 state = (r4_2) target;
                float offset = ((androidx.compose.runtime.z3) state.d.j_2).n();
                float anchor = state.d.e().a();
                float overshoot;
                // The overshoot is how far the offset lies below the anchor, and 0 otherwise. With
                // height 400, offset 100 and anchor 160, the overshoot is 60 and scaleY is 460 /
                // 400 = 1.15. At or past the anchor the scale is 1.
                if (offset < anchor) {
                    overshoot = anchor - offset;
                } else {
                    overshoot = 0.0f;
                }
                // stretch the layer downwards by the distance it was pulled past its anchor
                float scaleY = overshoot > 0.0f
                        ? (Float.intBitsToFloat((int) (graphicsLayerScope.getSize_NH_jbRc() & 0xFFFFFFFFL)) + overshoot)
                        / Float.intBitsToFloat((int) (graphicsLayerScope.getSize_NH_jbRc() & 0xFFFFFFFFL)) : 1.0f;
                graphicsLayerScope.setScaleY(scaleY);
                // A pivot at the top centre keeps the top edge fixed while the layer grows.
                graphicsLayerScope.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.u1_2 entry = (androidx.compose.runtime.u1_2) obj;
                // Returns what target's a gives for the entry's e field, computed on each invoke.
                return ((androidx.compose.runtime.t1_2) target).a.a(entry.e);
            }
            case 2: {
                k2.m2_2 inspectorInfo = (k2.m2_2) obj;
                inspectorInfo.a = "offset";
                // Names the inspected element offset and records the target function under the
                // same key.
                inspectorInfo.c.b("offset", (Function1) target);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.text.input.TextFieldValue newText = (androidx.compose.ui.text.input.TextFieldValue) obj;
                tf.j.f("newText", newText);
                ProfileQueryVm profileQueryVm = (ProfileQueryVm) target;
                profileQueryVm.getClass();
                ((androidx.compose.runtime.MutableState) profileQueryVm.state_).setValue(newText);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.layout.Placeable.PlacementScope.g((androidx.compose.ui.layout.Placeable.PlacementScope) obj, (androidx.compose.ui.layout.Placeable) target, 0, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Intent intent = (Intent) obj;
                tf.j.f("it", intent);
                // The videoUri extra is set to null explicitly, and the target is stored as
                // playInfo.
                intent.putExtra("videoUri", (Parcelable) null);
                intent.putExtra("playInfo", (PlayInfo) target);
                return Unit.INSTANCE;
            }
            default: {
                float delta = ((Float) obj).floatValue();
                androidx.compose.runtime.w1_2 offsetState = (androidx.compose.runtime.w1_2) target;
                // Adds the delta to the current value, passes the sum with 0.0f through zf.m_2.H
                // and stores the result. The stored value then goes through the same call once
                // more.
                offsetState.h(zf.m_2.H(offsetState.n() + delta, 0.0f));
                offsetState.h(zf.m_2.H(offsetState.n(), 0.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
