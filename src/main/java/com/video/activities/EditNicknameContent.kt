/*
 * Shows the nickname editor with its view model, and both callbacks passed to EditNicknameView
 * finish the activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import editnickname.EditNicknameView
import editnickname.EditNicknameViewModel

@Composable
fun EditNicknameActivity.EditNicknameContent() {
    val viewModel = viewModel<EditNicknameViewModel>()
    EditNicknameView(viewModel, { finish() }, { finish() })
}
