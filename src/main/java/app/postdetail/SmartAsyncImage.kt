/*
 * Shows a remote image in a frame sized from its real dimensions. A launched effect runs
 * ImageSizeLoader for the URL, which fills size and done states remembered per URL, and each
 * recomposition derives the frame from them. The image is drawn only after the done flag turns
 * true.
 */
package app.postdetail

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import h2.k_2
import app.compose.image.ImageKeys
import app.compose.layout.showImage
import app.compose3.clickableWithRipple
import kotlin.math.min
import h2.*

/**
 * 智能异步图片加载组件 - 先异步获取图片尺寸，再确定图片框大小
 */
@Composable
fun SmartAsyncImage3(
    modifier: Modifier = Modifier,
    url: String,
    contentScale: k_2 = k_2.a_2.b,
    shape: androidx.compose.foundation.shape.RoundedCornerShape,
    onClick: () -> Unit ,
) {
    val context = LocalContext.current
    //异步获取到的图片尺寸 (宽度、高度 packed 成一个 Long 值)
    val imageSize = remember(url) { mutableStateOf<IntSize?>(null) }
    //请求异步获取图片是否完成
    val loadDone = remember(url) { mutableStateOf(false) }

    // 图片缓存 key，获取尺寸的请求使用
    val authToken = remember(url) { mutableStateOf(ImageKeys.toCacheKey(url)) }

    // Keyed on url, so a new URL restarts the lookup against freshly remembered states.
    LaunchedEffect(url) {
        ImageSizeLoader(context, url, authToken, imageSize, loadDone).load()
    }
    // 在图片加载之前 先确定图片框大小

    //拿不到尺寸就使用固定宽度的图片框
    val imageModifier: Modifier
    if(loadDone.value&&imageSize.value!=null) {
        val size = imageSize.value!!

        // Pixel sizes are used directly as dp. For 1000x500: ratio 2, width min(1000,335)=335,
        // height min(500,408)=408, fitW 816, finalW 335, drawn 335x167.5dp. For 300x900: fitW 136,
        // so the width shrinks to keep the height within 408.
        val ratio = size.width.toFloat() / size.height
        val maxW = 335
        val maxH = 408
        val imageWidth = min(size.width, maxW)
        val imageHeight = min(size.height, maxH)
        val fitW =( imageHeight* ratio).toInt()
        val finalW = min(imageWidth,fitW)

        imageModifier = modifier
        .width(finalW.dp)
        .heightIn(max = maxH.dp)
        .aspectRatio(ratio)
        .clip(shape)
        .clickableWithRipple(onClick = { onClick() })
    }else{
        // Without a size the frame is 335dp wide, with its height capped at 408dp.
        imageModifier = modifier.width(335.dp).heightIn(max = 408.dp).clip(shape).clickableWithRipple(onClick = { onClick() })
    }
    if(loadDone.value) {
        showImage(
            modifier = imageModifier,
            path = url,
            contentScale = contentScale,
        )
    }
}
