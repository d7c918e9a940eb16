/*
 * Turns a scanned QR text into a token login. handleQRCodeText runs at most one job at a time,
 * marks loginStatus as in progress and calls loginWithQRCode, which calls UserApi.loginWithToken.
 * On success the returned token and userId are saved, the current user is requested, and
 * uiStateFlow emits loginSuccess true with the scanned token. loginStatus is reset to null
 * afterwards so the screen can resume the camera.
 */
package app.qrcode

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserApi
import app.api.continuation.UserSessionApi
import app.functions.AppHolder
import app.settings.LocalUserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.crypto.ToastUtil

class QrCodeScanViewModel : ViewModel() {

    /**
     * Updates replace the value with copy, so collectors see a new state.
     */
    private val _uiState = MutableStateFlow(QRCodeScanData())
    val uiStateFlow = _uiState.asStateFlow()

    // 用于跟踪登录状态的变量
    val loginStatus = mutableStateOf<String?>(null)

    /**
     * Holds the running scan job, which handleQRCodeText checks before launching another.
     */
    private var loginJob: Job? = null

    private suspend fun loginWithQRCode(token: String) {
        Log.d("QRCodeScanVm", "开始登录")
        
        val loginResult = UserApi.loginWithToken(token)
        
        loginResult
            .onSuccess { loginResponse ->
                Log.d("QRCodeScanVm", "登录成功，userId: ${loginResponse.userId}")
                // 保存登录信息到本地
                LocalUserInfo.saveLoginToken(loginResponse.token, loginResponse.userId)
                UserSessionApi.getCurrentUser()
                _uiState.value = _uiState.value.copy(
                    loginSuccess = true,
                    qrcodeToken = token
                )
                ToastUtil.showDefault("登录成功")
            }
            .onFailure { e ->
                AppHolder.logError("QRCodeScanVm", "登录失败: ${e.message}", e)
                ToastUtil.showDefault("登录失败：${e.message}")
            }
        
        // Both branches reach this reset, but an exception thrown by loginWithToken or inside
        // onSuccess skips it and lands in handleQRCodeText's catch, which also resets it.
        loginStatus.value = null
    }

    fun handleQRCodeText(qrcodeToken: String) {
        Log.d("QRCodeScanVm", "检测到二维码")
        // A scan is ignored while a previous one is still being handled.
        if (loginJob?.isActive == true) return
        // For example, two camera callbacks with the same text in quick succession: the first
        // starts loginJob, and the second sees isActive true and returns.
        loginJob = viewModelScope.launch {
            try {
                // An empty text ends the job at once with status reset and a toast, without
                // calling the login API.
                if (qrcodeToken.isEmpty()) {
                    loginStatus.value = null
                    ToastUtil.showDefault("二维码识别失败，请重新扫描")
                    return@launch
                }

                // 设置登录状态为正在登录
                loginStatus.value = "正在登录"

                // 调用登录逻辑
                loginWithQRCode(qrcodeToken)
            } catch (e: Exception) {
                AppHolder.logError("QRCodeScanVm", "扫码处理异常: ${e.message}", e)
                loginStatus.value = null
                ToastUtil.showDefault("扫码失败：${e.message}")
            }
        }
    }
}
