/*
 * Copies the stack trace of any IOException raised further down the OkHttp chain into
 * ImageKeys.lastStackTrace, where Compose can read it. The exception is then rethrown so the
 * caller still sees the failure; other exceptions pass through unrecorded.
 */
package app.compose.image

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

class StackTraceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            // 捕获完整的错误堆栈
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            val stackTrace = sw.toString()
            
            // 赋值给全局状态
            ImageKeys.lastStackTrace.value = stackTrace
            
            // 重新抛出异常，交由调用方处理
            throw e
        }
    }
}
