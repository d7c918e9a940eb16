package app.ui.content;

import android.content.Context;

import df.b0_2;

import publish.PublishPostVm;

/**
 * The publish button's action: onGranted runs only when addPost's checks pass and the post is
 * under way. Kind 0 posts image-text (withVideo false), every other kind a video post.
 */
public final class PermissionCheckAction implements sf.a_2 {
    public final int kind;
    public final PublishPostVm permissionHelper;
    public final Context context;
    public final sf.a_2 onGranted;

    public PermissionCheckAction(PublishPostVm permissionHelper, Context context, sf.a_2 onGranted, int i) {
        kind = i;
        this.permissionHelper = permissionHelper;
        this.context = context;
        this.onGranted = onGranted;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                if (permissionHelper.addPost(context, false)) {
                    onGranted.invoke();
                }
                return b0_2.a;
            }
            default: {
                Context context = this.context;
                if (permissionHelper.addPost(context, true)) {
                    onGranted.invoke();
                }
                return b0_2.a;
            }
        }
    }
}
