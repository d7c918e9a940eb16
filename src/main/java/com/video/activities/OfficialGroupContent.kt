/*
 * Feeds the state of OfficialGroupViewModel into OfficialGroupScreen, passing load as its reload
 * action along with a finish callback.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.group.OfficialGroupScreen
import app.group.OfficialGroupViewModel

@Composable
fun OfficialGroupActivity.OfficialGroupContent() {
    val viewModel = viewModel<OfficialGroupViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    OfficialGroupScreen(
        uiState,
        viewModel::load,
        { finish() }
    )
}
