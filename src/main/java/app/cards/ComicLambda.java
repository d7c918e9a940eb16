/*
 * Replays one of three composables, selected by the type field that each constructor fixes. The
 * Post constructor sets 0 for PostMedia, the String constructor 1 for StatItem, and the ComicImage
 * constructor 2 for VipBanner. The enabled field holds the object argument and onClick the int,
 * and invoke casts enabled back to what its branch expects. The final int of the second and third
 * constructors is not stored.
 */
package app.cards;

import androidx.compose.runtime.e4_2;

import com.video.bean.Post;
import com.video.business.discovery.norveVo.beans.ComicImage;

import app.comics.ui.VipBannerKt;

import df.b0_2;

import vip.recharge.AiWalletUiKt;

public final class ComicLambda implements sf.p_2 {
    public final Object enabled;
    public final int onClick;
    public final int type;

    public ComicLambda(Post post, int i) {
        this.type = 0;
        this.enabled = post;
        this.onClick = i;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer num = (Integer) changedArg;
        int changed;
        switch (this.type) {
            case 0:
                num.intValue();
                // Only the Post branch derives flags from onClick; the other two call e4_2.j with
                // fixed arguments and pass onClick as an ordinary parameter.
                changed = e4_2.j(this.onClick | 1);
                PostCardComposables.PostMedia((Post) this.enabled, composer, changed);
                return b0_2.a;
            case 1:
                num.intValue();
                changed = e4_2.j(7);
                AiWalletUiKt.StatItem((String) this.enabled, this.onClick, composer, changed);
                return b0_2.a;
            default:
                num.intValue();
                changed = e4_2.j(1);
                VipBannerKt.VipBanner(this.onClick, (ComicImage) this.enabled, composer, changed);
                return b0_2.a;
        }
    }

    public ComicLambda(String str, int i, int flags) {
        this.type = 1;
        this.enabled = str;
        this.onClick = i;
    }

    public ComicLambda(int i, ComicImage comicImage, int flags) {
        this.type = 2;
        this.onClick = i;
        this.enabled = comicImage;
    }
}
