package app.login

/**
 * 输入项启动的协程：以 null 为参数调用 [holder] 的挂起方法。
 */
class InputItemContinuation(private val holder: g0.a_2){
    suspend operator fun invoke(){
        // Suspends until holder's a, called with null, returns.
        holder.a(null)
    }
}
