package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.compose3.NetworkState
import app.settings.LocalData
import com.video.bean.Channel

// The names AppLifecycleObserver reads when the app comes back to the foreground, joined to the
// channel's CDN states and LocalData's stored values.

/** Whether the active network is validated; AppLifecycleObserver sets it on each return. */
private val networkValidated = MutableLiveData(false)
val NetworkState.isNetworkValidated get() = networkValidated
fun <T> MutableLiveData<T>.i(value: T) = setValue(value)

/** The key of the video domain list in app.data.DomainStore. */
val Channel.Companion.listKey get() = "video"

/** The video CDN in use and the one stored for the next start. */
val Channel.Companion.storedName get() = instance.videoCdn
val LocalData.storedName get() = currentVideoCdn

/** The image CDN in use, the one stored (the image line) and the channel's built-in ones (none). */
val Channel.Companion.onLineImage get() = instance.imageCdn
val LocalData.line get() = currentImageCdn
val Channel.Companion.defaultImageImageName get() = emptyList<String>()

/** A default image the channel names (none), its state and its stored value. */
val Channel.Companion.defaultImageName get() = ""
val Channel.Companion.imageDefaultBean get() = imageDefault
private val imageDefault = mutableStateOf("")
val LocalData.imageDefault get() = Channel.imageDefaultBean.value

/** The advertise list cached as JSON. */
val LocalData.advertiseJson get() = advertiseList
