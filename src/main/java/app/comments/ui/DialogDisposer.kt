package app.comments.ui

import androidx.compose.runtime.DisposableEffectResult

// Resets the comment pager when the dialog leaves the composition
class DialogDisposer(private val vm : VideoCommentVm) : DisposableEffectResult {
    /**
     * Zeroes the page index before reset so a reopened dialog loads from index zero.
     */
    override fun dispose() {
        vm.commentPager.pageIndex = 0
        vm.commentPager.reset()
    }
}
