package app.account

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import store.AppPrefs
import store.UserManager

class MyAccountVm : ViewModel() {
    val cacheSize: MutableState<String> = mutableStateOf("0KB")
    val uploadStatus: MutableState<String?> = mutableStateOf(null)
    val displayId: MutableState<String> = mutableStateOf("")

    init {
        // Prefix shows the id's source: c_ for account id, i_ for install id. An empty string
        // falls through to the unprefixed default.
        viewModelScope.launch {
            val str = AppPrefs.accountId
            if (str.length > 0) {
                displayId.value = "c_" + str
            } else {
                val str3 = AppPrefs.installId
                if (str3.length > 0) {
                    displayId.value = "i_" + str3
                } else {
                    displayId.value = UserManager.defaultId
                }
            }
        }
    }


    /**
     * Status is set before launching so progress shows at once. The task resets it to null on
     * success and failure.
     */
    fun uploadHeader(context: Context, uri: Uri) {
        uploadStatus.value = "上传中"
        viewModelScope.launch { UploadHeaderTask(context, uri, this@MyAccountVm).run() }
    }
}
