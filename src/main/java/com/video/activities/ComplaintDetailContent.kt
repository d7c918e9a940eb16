/*
 * Shows a complaint detail page with a back action that finishes the activity, backed by a view
 * model obtained through viewModel().
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import complaint.detail.ComplaintDetailVm as ComplaintDetailViewModel
import complaintui.ShowPageWithBack

@Composable
fun ComplaintDetailActivity.ComplaintDetailContent(id:String) {
    val viewModel = viewModel<ComplaintDetailViewModel>()
    // Assigned on every recomposition, before the page wrapper is read, so the view model always
    // holds the id passed in.
    viewModel.pageToken = id
    ShowPageWithBack(viewModel.complaintPageWrapper) { finish() }
}
