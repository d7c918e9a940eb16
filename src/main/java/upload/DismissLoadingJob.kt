/*
 * Hides the loading indicator by handing the given LiveData to NetworkState.
 */
package upload

import androidx.lifecycle.MutableLiveData
import app.compose3.NetworkState

fun dismissLoadingJob(loadingLiveData: MutableLiveData<Boolean>) {
    NetworkState.dismissLoading(loadingLiveData)
}
