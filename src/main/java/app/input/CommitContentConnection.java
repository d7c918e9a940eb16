/*
 * Takes content that an input method commits through the wrapped InputConnection and passes it to
 * a handler first. commitContent wraps the platform InputContentInfo and, when the IME asks,
 * requests read permission on its URI. It then builds a content object from the description,
 * content URI, link URI and extras, and passes it with the callback's j field to d0_2.k. The
 * wrapped target's commitContent runs only if that call returns non-null, or if the permission
 * request throws.
 */
package app.input;

import app.functions.AppHolder;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.compose.ui.graphics.colorspace.k_2;

import e4.d0_2;
import app.input.c_2;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final k_2 callback;

    public CommitContentConnection(InputConnection target, k_2 callback) {
        // The false passed to super makes the wrapper mutable, so its target can be replaced later
        // through setTarget.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        c_2 inputContentInfoCompat = null;
        if (inputContentInfo != null) {
            inputContentInfoCompat = new c_2(new c_2.a_2(inputContentInfo));
        }

        k_2 callback = this.callback;
        Bundle opts2 = opts;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; permission has to be
        // granted before the content URI is read below.
        if ((flags & 1) != 0) {
            try {
                inputContentInfoCompat.a.a.requestPermission();
            } catch (Exception e) {
                // 异常使用super处理
                AppHolder.logWarning("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            // A copy is made so the caller's Bundle is not changed when the content info is added;
            // with null opts a fresh empty Bundle is used instead.
            opts2 = new Bundle();
            if (opts != null) {
                opts2 = new Bundle(opts);
            }
            // The raw InputContentInfo is put into the extras under the androidx key, so the
            // receiver can reach the object the permission was requested on.
            opts2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat.a.a);
        }

        c_2.a_2 impl = inputContentInfoCompat.a;
        ClipData clip = new ClipData(inputContentInfoCompat.a.a.getDescription(),
                new ClipData.Item(impl.a.getContentUri()));
        e4.c_2.b_2 builder = null;
        // On API 31 and above one builder type is used, and on older releases another one filled
        // field by field; both get the same clip and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new e4.c_2.a_2(clip, 2);
        } else {
            e4.c_2.c_3 c = new e4.c_2.c_3();
            c.a = clip;
            c.b = 2;
            builder = c;
        }
        Uri linkUri = impl.a.getLinkUri();
        builder.d(linkUri);
        builder.c(opts2);
        e4.c_2 inputContentCompat = builder.b();
        // A null result returns true to the IME. A non-null result falls back to the wrapped
        // connection with the original, uncopied opts.
        if (d0_2.k((androidx.appcompat.widget.k_2) callback.j, inputContentCompat) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
