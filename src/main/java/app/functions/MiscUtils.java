/*
 * Groups static helpers for arithmetic, reflection property lookup, JSON reading and writing, list
 * access and string building. It also implements several single-method interfaces so one instance
 * can serve as each callback. The kind field only affects apply, where 2 converts a StreamKey to a
 * Bundle and any other value converts a TrackSelectionOverride. The remaining interface methods
 * ignore kind.
 */
package app.functions;

import android.content.Context;

import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.FlagSet;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

import io.sentry.i1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import json.ValueReader;
import mapping.Mapper;
import app.network.JsonWriterAdapter;
import reflect.PropertyHandle;
import runtime.Checks;
import runtime.PropertyRef;
import runtime.ReflectionSupport;

public final class MiscUtils implements DoubleFunction, Mapper, ListenerSet.IterationFinishedEvent, i1_2.b_2, io.sentry.android.core.util.a_2.a_3 {
    public final int kind;

    public MiscUtils(int i) {
        this.kind = i;
    }

    /**
     * Computes (f × f2 + f3) × f4. For example, (2 × 3 + 1) × 0.5 gives 3.5.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return (((f * f2) + f3) * f4);
    }

    public static PropertyHandle resolveClassKey(Class cl, String topLevelName, String signature, int i, ReflectionSupport rawKey) {
        // Wraps the class, name, signature and int in a PropertyRef and lets the ReflectionSupport
        // produce the handle.
        return rawKey.property(new PropertyRef(cl, topLevelName, signature, i));
    }

    public static Integer finishAndBoxInt(ValueReader reader, String name, int value) {
        // The name argument is used as the parameter label in the null check on reader. The value
        // is boxed before the reader skips its current token, and it is returned whatever token
        // was skipped.
        Checks.checkParameter(name, reader);
        Integer boxed = Integer.valueOf(value);
        reader.skipValue();
        return boxed;
    }

    public static Object getFromEnd(int offset, ArrayList list) {
        // Offset 1 returns the last element. Offset 0, or an offset larger than the size, throws
        // IndexOutOfBoundsException from ArrayList.get.
        return list.get(list.size() - offset);
    }

    public static Object setStateAndGet(s_2 composerImpl, boolean value, int key) {
        composerImpl.V(value);
        composerImpl.N(key);
        return composerImpl.g();
    }

    public static String buildKeyString(int i, int replicationCount, String oldValue, String replicationChar) {
        // Concatenates oldValue, i, replicationChar and replicationCount in that order. For
        // example, ("k", 3, "x", 2) gives "k3x2".
        return new StringBuilder(oldValue).append(i).append(replicationChar).append(replicationCount).toString();
    }

    public static String appendClassName(ReflectionSupport mapper, Class cl, StringBuilder targetString) {
        // The builder is modified in place, and its whole contents are returned, not just the
        // appended part.
        targetString.append(mapper.classOf(cl));
        return targetString.toString();
    }

    // Throws a NullPointerException when the flag is zero
    public static void checkNotNull(int i) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            // The stack trace is trimmed by the Checks class name before the exception is thrown.
            Checks.trimStackTrace(nullPointerException, Checks.class.getName());
            throw nullPointerException;
        }
    }

    public static void writeMappedValue(ConcurrentHashMap map, String name, JsonWriterAdapter writer, String key, io.sentry.j0_2 logger) throws IOException {
        // A name missing from the map gives null from ConcurrentHashMap.get. The key is still
        // written, followed by that null value.
        Object value = map.get(name);
        writer.name(key);
        writer.valueJson(logger, value);
    }

    // Package info is optional; any failure yields null
    @Override // io.sentry.android.core.util.a_2.a_3
    public Object a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), io.sentry.android.core.x_2.a());
        } catch (Throwable th) {
            return null;
        }
    }

    @Override // Mapper
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((StreamKey) obj).toBundle();
            default:
                return ((TrackSelectionOverride) obj).toBundle();
        }
    }

    @Override // io.sentry.i1_2.b_2
    public Object d() {
        return null;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return ColorSpaces.e(d);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        BasePreloadManager.f((PreloadManagerListener) obj, flagSet);
    }
}
