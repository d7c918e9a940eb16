/*
 * Renders the screen for one tag id and name. It finds the ViewModelStoreOwner and obtains a
 * DalbeNexViewVm keyed by the tag id and built by its factory from that id. It remembers the
 * activity's onBack and calls dalbeNexScreen with the tag name, the vm's tags, its pageWrappers
 * list and the callback. A missing owner throws IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.ThemeScope
import app.dalbenex.DalbeNexViewVm as DalbeNexViewModel
import app.dalbenex.dalbeNexScreen
import app.predicate.VideoOrder
import app.compose3.PageWrapper
import app.theme.cc
import app.theme.uc
import com.video.bean.Video
import app.viewmodel.obtainViewModel

class DalbeNexContent(
    val tagId: Long,
    val tagName: String,
    val activity: DalbeNexActivity,
) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // Masked with 0x11, changed 16 may skip the body; changed 17 always runs it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A tag id of 12 gives the key "12"; only the id goes into the key, so two names
            // sharing one id share the key.
            val key = tagId.toString()
            val factory = DalbeNexViewModel.Factory(tagId)
            val current = cc(composer) { LocalViewModelStoreOwner.current }
            if (current != null) {
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = obtainViewModel(current, DalbeNexViewModel::class, key, factory, extras)
                val vm = viewModel as DalbeNexViewModel
                val modelFlow = vm.pageWrappers
                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(-1860704144)
                val activityChanged = composer.changedInstance(activity)
                var remembered = composer.rememberedValue()
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = activity::onBack
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = remembered as () -> Unit
                composer.endReplaceGroup()
                // The function type in the cast lists the screen's parameters in order, then the
                // Composer and the changed flags, passed here as 0.
                uc<(String, List<VideoOrder>, ArrayList<PageWrapper<Video>>, () -> Unit, Composer, Int) -> Unit>(dalbeNexScreen)(tagName, vm.tags, modelFlow, onBack, composer, 0)
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}
