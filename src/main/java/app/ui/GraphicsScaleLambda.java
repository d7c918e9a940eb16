/*
 * Handles one callback chosen by kind, using two captured objects whose types depend on that kind
 * and a single argument from the caller. The branches scale a graphics layer, store values into
 * Compose state, forward text to a callback, or start the player from layout coordinates. Others
 * log a text layout result, or close a target after a callback. Any kind outside 0 to 5 hides the
 * upload dialog and opens the AI record screen.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import app.ui.r4_2;
import app.ui.y2_2;
import app.mellazo.MellaZoViewModel;
import app.crypto.AppLogger;
import app.nav.NavigationKt;
import app.player.LaunchChecks;
import app.player.PlayerLauncher;
import app.video.state.VideoPlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraphicsScaleLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GraphicsScaleLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                float offset = ((androidx.compose.runtime.z3) ((r4_2) this.first).d.j_2).n();
                // the layer height is packed into the low 32 bits of the size
                float layerHeight = Float.intBitsToFloat((int) (graphicsLayerScope.getSize_NH_jbRc() & 0xFFFFFFFFL));
                // Scaling is skipped when either value is NaN or the height is zero, because the
                // pivot divides by the height. The pivot y is (offset + height) / height, so
                // offset 50 and height 200 give 1.25, a quarter of the height below the layer.
                if (!Float.isNaN(offset) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float progress = ((Number) ((t.b_2) this.second).e()).floatValue();
                    graphicsLayerScope.setScaleX(y2_2.d(graphicsLayerScope, progress));
                    graphicsLayerScope.setScaleY(y2_2.e(graphicsLayerScope, progress));
                    graphicsLayerScope.setTransformOrigin___ExYCQ(TransformOriginKt.TransformOrigin(0.5f,
                            (offset + layerHeight) / layerHeight));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b0.y2_2 received = (b0.y2_2) obj;
                // Wraps the received value with the second object in a new b0.f0_2 and makes it
                // the value of the state in the first object's a field.
                b0.f0_2 newValue = new b0.f0_2((b0.r2_2) this.second, received);
                ((androidx.compose.runtime.MutableState) ((b1.t0_2) this.first).a).setValue(newValue);
                return Unit.INSTANCE;
            }
            case 2: {
                String content = (String) obj;
                tf.j.f("content", content);
                // The state is read at invoke time, so the callback receives the content together
                // with the state's current value.
                Object value = ((MutableState) this.second).getValue();
                Function2 callback = (Function2) this.first;
                callback.invoke(content, value);
                return Unit.INSTANCE;
            }
            case 3: {
                h2.a0_2 coordinates = (h2.a0_2) obj;
                tf.j.f("it", coordinates);
                VideoPlayerState playerState = (VideoPlayerState) this.first;
                // Launches only when loop is set, coordinates.b() is true and
                // LaunchChecks.canLaunch passes. The bounds from a5.y0_2.m are stored in the
                // player state before launch is called.
                if (playerState.loop && coordinates.b()) {
                    Context context = (Context) this.second;
                    if (LaunchChecks.canLaunch(context)) {
                        x1.c_2 bounds = a5.y0_2.m(coordinates, true);
                        ((androidx.compose.runtime.MutableState) playerState.state).setValue(bounds);
                        PlayerLauncher.launch(context, playerState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                u2.h0_2 layoutResult = (u2.h0_2) obj;
                tf.j.f("textLayoutResult", layoutResult);
                AppLogger appLogger = AppLogger.INSTANCE;
                u2.o_2 paragraph = layoutResult.b;
                boolean firstCheck = layoutResult.e();
                boolean secondCheck = layoutResult.d();
                String message = paragraph.f + " " + firstCheck + " " + secondCheck;
                appLogger.getClass();
                AppLogger.log("test", message);
                // After logging, the second state copies layoutResult.e() only while the first
                // state holds false. Once the first state turns true, the second keeps its last
                // value.
                if (!(Boolean) ((MutableState) this.first).getValue()) {
                    Boolean current = layoutResult.e();
                    ((MutableState) this.second).setValue(current);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                m0.g_2 target = (m0.g_2) obj;
                ((Function0) this.first).invoke();
                a5.l0_2 condition = (a5.l0_2) this.second;
                // The first callback always runs. The target is then closed when no condition is
                // given or when the condition returns true.
                if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : true) {
                    target.close();
                }
                return Unit.INSTANCE;
            }
        }
        ((Number) obj).intValue();
        // Hides the upload dialog before opening the AI record screen with index 0. The int
        // argument is read and not used.
        MutableState<Boolean> showUploadDialog = ((MellaZoViewModel) this.first).showUploadDialog;
        ((androidx.compose.runtime.MutableState) showUploadDialog).setValue(Boolean.FALSE);
        NavigationKt.openAiRecord((Context) this.second, 0);
        return Unit.INSTANCE;
    }
}
