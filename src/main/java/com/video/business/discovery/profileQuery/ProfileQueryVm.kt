package com.video.business.discovery.profileQuery

import androidx.lifecycle.ViewModel
import app.crypto.Result
import com.video.bean.ProfileQueryHomeData
import kotlinx.coroutines.flow.MutableStateFlow

/** The profile query page's view model: the polled home page and the failure its pages throw. */
class ProfileQueryVm : ViewModel() {
    /** The last home page the polling read (pollingRequestHomePage). */
    val resultFlow = MutableStateFlow<Result<ProfileQueryHomeData>>(Result.Init)

    /** When the user's last query finished; queries are 30 s apart. */
    var lastQueryTime = 0L

    /** A query that ended without a result: code says which step failed. */
    class QueryException(val code: Int, message: String) : Exception(message)
}
