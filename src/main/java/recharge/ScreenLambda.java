/*
 * Packs nine callbacks, each capturing two objects, chosen by the selector stored at construction.
 * Most treat the arguments as a Composer and an unread Integer and render a screen or sheet from
 * the two captured values, returning b0_2.a. Selector 4 handles a screenshot result: it saves the
 * bitmap through the captured view model or shows a failure toast. Any value outside 0 to 7 starts
 * a RandomOffsetEffect in a captured coroutine scope for each x1.b_2 value passed in.
 */
package recharge;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.lifecycle.u0_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.account.AlbumPickerSheet;
import app.crypto.Result;
import app.crypto.ToastUtil;
import app.discovery.category.CategoryRowKt;
import app.reel.RandomOffsetEffect;
import app.share.SaveBitmapCoroutine;
import app.share.ShareMoneyVm;
import app.video.detail.VideoDetailScreen;
import app.video.detail.VideoDetailViewModel;
import app.withdraw.WithdrawScreenKt;

import ai.syreno.MellaZoTemplateCardKt;

import com.video.bean.MellaZoTemplate;

import df.b0_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.functional.a_2;
import app.functional.p_2;

public final class ScreenLambda implements p_2 {
    public final /* synthetic */ int $default$;
    public final /* synthetic */ Object $parameters$0;
    public final /* synthetic */ Object $parameters$1;

    public /* synthetic */ ScreenLambda(int i10, int i11, Object obj, Object obj2) {
        this.$default$ = i11;
        this.$parameters$0 = obj;
        this.$parameters$1 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.$default$;
        // Both captured values are read before the switch and each branch casts them to the types
        // it expects. If the selector and captured objects do not match, the call fails with a
        // ClassCastException.
        Object obj3 = this.$parameters$1;
        Object obj4 = this.$parameters$0;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RechargeHistoryScreen.renderPage((RechargeHistorySource) obj4, (a_2) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VideoDetailScreen.VideoDetailWithRetry((VideoDetailViewModel) obj4, (a_2) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes $parameters$1 first because the a_2 constructor stores its first lambda
                // there, so the picker receives its lambdas in constructor order.
                AlbumPickerSheet.albumPickerContent((a_2) obj3, (a_2) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // CategoryRow takes its arguments in a different order from the others: flags
                // first, then the composer, the captured state and the list.
                CategoryRowKt.CategoryRow(RecomposeScopeImplKt.updateChangedFlags(1), composer4, (MutableState) obj3, (List) obj4);
                return b0_2.a;
            case 4:
                ImageBitmap imageBitmap = (ImageBitmap) obj;
                Throwable th2 = (Throwable) obj2;
                // A non-null bitmap is saved even if a throwable is also present; the toast shows
                // only when the bitmap is null.
                if (imageBitmap != null) {
                    Bitmap asAndroidBitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                    ShareMoneyVm shareMoneyVm = (ShareMoneyVm) obj4;
                    tf.j.f("bitmap", asAndroidBitmap);
                    Context context = (Context) obj3;
                    tf.j.f("context", context);
                    // Starts SaveBitmapCoroutine with the view model, the context and the
                    // converted bitmap, in the scope that u0_2.a returns for that view model.
                    a7.d_2.H(u0_2.a(shareMoneyVm), null, new SaveBitmapCoroutine(shareMoneyVm, context, asAndroidBitmap, null), 3);
                } else {
                    ToastUtil toastUtil = ToastUtil.instance;
                    StringBuilder sb2 = new StringBuilder("截图失败: ");
                    // A null throwable or a null message appends the text null, so the toast still
                    // shows the fixed prefix followed by "null".
                    sb2.append(th2 != null ? th2.getMessage() : null);
                    ToastUtil.showDefault(toastUtil, sb2.toString());
                }
                return b0_2.a;
            case 5:
                ((Integer) obj2).intValue();
                o0.l_2.a((m0.g_2) obj4, (m0.c_2) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                WithdrawScreenKt.ResultContent((Result) obj4, (MutableState) obj3, composer5, RecomposeScopeImplKt.updateChangedFlags(49));
                return b0_2.a;
            case 7:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MellaZoTemplateCardKt.TemplateCard((androidx.compose.ui.Modifier) obj4, (MellaZoTemplate) obj3, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return b0_2.a;
            default:
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                x1.b_2 value = (x1.b_2) obj2;
                // The ExoPlayer argument is not otherwise read; only the new x1.b_2 value and the
                // captured state feed the effect.
                tf.j.f("<unused var>", exoPlayer);
                RandomOffsetEffect randomOffsetEffect = new RandomOffsetEffect((MutableState) obj3, value, null);
                a7.d_2.H((CoroutineScope) obj4, null, randomOffsetEffect, 3);
                return b0_2.a;
        }
    }

    public /* synthetic */ ScreenLambda(Object obj, int i10, Object obj2) {
        this.$default$ = i10;
        this.$parameters$0 = obj;
        this.$parameters$1 = obj2;
    }

    /**
     * Always selects the album picker branch and stores the two lambdas crossed over, which invoke
     * undoes when it calls albumPickerContent.
     */
    public ScreenLambda(a_2 lambda0, a_2 lambda02, int i10) {
        this.$default$ = 2;
        this.$parameters$1 = lambda0;
        this.$parameters$0 = lambda02;
    }
}
