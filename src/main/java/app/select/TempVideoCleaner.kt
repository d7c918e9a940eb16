/*
 * Deletes a leftover empty video file when a Compose effect is disposed.
 */
package app.select

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import java.io.File

/**
 * A file with any content is kept.
 */
class TempVideoCleaner(private val file: File) : DisposableEffectResult { override fun dispose() { val file = file; if (file.exists() && file.length() == 0L) { file.delete(); Log.d("TakeVideoView", "已清理空的临时视频文件") } } }
