/*
 * Renders the comic detail screen. Unless recomposition can be skipped, it finds the
 * ViewModelStoreOwner and obtains a ComicsDetailVm keyed by the comic's id and built from the
 * given ComicsDetail. It then remembers the activity's onBack and passes the vm and that callback
 * to ComicsDetailView. A missing owner throws IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.comics.uc
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.ThemeScope
import app.comics.detail.ComicsDetailVm
import app.comics.detail.ComicsDetailView
import app.crypto.AppLogger
import app.viewmodel.obtainViewModel
import com.video.business.discovery.norveVo.beans.ComicsDetail

class ComicsDetailContent(
    val comicsDetail: ComicsDetail,
    val activity: ComicsDetailActivity,
) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // The flags masked with 0x11 must equal 16 to skip: changed 16 gives 16 and skips when the
        // composer allows it, while changed 17 gives 17 and runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val factory = ComicsDetailVm.Factory(comicsDetail)
            // A comic with id 42 gives the key "42".
            val key = comicsDetail.id.toString()
            val current = uc<(Composer, Int) -> ViewModelStoreOwner?>(currentOwner)(composer, 0)
            if (current != null) {
                // Owners that implement HasDefaultViewModelProviderFactory, such as a
                // ComponentActivity, supply their default creation extras; any other owner gets
                // CreationExtras.Empty.
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = obtainViewModel(current, ComicsDetailVm::class, key, factory, extras)
                val vm = viewModel as ComicsDetailVm
                val currentTopChapterIndex = comicsDetail.currentChapter
                val chapterIndex = comicsDetail.chapterIndex
                // Logs currentChapter, the vm and chapterIndex under the tag "test"; nothing on
                // the screen depends on this call.
                AppLogger.log("test", "带过来参数comicsDetail.currentTopChapterIndex=" + currentTopChapterIndex + " vm=" + vm + " comicsDetail.chapterIndex=" + chapterIndex)
                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(-987211170)
                val activityChanged = composer.changedInstance(activity)
                var remembered = composer.rememberedValue()
                // Composer.Empty means no value is stored yet, as on the first pass; after that a
                // new reference is made only when changedInstance sees a different activity
                // object.
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = activity::onBack
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                uc<(ComicsDetailVm, () -> Unit, Composer, Int) -> Unit>(detailView)(vm, onBack, composer, 0)
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}

private val detailView: @Composable (ComicsDetailVm, () -> Unit) -> Unit = ::ComicsDetailView

private val currentOwner: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
