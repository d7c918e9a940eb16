/*
 * Packs twenty small click and state callbacks into one class. invoke switches on the stored kind,
 * casts the two captured objects to that branch's types and runs it. Most branches forward to
 * navigation helpers, view models or callbacks and return df.b0_2.a. Kind 6 returns a shared
 * af.n_2 store, kind 11 an m0.c_2 built through the host, and kind 18 a value derived from a size.
 * Some kinds hold the Context or state in second rather than first, so the order must be checked
 * per kind.
 */
package app.postdetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a4_2;
import androidx.lifecycle.u0_2;

import app.nav.NavigationKt;
import app.player.VipState;
import storage.codec.PreferenceStore;
import app.crypto.CommonUtils;
import app.video.detail.FavouriteVideoJob;
import app.video.detail.VideoDetailViewModel;

import com.video.bean.MellaZoTemplate;
import com.video.bean.AdvertiseInfo;
import com.video.bean.ComplaintBean;
import com.video.bean.GameGoldItem;
import com.video.bean.Post;
import com.video.bean.PostTag;
import com.video.bean.Tag;
import com.video.bean.Video;
import com.video.bean.WithdrawMethodsItem;
import com.video.business.discovery.norveVo.beans.ComicCategory;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import com.video.business.shortVideo.ShortVideoViewModel;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.scope.Scope;

import publish.PublishPostVm;

import app.hover.r1_2;

public final class CallbackActionLambda implements sf.a_2 {
    /**
     * Values 0 to 18 have their own cases; any other value reaches the default branch, which
     * removes one tag from a PublishPostVm.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((sf.l_2) this.first).invoke((Post) this.second);
                    return df.b0_2.a;
                }
            // The state is set to a fixed placeholder text before the callback runs, so the
            // callback already sees that text in place.
            case 1:
                {
                    ((MutableState) this.first).setValue("\u6dfb\u52a0\u8bc4\u8bba...");
                    ((sf.a_2) this.second).invoke();
                    return df.b0_2.a;
                }
            case 2:
                ((ProfileQueryVm) this.first).setHasResult(false);
                // The result flag is cleared before the member center opens, here with 6 and
                // false.
                NavigationKt.openMemberCenter(6, (Context) this.second, false);
                return df.b0_2.a;
            case 3:
                {
                    VideoDetailViewModel viewModel = (VideoDetailViewModel) this.first;
                    Video video = (Video) this.second;
                    // Hands a FavouriteVideoJob for the video to a7.d_2.H on u0_2.a(viewModel)
                    // with 3, and returns without waiting for it.
                    a7.d_2.H(u0_2.a(viewModel), null, new FavouriteVideoJob(viewModel, video, null), 3);
                    return df.b0_2.a;
                }
            case 4:
                {
                    ((sf.l_2) this.first).invoke((GameGoldItem) this.second);
                    return df.b0_2.a;
                }
            case 5:
                {
                    Tag tag = (Tag) this.second;
                    String name = tag.name;
                    long id = tag.id;
                    // The tag is opened by its name and id, with first as the Context.
                    NavigationKt.openDalbeNex((Context) this.first, name, id);
                    return df.b0_2.a;
                }
            case 6:
                {
                    PreferenceStore store = (PreferenceStore) this.first;
                    String name = (String) this.second;
                    Object cachedInstances = af.n_2.a_2.d;
                    Context context = store.context;
                    // The store must have its context set before this kind runs; a null context
                    // ends in tf.j.k with "context" and a throw.
                    if (context == null) {
                        tf.j.k("context");
                        throw null;
                    }
                    File filesDir = context.getFilesDir();
                    String absolutePath;
                    // A missing files directory or path falls back to an empty string, which
                    // leaves the storage path as just "/fastkv".
                    if (filesDir == null || (absolutePath = filesDir.getAbsolutePath()) == null) {
                        absolutePath = "";
                    }
                    String path = absolutePath.concat("/fastkv");
                    af.n_2.a_2 builder = new af.n_2.a_2(path, name);
                    builder.c = store.encoders();
                    // One shared instance per path and name, created under the builder's lock
                    String key = builder.a + builder.b;
                    ConcurrentHashMap instances = af.n_2.a_2.d;
                    // The key is the plain concatenation of path and name, for example
                    // "/files/fastkv" and "user" give "/files/fastkvuser". The map is checked once
                    // without the lock and again inside it, so threads racing on one key build
                    // only one instance.
                    af.n_2 kv = (af.n_2) instances.get(key);
                    if (kv == null) {
                        synchronized (af.n_2.a_2.class) {
                            kv = (af.n_2) instances.get(key);
                            if (kv == null) {
                                String builderPath = builder.a;
                                String builderName = builder.b;
                                af.n_2.b_2[] encoders = builder.c;
                                kv = new af.n_2(builderPath, builderName, encoders);
                                instances.put(key, kv);
                            }
                        }
                    }
                    return kv;
                }
            // Calls a on d.j with two nulls first, then sets the MutableState held in the tf.z_2
            // holder's j field to false.
            case 7:
                ((d.j) this.first).a(null, null);
                ((MutableState) ((tf.z_2) this.second).j).setValue(Boolean.FALSE);
                return df.b0_2.a;
            case 8:
                NavigationKt.openCommunityTag((Context) this.first, (PostTag) this.second);
                return df.b0_2.a;
            case 9:
                {
                    ((sf.a_2) this.first).invoke();
                    Scope scope = (Scope) this.second;
                    // The scope is closed only after the callback has run and only if it is still
                    // open, so a scope closed elsewhere is not closed twice.
                    if (!scope.getClosed()) {
                        scope.close();
                    }
                    return df.b0_2.a;
                }
            case 10:
                {
                    // The category's boxed Long id is passed to the callback as it is.
                    Long id = ((ComicCategory) this.second).id;
                    ((sf.l_2) this.first).invoke(id);
                    return df.b0_2.a;
                }
            case 11:
                {
                    o0.b_2 host = (o0.b_2) this.first;
                    ae.b_2 dataBuilderKey = host.f;
                    q0.e_2 input = (q0.e_2) this.second;
                    aj.f_2 builderAction = new aj.f_2(16, input);
                    tf.z_2 resultRef = new tf.z_2<>();
                    androidx.compose.runtime.r_2 action = new androidx.compose.runtime.r_2(resultRef, 4, builderAction);
                    host.e.d("dataBuilder", dataBuilderKey, action);
                    Object result = resultRef.j;
                    if (result == null) {
                        tf.j.k("result");
                        throw null;
                    }
                    return (m0.c_2) result;
                }
            case 12:
                {
                    String orderNo = ((ComplaintBean) this.second).orderNo;
                    // The complaint's order number is copied to the clipboard together with a
                    // fixed confirmation message.
                    CommonUtils.copyToClipboard((Context) this.first, orderNo, "\u8ba2\u5355\u7f16\u53f7\u5df2\u590d\u5236");
                    return df.b0_2.a;
                }
            case 13:
                ((MutableState) this.first).setValue((WithdrawMethodsItem) this.second);
                return df.b0_2.a;
            case 14:
                {
                    // Here first is the advertisement and second the Context, reversed from most
                    // kinds. TextUtils.isEmpty covers both null and an empty url, and either case
                    // opens nothing.
                    AdvertiseInfo advertise = (AdvertiseInfo) this.first;
                    if (!TextUtils.isEmpty(advertise.url)) {
                        CommonUtils.openUrl((Context) this.second, advertise.url);
                    }
                    return df.b0_2.a;
                }
            case 15:
                ((ShortVideoViewModel) this.first).loadNextPage((VipState) this.second);
                return df.b0_2.a;
            case 16:
                {
                    MellaZoTemplate template = (MellaZoTemplate) this.second;
                    Long id = template.id;
                    String name = template.name;
                    // Opens the template by id and name, also passing true and 8.
                    NavigationKt.openAiMake((Context) this.first, id, name, true, 8);
                    return df.b0_2.a;
                }
            case 17:
                ((MutableState) this.second).setValue((Video) this.first);
                return df.b0_2.a;
            case 18:
                {
                    r1_2 state = (r1_2) this.second;
                    g3.c_2 density = j2.i_2.f(state).I;
                    ((a4_2) state.n).q();
                    // The size comes from state.o. For example, 300 gives 0.33333334 × 300 ≈
                    // 100.0000001, which vf.a_2.b turns into the returned value.
                    float size = ((a4_2) state.o).q();
                    // A third of the size, rounded
                    return vf.a_2.b(0.33333334F * size);
                }
            default:
                {
                    PublishPostVm viewModel = (PublishPostVm) this.first;
                    PostTag tag = (PostTag) this.second;
                    // Only the given tag is removed from postTags, while ActionLambda's default
                    // branch clears the whole list instead.
                    viewModel.postTags.remove(tag);
                    return df.b0_2.a;
                }
        }
    }
}
