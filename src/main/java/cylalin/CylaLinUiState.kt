package cylalin

/**
 * 账号凭证 Dialog 的 UI 状态
 */
data class CylaLinUiState(

    /**
     * 二维码 token
     */
    val qrcodeToken: String = "",

    /**
     * 是否正在加载
     */
    val isLoading: Boolean = false,

    /**
     * 错误 message
     */
    val errorMessage: String = "",

    /**
     * 二维码 Bitmap
     */
    val qrCodeBitmap: android.graphics.Bitmap? = null

    )
