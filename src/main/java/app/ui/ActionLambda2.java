/*
 * Runs one of four user actions, picked by the int given last to the constructor, and casts the
 * three stored objects to what that branch needs. Branch 0 reacts to a page's load state, branch 1
 * closes a search bar and reruns a profile query, branch 2 marks a player as loading and opens a
 * search result, and any other value opens a video picker or asks for media permissions. Each
 * branch returns Unit.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import app.select.VideoCaptureUi;
import com.video.bean.SearchHotSearchItem;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import kotlinx.coroutines.CoroutineScope;
import app.functional.Lambda0;
import jobs.Job;
import a7.CoroutineLauncher;
import app.nav.NavigationKt;
import app.video.state.VideoPlayerState;
import result.ResultLauncher;
import search.SearchBarState;
import searchstate.SearchState;

public final class ActionLambda2 implements Lambda0 {
    /**
     * Values 0, 1 and 2 have their own branch; every other value, negative ones included, runs the
     * permission branch.
     */
    public final int $type;
    public final Object arg;
    public final Object arg2;
    public final Object arg3;

    /**
     * Type comes after the three objects here; objects that do not fit the chosen branch only
     * fail, with ClassCastException, when invoke runs.
     */
    public ActionLambda2( Object obj, Object obj2, Object obj3,  int i) {
        this.$type = i;
        this.arg = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

   @Override
   public final Object invoke() {
        switch (this.$type) {

    case 0:
       {
       PageState pageState = (PageState) this.arg;
              LoadState state = (LoadState) ((androidx.compose.runtime.MutableState) pageState.holder.state).getValue();
               // Ordinal 1 calls arg2 directly, ordinal 2 launches a RetryLambda in the arg3
               // scope, and every other ordinal, such as 0 or 3, launches a LoadLambda there.
               switch (state.ordinal()) {
                    case 1:
                 ((Lambda0) this.arg2).invoke();
                  break;
                   case 2:
                      CoroutineLauncher.launch((CoroutineScope) this.arg3, null, new RetryLambda(pageState, null), 3);
                     break;
                    default:
                     CoroutineLauncher.launch((CoroutineScope) this.arg3, null, new LoadLambda(pageState, null), 3);
                      break;
                 }
                return Unit.INSTANCE;
          }

case 1:
{
        ((SearchBarState) this.arg).setExpanded(false);
          // The previous job may be null; when present it is cancelled before fuzzyQuery starts
          // another.
          Job job = (Job) this.arg2;
             if (job != null) {
        job.cancel();
             }
              ProfileQueryVm profileQueryVm = (ProfileQueryVm) this.arg3;
              // Both queries are read from the view model when invoke runs, not when the lambda
              // was built.
              SearchState fuzzyNameState = (SearchState) ((androidx.compose.runtime.MutableState) profileQueryVm.fuzzyNameState).getValue();
               String fuzzyName = fuzzyNameState.state.query;
              SearchState fuzzyIdState = (SearchState) ((androidx.compose.runtime.MutableState) profileQueryVm.fuzzyIdState).getValue();
              String fuzzyId = fuzzyIdState.state.query;
              profileQueryVm.fuzzyQuery(fuzzyName, profileQueryVm.getIndex(), fuzzyId);
             return Unit.INSTANCE;
       }

            case 2: {
               androidx.compose.runtime.MutableState loading = ((VideoPlayerState) this.arg).loading;
               ((androidx.compose.runtime.MutableState) loading).setValue(Boolean.TRUE);
               String name = ((SearchHotSearchItem) this.arg3).name;
                 NavigationKt.openSearchResult((Context) this.arg2, 0, false, name);
               return Unit.INSTANCE;
  }
    default:
      {
                    String[] permissions;
                    // API 33 and above ask only for READ_MEDIA_VIDEO; older versions ask for both
                    // external storage permissions.
                    if (Build.VERSION.SDK_INT >= 33) {
                     permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                   } else {
                   permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                  }
                  Context context2 = (Context) this.arg;
                        // When hasVideoPermission reports true the picker opens through arg2;
                        // otherwise the permission array goes to the arg3 launcher and no picker
                        // opens in this call.
                        if (permissions.length == 0 || VideoCaptureUi.hasVideoPermission(context2)) {
                          VideoCaptureUi.launchVideoPicker((ResultLauncher) this.arg2);
                 } else {
                          ((ResultLauncher) this.arg3).launch(permissions, null);
                }
                             return Unit.INSTANCE;
                        }
                  }
    }

}
