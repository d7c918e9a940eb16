/*
 * Runs one of two two-argument callbacks, picked by $r8$classId. Id 0 passes the list size, two
 * per-index helpers and a RankItemContent composable to an f0_2 scope. Any other id handles an
 * image result. A non-null ImageBitmap is converted and handed to a VoucherSaver, then LocalData's
 * voucherSaved flag is set. A null bitmap prints and toasts the throwable's message instead.
 */
package app.search;

import android.content.Context;
import android.graphics.Bitmap;

import cylalin.CylaLinVm;
import cylalin.VoucherSaver;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.lifecycle.u0_2;
import androidx.media3.common.z0_2;
import app.crypto.ToastUtil;
import app.settings.LocalData;
import app.ui4.f0_2;
import app.ui4.j0_2;

import java.util.List;

public final class ListImageAction implements sf.p_2 {
    public final int $r8$classId;
    public final Context $context;

    public ListImageAction(Context context, int i) {
        this.$r8$classId = i;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list;
        switch (this.$r8$classId) {
            case 0:
                f0_2 scope = (f0_2) obj;
                list = (List) obj2;
                tf.j.f("$this$DefaultBasePagingListView", scope);
                tf.j.f("lazyPagingItems", list);
                // scope.d gets the size first, then ah.x_2 over the list with j0_2(1), then
                // ListIndexAccessor with id 0. Last comes a composable lambda with a fixed key and
                // tracking enabled, wrapping RankItemContent with the list and context.
                scope.d(list.size(), new ah.x_2(new j0_2(1), 1, list), new ListIndexAccessor(0, list), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new RankItemContent(list, this.$context, 0)));
                break;
            default:
                ImageBitmap imageBitmap = (ImageBitmap) obj;
                Throwable th = (Throwable) obj2;
                if (imageBitmap != null) {
                    CylaLinVm cylaLinVm = CylaLinVm.instance;
                    // The ImageBitmap becomes an Android Bitmap before the context and bitmap go
                    // to VoucherSaver through a7.d_2.H.
                    Bitmap androidBitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                    Context context = this.$context;
                    tf.j.f("context", context);
                    tf.j.f("bitmap", androidBitmap);
                    a7.d_2.H(u0_2.a(cylaLinVm), null, new VoucherSaver(context, androidBitmap, null), 3);
                    LocalData localData = LocalData.INSTANCE;
                    // Entry 26 of LocalData.$$delegatedProperties is the property handed to
                    // voucherSaved$delegate when true is stored, right after the VoucherSaver is
                    // handed off.
                    ag.k_2<Object> property = LocalData.$$delegatedProperties[26];
                    LocalData.voucherSaved$delegate.b(localData, property, true);
                } else {
                    // When th is null, the toast text is the fixed prefix followed by null,
                    // because string concatenation renders a null message that way.
                    System.out.println((Object) z0_2.e("CylaLinContent ", th != null ? th.getMessage() : null));
                    ToastUtil.show(ToastUtil.instance, "截图失败: " + (th != null ? th.getMessage() : null));
                }
                break;
        }
        return df.b0_2.a;
    }
}
