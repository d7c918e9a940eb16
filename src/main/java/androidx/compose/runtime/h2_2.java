/*
 * Another id-keyed class implementing several single-method interfaces from media3, Compose color
 * spaces, Material and Sentry. apply switches on the id, while every other method ignores it. The
 * c method builds a 16-character string from eight random bytes with byte 6 partly fixed. Two
 * static helpers append to a StringBuilder and build a KotlinNothingValueException after calling
 * Failures.fail.
 */
package androidx.compose.runtime;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.android.material.textfield.TextInputLayout;

import errors.Failures;
import graph.GraphNode;
import io.sentry.o5_2;
import text.NodeMatcher;
import transform.Mapper;

import kotlin.KotlinNothingValueException;

public final class h2_2 implements DoubleFunction, Mapper, LoudnessCodecController.LoudnessParameterUpdateListener,
        TextInputLayout.e_2, io.sentry.a3_2.b_2, io.sentry.util.f_2.a_2, io.sentry.c3_2, NodeMatcher {
    public final int j_2;

    public h2_2(int id) {
        j_2 = id;
    }

    /**
     * The builder passed in is modified, and the returned string holds its whole contents, not
     * just the text and suffix added here.
     */
    public static String e(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static KotlinNothingValueException g(String message) {
        Failures.fail(message);
        // The exception is returned rather than thrown, and only after Failures.fail returns.
        return new KotlinNothingValueException();
    }

    /**
     * Receiving options does nothing.
     */
    @Override
    public void a(o5_2 options) {}

    @Override
    public Object apply(Object value) {
        // Ids 2 and 3 parse bundles; every other id builds a subtitle from CuesWithTiming.
        switch (j_2) {
            case 2:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) value);
            case 3:
                return Tracks.Group.fromBundle((Bundle) value);
            default:
                return CuesWithTimingSubtitle.a((CuesWithTiming) value);
        }
    }

    @Override
    public boolean b(GraphNode first, GraphNode second) {
        // The match is decided by the second node, tested against the first node's key.
        return second.matches(first.key());
    }

    @Override
    public Object c() {
        io.sentry.util.j random = io.sentry.util.k_2.a();
        byte[] bytes = new byte[8];
        random.b(bytes);
        // The low four bits of byte 6 are kept and its high four bits are forced to 0100, so 0xAB
        // becomes 0x4B.
        bytes[6] = (byte) ((bytes[6] &= 0xf) | 0x40);
        long value = 0L;
        // Packs the eight random bytes into one long before hex encoding.
        for (int i = 0; i < 8; i++) {
            // The & 0xff stops sign extension, so a byte of -1 contributes only 0xff instead of
            // filling the upper bits. Byte 0 ends up as the most significant byte.
            value = value << 8 | bytes[i] & 0xff;
        }
        // Sixteen chars give four bits each for the 64-bit value.
        char[] chars = new char[16];
        io.sentry.util.o_2.a(chars, value);
        return new String(chars);
    }

    @Override
    public void f(io.sentry.o0_2 scope) {
        scope.f(io.sentry.protocol.r_2.k);
    }

    @Override
    public double invoke(double x) {
        // Delegates directly to ColorSpaces.b.
        return ColorSpaces.b(x);
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        // The bundle is passed to the interface's static d, and its result is returned.
        return LoudnessCodecController.LoudnessParameterUpdateListener.d(bundle);
    }
}
