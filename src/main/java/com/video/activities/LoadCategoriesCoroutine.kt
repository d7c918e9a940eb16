/*
 * Seeds a category view model with the category list and the category to show as selected.
 */
package com.video.activities

import app.category.ui.CategoryViewModel
import com.video.bean.VideoCategoryAll

fun loadCategories(
    viewModel: CategoryViewModel,
    categories: ArrayList<VideoCategoryAll>,
    selectedCategory: VideoCategoryAll
) {
    // toMutableList builds a new list, so edits through the view model leave the caller's
    // ArrayList unchanged.
    viewModel.categories = categories.toMutableList()
    viewModel.selectedCategoryFlow.value = selectedCategory
}
