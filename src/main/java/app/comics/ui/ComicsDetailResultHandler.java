/*
 * Handles a value sent back to the comics reader, with kind choosing the input type. Kind 0 takes
 * a packed long and stores its low half as the page index. Any other kind takes an ActivityResult;
 * on success it reloads the returned chapter and copies the returned favourite flag onto the
 * comics detail.
 */
package app.comics.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import app.crypto.AppLogger;

import app.reader.ContentMode;

import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ComicsDetailResultHandler implements Lambda1 {
    public final int kind;
    public final ComicsReadVm viewModel;

    public ComicsDetailResultHandler(ComicsReadVm viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For example, a packed value of 0x0000000A00000007 yields page index 7, and the
                // upper half is dropped.
                long packedSize = ((Number) obj).longValue();
                ComicsReadVm comicsReadVm = this.viewModel;
                comicsReadVm.getClass();
                // Lower 32 bits of the packed size
                comicsReadVm.setPageIndex((int) (packedSize & 4294967295L));
                break;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                                AppLogger.log("test", "result.resultCode=" + activityResult.getResultCode());
                // -1 is Activity.RESULT_OK. Any other result code changes nothing beyond the log
                // line.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    int intExtra = intent != null ? intent.getIntExtra("chapterIndex", -1) : -1;
                    AppLogger.log("test", "返回 chapterIndex=".concat(String.valueOf(intExtra)));
                    ComicsReadVm comicsReadVm2 = this.viewModel;
                    // A missing intent or extra yields -1, which skips the reload. A valid index
                    // reloads images from the start of that chapter, shows the controls and
                    // returns to progress mode.
                    if (intExtra >= 0) {
                        comicsReadVm2.initImgList(0, intExtra);
                        comicsReadVm2.setControlsVisible(true);
                        comicsReadVm2.setContentMode(ContentMode.Progress);
                    }
                    // The flag defaults to false when the intent or extra is absent, so a
                    // successful result without it clears the favourite. Both the plain field and
                    // the observable state are written so the two agree.
                    boolean booleanExtra = intent != null ? intent.getBooleanExtra("isFavouriteSuccess", false) : false;
                    ComicsDetail comicsDetail = comicsReadVm2.getComicsDetail();
                    comicsDetail.setFavourite(booleanExtra);
                    comicsDetail.getFavouriteState().setValue(Boolean.valueOf(booleanExtra));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
