package advertise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.compose.layout.showImage
import com.video.business.advertise.AdvertiseJumpBean

/** A banner of the splash advertises (type 0): the first one's image, opening its jump target. */
@Composable
fun SplashAdvertiseView(modifier: Modifier) {
    val advertise = AdvertiseVm.typeZeroAdvertiseFlow.collectAsState().value.firstOrNull() ?: return
    AdvertiseJumpHelper.jumpButton(AdvertiseJumpBean(advertise.action, advertise.link)) { clickable ->
        showImage(modifier.then(clickable), advertise.image)
    }
}
