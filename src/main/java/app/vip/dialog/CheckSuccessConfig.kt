/*
 * Bundles a success check, the title and content to show, and a handler to run on success.
 */
package app.vip.dialog

import app.functional.Lambda0
import kotlin.Unit

class CheckSuccessConfig(
    val checkSuccess: Lambda0<Boolean>, // 判断是否成功
    val title: String, // 成功时标题
    val content: String, // 成功时内容
    val doOnCheckSuccess: Lambda0<Unit>// 成功时处理
)
