/*
 * Binds one category to the change callback, so a click passes exactly that category.
 */
package app.category.ui

import com.video.bean.VideoCategoryAll

class CategoryClickAction(
    private val changeCategory: (VideoCategoryAll) -> Unit,
    private val category: VideoCategoryAll
) : () -> Unit {
    override fun invoke() = changeCategory(category)
}
