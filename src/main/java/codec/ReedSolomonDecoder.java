/*
 * Serves three roles, picked by constructor. The delegate is a caller-supplied object, a
 * ReedSolomonCore over GaloisField.FIELD, or a SpringSpec, and each method casts it to the type it
 * needs. decodeBytes needs the no-argument constructor and get needs the spring one. animate casts
 * the delegate to Easing, so calling a method on the wrong kind of delegate throws
 * ClassCastException.
 */
package codec;

import app.animation.AnimationSource;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Easing;
import app.animation.Node;
import androidx.compose.animation.core.SpringSpec;
import app.gesture.ScrollSession;
import app.scroll.AnimationResult;
import app.scroll.AnimationRunner;
import kotlin.coroutines.Continuation;
import app.scroll.Indexed;
import app.ui3.UiCallbacks;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import errorcorrection.GaloisField;
import errorcorrection.ReedSolomonCore;

import specs.JsonHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReedSolomonDecoder implements AnimationSource, Indexed {
    public final Object delegate;

    public ReedSolomonDecoder(Object delegate) {
        this.delegate = delegate;
    }

    public ReedSolomonDecoder() {
        this.delegate = new ReedSolomonCore(GaloisField.FIELD);
    }

    /**
     * SpringSpec receives dampingRatio first and stiffness second, the reverse of this
     * constructor's order, plus a fixed visibility threshold of 0.01.
     */
    public ReedSolomonDecoder(float stiffness, float dampingRatio) {
        this.delegate = new SpringSpec(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public Object animate(
            ScrollSession.AnimationScope animationScope,
            Float initialValue,
            Float targetValue,
            UiCallbacks callbacks,
            Continuation continuation) {
        // The start value keeps the magnitude of initialValue but takes the sign of targetValue.
        // An initial -3 with target 5 gives 3; target 0 gives 0, since signum(0) is 0.
        float scaled = Math.abs(initialValue);
        float signum = Math.signum(targetValue);
        AnimationSpec spring = JsonHelper.createSpec(0.0f, targetValue, 28);
        Object result = AnimationRunner.run(animationScope, signum * scaled, initialValue, spring, (Easing) delegate, callbacks, continuation);
        // Either value is returned as is, so callers must handle the COROUTINE_SUSPENDED marker as
        // well as an AnimationResult.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (AnimationResult) result : result;
    }

    // Corrects the codewords in place; mode 0 uses every byte, otherwise only every second byte
    // (mode 1 the even positions, mode 2 the odd ones).
    public void decodeBytes(byte[] bytes, int start, int dataBytes, int ecBytes, int mode) throws ChecksumException {
        // In the interleaved modes, half the positions become codewords. For example, totalBytes
        // 10 in mode 2 reads bytes start+1, +3, +5, +7 and +9 into codewords 0 to 4, and the
        // correction count is halved the same way.
        int totalBytes = dataBytes + ecBytes;
        int bytesPerItem = mode == 0 ? 1 : 2;
        int[] codewords = new int[totalBytes / bytesPerItem];
        for (int i = 0; i < totalBytes; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 maps signed bytes into 0..255; byte -1 becomes 255.
                codewords[i / bytesPerItem] = bytes[i + start] & 255;
            }
        }
        try {
            ((ReedSolomonCore) this.delegate).decode(codewords, ecBytes / bytesPerItem);
        } catch (ReedSolomonException e) {
            // Any decoding failure is reported as ChecksumException. The caller's array is
            // untouched in that case, because writing back happens only after decode returns.
            throw ChecksumException.getChecksumInstance();
        }
        // Only the first dataBytes positions are written back; the correction bytes in the array
        // keep their original values.
        for (int i = 0; i < dataBytes; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[i + start] = (byte) codewords[i / bytesPerItem];
            }
        }
    }

    @Override
    public Node get(int index) {
        // The index is ignored; every index returns the same SpringSpec.
        return (SpringSpec) delegate;
    }
}
