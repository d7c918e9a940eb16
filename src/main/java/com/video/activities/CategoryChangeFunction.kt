/*
 * Selects a category by writing it into the view model's selected-category flow.
 */
package com.video.activities

import app.category.ui.CategoryViewModel
import com.video.bean.VideoCategoryAll

fun CategoryViewModel.changeCategory(category: VideoCategoryAll) {
    selectedCategoryFlow.value = category
}
