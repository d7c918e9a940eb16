/*
 * No-argument function whose behaviour is chosen by variant. Variants 0 and 3 just return
 * df.b0_2.a, and 1 returns Boolean.TRUE. Variant 2 returns the advertisements from
 * AdvertiseVm.filterAdvertise(3) whose content is non-empty. Any other value logs two messages,
 * finishes PipState.pipActivity if it is set, and then clears it.
 */
package app.compose3;

import app.functional.Lambda0;
import app.membercenter.SlideActivity;
import app.actions.PipState;
import advertise.AdvertiseVm;
import app.crypto.AppLogger;
import com.video.bean.Advertise;

import java.util.ArrayList;

public final class ShortVideoTaskRunner implements Lambda0 {
    public final int variant;

    public ShortVideoTaskRunner(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return df.b0_2.a;
            case 1:
                return Boolean.TRUE;
            case 2:
                AdvertiseVm.instance.getClass();
                ArrayList filterAdvertise = AdvertiseVm.filterAdvertise(3);
                ArrayList arrayList = new ArrayList();
                // A new list is built, so the list from filterAdvertise is not modified. An
                // advertisement with empty content is dropped, and a null content would throw
                // NullPointerException.
                for (Object obj : filterAdvertise) {
                    if (((Advertise) obj).content.length() > 0) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 3:
                return df.b0_2.a;
            default:
                AppLogger.instance.getClass();
                AppLogger.log("Player", "ShortVideoScreen onStart");
                AppLogger.log("app", "closePip " + PipState.currentActivity);
                android.app.Activity slideActivity = PipState.pipActivity;
                // The finish call is skipped when no activity is stored.
                if (slideActivity != null) {
                    slideActivity.finish();
                }
                // pipActivity is cleared even when it was already null, so the field is null after
                // this branch either way.
                PipState.pipActivity = null;
                return df.b0_2.a;
        }
    }
}
