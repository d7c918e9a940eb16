package cylalin

import app.api.continuation.UserApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import util.QrcodeEncoder

/**
 * 二维码数据加载器
 *
 * 负责：
 * - 调用 UserApi.getQrcodeToken() 获取二维码 token
 * - 在后台线程将 token 编码为 QR Code Bitmap
 * - 在主线程把结果写入 CylaLinVm.qrcodeState
 */
class QrcodeTokenLoader {

    /**
     * Sets the loading flag and clears any old error, then fetches the token. State is written
     * again with the token and bitmap, or with an error when no token arrives.
     */
    suspend fun load(scope: CoroutineScope) {
        val state = CylaLinVm.qrcodeState
        state.value = state.value.copy(isLoading = true, errorMessage = "")

        val response = UserApi.getQrcodeToken().getOrNull()
        // A failed request and a missing token both become the empty string, so the single check
        // below covers both.
        val token = response?.qrcodeToken ?: ""

        if (token.isNotEmpty()) {
            // Encoding runs on the Default dispatcher. An encoding error gives a null bitmap
            // instead of aborting the load.
            val bitmapDeferred = scope.async(Dispatchers.Default) {
                try {
                    QrcodeEncoder.encode(
                        contents = token,
                        width = 300,
                        height = 300,
                        margin = 48
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Token, bitmap and loading flag go out in one copy, so collectors never see the token
            // without its bitmap.
            withContext(Dispatchers.Main) {
                state.value = state.value.copy(
                    qrcodeToken = token,
                    qrCodeBitmap = bitmapDeferred.await(),
                    isLoading = false
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                state.value = state.value.copy(
                    isLoading = false,
                    errorMessage = "加载失败"
                )
            }
        }
    }
}
