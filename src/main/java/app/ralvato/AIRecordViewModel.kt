/*
 * Holds the screen's category and status options, the selected codes, and one CategoryFilter with
 * its own pager for each category and status pair, all run in viewModelScope.
 */
package app.ralvato

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AIRecordViewModel: ViewModel()  {
    /**
     * Each option pairs a label with the code sent to the API; the tab or page index is the list
     * position, not the code.
     */
    private  val statusOptions= MutableStateFlow(listOf("处理中" to 1,"成功" to 0,"失败" to 2))
    val statusOptionsFlow=statusOptions.asStateFlow()
    private  val categoryOptions= MutableStateFlow( listOf("AI脱衣" to 1,"图片换脸" to 2, "视频换脸" to 3))
    val categoryOptionsFlow= categoryOptions.asStateFlow()
    /**
     * Starts at 1, the code of the first category and of the first status.
     */
    val selectedCategory= MutableStateFlow( 1)
    val selectedCategoryFlow=selectedCategory.asStateFlow()
    val selectedStatus= MutableStateFlow(1)
    val selectedStatusFlow=selectedStatus.asStateFlow()
    private  val pager= MutableStateFlow(CategoryFilter(viewModelScope, 1, 1))
    private  val pageWrappers= MutableStateFlow(mutableListOf<CategoryFilter>())
    val pageWrappersFlow=pageWrappers.asStateFlow()
    init {
        val wrappers = mutableListOf<CategoryFilter>()
        for (category in categoryOptions.value) {
            for (status in statusOptions.value) {
                // The nested loops make 3 × 3 = 9 filters, ordered by category first.
                wrappers.add(CategoryFilter(viewModelScope, category.second, status.second))
            }
        }
        pageWrappers.value = wrappers
    }
}
