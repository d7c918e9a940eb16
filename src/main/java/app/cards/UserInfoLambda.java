/*
 * Replays either PostHeader for a Post, when onClick is 0, or RemainingCountText for an AIUserInfo
 * otherwise, casting content to match. Both branches pass the composer and e4_2.j of the stored
 * type value with bit 0 set.
 */
package app.cards;

import androidx.compose.runtime.e4_2;

import com.video.bean.AIUserInfo;
import com.video.bean.Post;

import ai.center.ui.AiCenterScreen;

import df.b0_2;

public final class UserInfoLambda implements sf.p_2 {
    public final int onClick;
    public final int type;
    public final Object content;

    /**
     * Argument order differs from field order: the second argument becomes the branch selector
     * onClick, and the first becomes the flags base type.
     */
    public UserInfoLambda(int i, int classId, Object obj) {
        this.onClick = classId;
        this.type = i;
        this.content = obj;
    }

    @Override // sf.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.onClick;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0: {
                int changed = e4_2.j(this.type | 1);
                PostCardComposables.PostHeader((Post) this.content, composer, changed);
                return b0_2.a;
            }
            default: {
                int changed = e4_2.j(this.type | 1);
                AiCenterScreen.RemainingCountText((AIUserInfo) this.content, composer, changed);
                return b0_2.a;
            }
        }
    }
}
