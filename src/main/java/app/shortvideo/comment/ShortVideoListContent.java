/*
 * Captures a source id, position, list type and action callback, and when invoked with a composer
 * renders ShortVideoDetailScreenKt.ShortVideoDetailScreen with them, returning Unit.
 */
package app.shortvideo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda2;

import com.video.business.shortVideo.ShortViewListType;

import kotlin.Unit;

public final class ShortVideoListContent implements Lambda2 {
    public final ShortViewListType listType;
    public final Lambda0 onAction;
    public final int sourceId;
    public final int position;

    /**
     * The caller passes sourceId first and then position; because both are int, swapping them
     * would still compile without complaint.
     */
    public ShortVideoListContent(int sourceId, int position, ShortViewListType shortViewListType, Lambda0 onAction, int changed) {
        this.sourceId= sourceId;
        this.position= position;
        this.listType= shortViewListType;
        this.onAction= onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from the constant 1 through e4_2.j, and the incoming changedArg
        // value does not affect them.
        int changedFlags = e4_2.j(1);
        ShortViewListType shortViewListType = this.listType;
        Lambda0 onAction = this.onAction;
        ShortVideoDetailScreenKt.ShortVideoDetailScreen(sourceId, position, shortViewListType, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
