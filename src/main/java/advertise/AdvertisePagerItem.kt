package advertise

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.video.bean.Advertise
import app.compose3.noRippleClickable
import app.compose.layout.RemoteImage as NetworkImage

/**
 * 滚动区域项内容
 */
fun advertisePagerItem(
    advertises: List<Advertise>,
    onAdvertiseClick: (Advertise) -> Unit
): @Composable PagerScope.(Int) -> Unit = { index ->
    val advertise = advertises[index]
    NetworkImage(
        Modifier.fillMaxSize().noRippleClickable { onAdvertiseClick(advertise) },
        advertise.imageUrl,
        ContentScale.Crop
    )
}
