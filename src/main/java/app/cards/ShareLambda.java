/*
 * Replays one of three composables chosen by onClick: 0 draws PostContent for a Post, 1 draws
 * ContactSection for ShareMoneyData, and any other value draws VideoPriceTag for a Video. The type
 * field holds that object and must match the branch, or its cast throws ClassCastException. Every
 * branch builds its flags value from the stored flags with bit 0 set.
 */
package app.cards;

import androidx.compose.runtime.e4_2;

import com.video.bean.Post;
import com.video.bean.ShareMoneyData;
import com.video.bean.Video;

import app.share.ShareMoneyScreenKt;

import app.ui6.VideoPriceTagKt;

import df.b0_2;

public final class ShareLambda implements sf.p_2 {
    public final int flags;
    public final int onClick;
    public final Object type;

    /**
     * The second argument becomes the selector onClick and the first the flags base, so new
     * ShareLambda(0, 1, data) draws ContactSection.
     */
    public ShareLambda(int i, int classId, Object obj) {
        this.onClick = classId;
        this.flags = i;
        this.type = obj;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.onClick;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0: {
                num.intValue();
                int changed = e4_2.j(this.flags | 1);
                PostCardComposables.PostContent((Post) this.type, composer, changed);
                return b0_2.a;
            }
            case 1: {
                num.intValue();
                int changed = e4_2.j(this.flags | 1);
                ShareMoneyScreenKt.ContactSection((ShareMoneyData) this.type, composer, changed);
                return b0_2.a;
            }
            default: {
                num.intValue();
                int changed = e4_2.j(this.flags | 1);
                VideoPriceTagKt.VideoPriceTag((Video) this.type, composer, changed);
                return b0_2.a;
            }
        }
    }
}
