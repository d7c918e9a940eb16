package com.video.business.discovery.profileQuery

import androidx.lifecycle.ViewModel

/** The profile query page's view model; so far only the failure its pages throw. */
class ProfileQueryVm : ViewModel() {
    /** A query that ended without a result: code says which step failed. */
    class QueryException(val code: Int, message: String) : Exception(message)
}
