/*
 * Groups several single-method adapters in one class. apply converts between a Bundle and a media
 * type depending on kind, while c, decode, evaluate and onTaskFinished delegate to fixed helpers
 * whatever the kind. The static helpers build strings with StringBuilder, run a keyed sequence of
 * calls on an s_2, and map kind values to booleans.
 */
package androidx.compose.runtime;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.media3.common.Label;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import io.sentry.e5_2;

import mapping.ObjectMapper;

import tasks.TaskQueue;

public final class w_2
        implements ObjectMapper, Id3Decoder.FramePredicate, BitmapFactoryImageDecoder.BitmapDecoder, io.sentry.util.f_2.a_2, TaskQueue.Callback {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1 and 2 give false and kinds 3 and 4 give true; any other value reaches throw null,
     * which throws NullPointerException.
     */
    public static boolean isSupportedKind(int kind) {
        if (kind != 1 && kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * F, N(key) and g run in this order on the same s_2, and the value from g is returned.
     */
    public static Object composeWithKey(int key, s_2 composer) {
        composer.F();
        composer.N(key);
        return composer.g();
    }

    /**
     * For example, first 3 and second 5 with prefix "a", middle "-" and suffix "!" give a builder
     * holding a3-5!. The builder is returned rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatWithInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Same concatenation as concatThree, but it returns the StringBuilder instead of a String.
     */
    public static StringBuilder concatTwo(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    @Override
    public Object apply(Object value) {
        // Kind 1 reads a Label from a Bundle; every other kind turns a Cue into a Bundle.
        switch (this.kind) {
            case 1:
                return Label.fromBundle((Bundle) value);
            default:
                return ((Cue) value).toBinderBasedBundle();
        }
    }

    @Override
    public Object c() {
        return e5_2.a();
    }

    @Override
    public Bitmap decode(byte[] data, int length) throws ImageDecoderException {
        // The factory receives the arguments in swapped order, length first.
        return BitmapFactoryImageDecoder.Factory.a(length, data);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Passes the version and the four frame id values unchanged to Mp3Extractor.b, whose
        // result decides the answer.
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
    }

    @Override
    public void onTaskFinished(TaskQueue.Holder holder, TaskQueue taskQueue, boolean flag) {
        // The flag is ignored; the holder is attached to the given queue.
        holder.attach(taskQueue);
    }
}
