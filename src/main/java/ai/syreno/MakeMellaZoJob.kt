/*
 * Uploads the chosen photos, then sends a make job and reports the outcome through the view
 * model's state. UploadManager gets the local photo paths and returns a map, which is looked up by
 * path to get the value each API call takes. multiUploadC picks the two-photo call; otherwise
 * isPic picks the picture or video template call. On success it sets picLoading or videoLoading,
 * and startMake reads these after this returns to open the matching dialog.
 */
package ai.syreno

import android.content.Context
import app.api.continuation.AIApi
import app.crypto.Result
import app.crypto.ToastUtil
import app.settings.LocalData
import app.settings.LocalUserInfo
import com.video.api.param.ApplyMellaZoListParam
import com.video.api.param.ApplyAIVideoListParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import upload.UploadManager

internal suspend fun AIMakeViewModel.makeMellaZo(
    context: Context,
    multiUploadC: Boolean,
    isPic: Boolean
) {
    // Null or empty inputs are skipped, so the list holds zero to two paths, with the primary
    // first.
    val uris = mutableListOf<String>()
    primaryInput.value?.let {
        if (it.isNotEmpty()) {
            uris.add(it)
        }
    }
    secondaryInput.value?.let {
        if (it.isNotEmpty()) {
            uris.add(it)
        }
    }
    val response = UploadManager.upload(context, uris)
    if (response == null || response.isEmpty()) {
        withContext(Dispatchers.Main) {
            // Null errorMessage hides the upload text that startMake set.
            errorMessage.value = null
            ToastUtil.showDefault("上传错误，请重新上传")
        }
    } else {
        val result = if (multiUploadC) {
            val needCoin = LocalData.baseAITemplateCoin
            // These locals shadow the fields only after their own declaration, so each initializer
            // still reads the field's path.
            val primaryInput = response.getOrDefault(primaryInput.value, "")
            val secondaryInput = response.getOrDefault(secondaryInput.value, "")
            AIApi.makeMellaZoNew(
                2, needCoin, primaryInput, secondaryInput
            )
        } else {
            (if (isPic) {
                val templateId =
                    (picTemplateState.value as? Result.Success)?.data?.id ?: -1L
                val input = response.getOrDefault(primaryInput.value, "")
                AIApi.applyMellaZo(ApplyMellaZoListParam(input, 2, templateId))
            } else {
                val templateId =
                    (videoTemplateState.value as? Result.Success)?.data?.id ?: -1L
                val input = response.getOrDefault(primaryInput.value, "")
                AIApi.applyAIVideo(ApplyAIVideoListParam(input, templateId))
            })
        }
        result.onSuccess {
            errorMessage.value = null
            if (isPic) {
                picLoading.value = true
            } else {
                videoLoading.value = true
            }
            // Null inputs make the next startMake ask for new photos.
            primaryInput.value = null
            secondaryInput.value = null
            AIApi.getUserInfo().getOrNull()?.let {
                LocalUserInfo.setAiUserInfo(it)
            }
        }
        result.onFailure {
            errorMessage.value = null
            withContext(Dispatchers.Main){
                ToastUtil.showDefault(it.message ?: "")
            }
        }
    }
}
