/*
 * One category and status code pair with its own pager, built at construction.
 */
package app.ralvato

import kotlinx.coroutines.CoroutineScope

class CategoryFilter(scope: CoroutineScope,
    val category:Int,
    val status:Int
){
    val pager= AiRecordPager(params = this,scope = scope)
}
