/*
 * Shows a category navigation screen seeded with a category list and a preselected entry supplied
 * by the activity. On first composition a launched effect copies both into the view model. The
 * screen then reads the list and the collected selection, and picking a category goes through
 * changeCategory.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.category.ui.CategoryScreen
import app.category.ui.CategoryViewModel
import com.video.bean.VideoCategoryAll
import layout.ContentScope

class CategoryNavComposable(
    private val categories: ArrayList<VideoCategoryAll>,
    private val selectedCategory: VideoCategoryAll,
    private val activity: CategoryNavActivity
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(boxScope: ContentScope) {
        val vm: CategoryViewModel = viewModel()
        // The constant key runs the seeding once when this enters composition, not on each
        // recomposition, so later user selections are not overwritten.
        LaunchedEffect(true) {
            loadCategories(vm, categories, selectedCategory)
        }
        CategoryScreen(
            vm.categories,
            vm.selectedCategoryState.collectAsStateWithLifecycle().value,
            vm::changeCategory,
            { activity.finish() }
        )
    }
}
