package app.postdetail

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class ImageSizeLoader(
    private val context: Context,
    private val imageUrl: String,
    private val authToken: MutableState<String>,
    private val imageSize: MutableState<IntSize?>,
    private val loadDone: MutableState<Boolean>
) {
    /**
     * Sets imageSize and loadDone only when the image has a positive width and height.
     */
    suspend fun load() {
        try {
            // 以原始尺寸请求图片，用于读取图片宽高
            val builder = i6.f_2.a_2(context)
            builder.c = imageUrl
            builder.e = authToken.value
            builder.h = authToken.value
            builder.p = j6.d_2(j6.h_2.c)
            val request = builder.a()

            val result = s5.s_2.a(context).a(request)
            val image = result.b()
            if (image != null) {
                val width = image.width
                val height = image.height
                if (width > 0 && height > 0) {
                    imageSize.value = IntSize(width, height)
                    loadDone.value = true
                    Log.d("SmartAsyncImage3", "图片尺寸: ${width}x$height")
                }
            }
        } catch (e: Exception) {
            Log.d("SmartAsyncImage3", "获取图片尺寸失败: $imageUrl", e)
            // Setting loadDone on any exception lets the caller stop waiting and show the image in
            // the fixed-size fallback box.
            loadDone.value = true
        }
    }
}
