package com.video.business.discovery.profileQuery

import androidx.lifecycle.ViewModel

class ProfileQueryVm : ViewModel() {
    /** A profile query that the server refused or found nothing for; code tells which. */
    class QueryException(val code: Int, message: String) : Exception(message)
}
