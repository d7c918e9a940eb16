/*
 * Captures a record list, one ProfileQueryRecord and three flags. On invoke it renders recordItem
 * with them, passing fixed flags of updateChangedFlags(1), and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.video.bean.ProfileQueryRecord;

import kotlin.Unit;
import app.functional.Lambda2;

import java.util.List;

public final class ProfileRecordLambda implements Lambda2 {

    public final List records;
    public final ProfileQueryRecord record;
    /**
     * The three flags are forwarded in the order given, so swapping constructor arguments changes
     * which recordItem parameter each lands in.
     */
    public final boolean leadingFlag;
    public final boolean middleFlag;
    public final boolean trailingFlag;

    public ProfileRecordLambda(List records, ProfileQueryRecord record, boolean leadingFlag, boolean middleFlag, boolean trailingFlag, int changed) {
        this.records = records;
        this.record = record;
        this.leadingFlag = leadingFlag;
        this.middleFlag = middleFlag;
        this.trailingFlag = trailingFlag;
    }

    /**
     * The second argument must be an Integer or the cast throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        ProfileQueryScreensKt.recordItem(this.records, this.record, this.leadingFlag, this.middleFlag, this.trailingFlag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
