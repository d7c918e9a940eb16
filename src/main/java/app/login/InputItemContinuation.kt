package app.login

/**
 * 输入项启动的协程：以 null 为参数调用 [holder] 的挂起方法。
 */
class InputItemContinuation(private val holder: androidx.compose.foundation.relocation.BringIntoViewRequester){
    suspend operator fun invoke(){
        // Suspends until the holder has brought its whole item into view.
        holder.bringIntoView(null)
    }
}
