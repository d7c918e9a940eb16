/*
 * Two-argument callback whose variant selects one of nine actions on the stored data. Six cases
 * render a composable with that data and the Composer from the first argument. Case 1 computes a
 * vertical alignment offset from a size, case 4 accepts or rejects a Long, and the last case opens
 * a selection menu. The three-argument constructor ignores its first int, so both constructors
 * give the same state for the same selector and data.
 */
package app.ui;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import android.content.Context;

import app.ui.k4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.video.bean.ShareMoneyData;
import com.video.bean.Tag;
import com.video.business.shortVideo.ShortVideoScreenKt;

import app.homepage.HomeTagItemViewsKt;
import app.compose.layout.PlayerLogsPanel;
import app.comments.ui.SelectionMenuLambda;
import app.share.ShareMoneyScreenKt;
import app.discovery.VipTipDialogKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

public final class MultiActionLambda implements Function2 {
    public final int variant;
    public final Object data;

    /**
     * value is not read; selectorId becomes the variant.
     */
    public MultiActionLambda(int value, int selectorId, Object context) {
        this.variant = selectorId;
        this.data = context;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.variant) {
            case 0:
                k4_2.a((d_2) this.data, (Composer) arg0, updateChangedFlags(55));
                return Unit.INSTANCE;
            case 1:
                // Case 1 takes the low 32 bits of the packed IntSize as the height and ignores the
                // second argument.
                int height = (int) (((IntSize) arg0).a & 4294967295L);
                // x stays 0, y is the vertical alignment of a zero-sized item in the height
                long packed = ((Alignment.Vertical) this.data).align(0, height) & 4294967295L | (long) 0 << 32;
                return new IntOffset(packed);
            case 2:
                PlayerLogsPanel.show((SnapshotStateList) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                HomeTagItemViewsKt.TagType1AndType2Item((Tag) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                long longValue = ((Long) arg1).longValue();
                // Case 4 passes the Long back only when u0.y1_2.a accepts it together with the
                // stored data; otherwise it returns null, which signals rejection.
                return !u0.y1_2.a((u0.v1_2) this.data, longValue) ? null : (Long) arg1;
            case 5:
                VipTipDialogKt.showVipDialogIfVisible((MutableState) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ShareMoneyScreenKt.ShareStatsSection((ShareMoneyData) this.data, (Composer) arg0, updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ShortVideoScreenKt.ShortVideoPager((List) this.data, (Composer) arg0, updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                l0.a_2 scope = (l0.a_2) arg0;
                Context context = (Context) arg1;
                u0.s1_2 selection = (u0.s1_2) this.data;
                // The pair from selection.e supplies the annotated text and the second value; when
                // the pair is null, both are passed as null instead of failing.
                Pair range = selection.e();
                // A new SelectionMenuLambda with variant 5 is built on every call, capturing the
                // same selection and context.
                u0.a0_2.a(scope, context, false, range != null ? (AnnotatedString) range.j_2 : null, range != null ? (u2.j0_2) range.k : null, selection.x, new SelectionMenuLambda(selection, 5, context));
                return Unit.INSTANCE;
        }
    }

    public MultiActionLambda(int variant, Object obj) {
        this.variant = variant;
        this.data = obj;
    }
}
