/*
 * Wraps a request to open one ComicsDetail screen as a no-argument callback, so a click handler
 * can fire it later without holding the values itself. Each invoke passes the stored context,
 * result launcher and detail to NavigationKt.openComicsDetail and returns Unit.
 */
package app.comics.ui;

import android.content.Context;

import com.video.business.discovery.norveVo.beans.ComicsDetail;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

import app.nav.NavigationKt;

import app.functional.Lambda0;

import kotlin.Unit;

public final class ComicsDetailOpenAction implements Lambda0 {
    public final Context context;
    public final ActivityResultLauncher<Intent> launcher;
    public final ComicsDetail comicsDetail;

    public ComicsDetailOpenAction(Context context, ActivityResultLauncher<Intent> launcher, ComicsDetail comicsDetail) {
        this.context = context;
        this.launcher = launcher;
        this.comicsDetail = comicsDetail;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        NavigationKt.openComicsDetail(this.context, this.launcher, this.comicsDetail);
        return Unit.INSTANCE;
    }
}
