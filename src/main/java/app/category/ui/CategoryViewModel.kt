/*
 * Keeps the category list and the selected category for the screen. The selection starts as a
 * default VideoCategoryAll and is exposed read-only through selectedCategoryState.
 */
package app.category.ui

import androidx.lifecycle.ViewModel
import com.video.bean.VideoCategoryAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CategoryViewModel : ViewModel() {

    // 左侧标签数据
    var categories = mutableListOf<VideoCategoryAll>()
    // 默认值
    val selectedCategoryFlow: MutableStateFlow<VideoCategoryAll> =
        MutableStateFlow(VideoCategoryAll())
    val selectedCategoryState: StateFlow<VideoCategoryAll> =
        selectedCategoryFlow.asStateFlow()
}
