/*
 * Holds three preview and payment actions. Kinds 0 and 1 open the picture and video preview
 * activity at the index of a post's video or image. The default branch hands an upgrade price to a
 * callback. The captured objects are cast per kind on every invoke.
 */
package app.postdetail;

import android.content.Context;

import app.nav.NavActivityKt;
import app.nav.PreviewExtras;
import app.pay.PayInfo;

import com.video.activities.PreviewPictureVideoActivity;
import com.video.bean.Post;
import com.video.bean.PostImage;
import com.video.bean.PostVideoItem;
import com.video.bean.VipConfiguration;
import com.video.bean.VipConfigurationUpgradeInfo;
import com.video.business.videoDetail.PlayInfo;
import com.video.business.videoDetail.VideoPlayUrl;

import java.util.List;

public final class PreviewActionLambda implements sf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PreviewActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Post post = (Post) this.second;
                    long postId = post.id;
                    PlayInfo playInfo = ((PostVideoItem) third).playInfo;
                    List<VideoPlayUrl> playUrls;
                    VideoPlayUrl playUrl;
                    String url;
                    // A null anywhere along the play info, url list, element from ef.u_2.m0 or its
                    // url leaves url empty, and that empty string is still passed to indexOfMedia.
                    if (playInfo == null || (playUrls = playInfo.playUrls) == null
                            || (playUrl = ef.u_2.m0(playUrls)) == null || (url = playUrl.url()) == null) {
                        url = "";
                    }
                    int index = post.indexOfMedia(url);
                    Context context = (Context) this.first;
                    // The preview activity receives the post id and media index in PreviewExtras,
                    // and the image branch below uses the same route.
                    NavActivityKt.navActivity(context, PreviewPictureVideoActivity.class, null, null,
                            new PreviewExtras(postId, index), 14);
                    return df.b0_2.a;
                }
            case 1:
                {
                    Post post = (Post) this.second;
                    long postId = post.id;
                    int index = post.indexOfMedia(((PostImage) third).url);
                    Context context = (Context) this.first;
                    NavActivityKt.navActivity(context, PreviewPictureVideoActivity.class, null, null,
                            new PreviewExtras(postId, index), 14);
                    return df.b0_2.a;
                }
            default:
                {
                    VipConfiguration configuration;
                    // The amount is the target price minus the current VIP price, for example 300
                    // − 100 = 200, and it is paired with the target configuration's payment
                    // channels.
                    PayInfo payInfo = new PayInfo((configuration = (VipConfiguration) this.second).price
                            - ((VipConfigurationUpgradeInfo) third).currentVip.price, configuration.payChannels);
                    ((sf.l_2) this.first).invoke(payInfo);
                    return df.b0_2.a;
                }
        }
    }
}
