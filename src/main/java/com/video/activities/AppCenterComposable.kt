/*
 * Renders the app center screen from a view model's category state. The lifecycle-aware flow value
 * feeds the screen, and closing finishes the hosting activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.appcenter.AppCenterScreen
import app.appcenter.AppCenterVm
import layout.ContentScope

class AppCenterComposable(private val activity: AppCenterActivity) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        val vm: AppCenterVm = viewModel()
        val ui = vm.categoryFlow.collectAsStateWithLifecycle().value
        // loadCategories is passed as a reference, so the screen decides when loading runs.
        AppCenterScreen(ui, vm.nestScrollState, vm::loadCategories) { activity.finish() }
    }
}
