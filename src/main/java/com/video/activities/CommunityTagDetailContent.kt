/*
 * Renders a community tag's detail screen. It finds the ViewModelStoreOwner, obtains a TagDetailVm
 * keyed by the tag's id and built from the PostTag, reads its current state, and remembers two
 * callbacks: the vm's loadMore and the activity's onBack. The tag, that state and both callbacks
 * go to TagDetailView.show. The two remembered groups must be opened and closed in the same order
 * on every pass, since each rememberedValue call reads the next stored slot. A missing owner
 * throws IllegalStateException.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.community.tagdetail.TagDetailVm
import app.community.tagdetail.TagDetailView
import app.theme.cc
import app.compose.ThemeScope
import app.viewmodel.obtainViewModel
import com.video.bean.PostTag

class CommunityTagDetailContent(
    val postTag: PostTag,
    val activity: CommunityTagDetailActivity,
) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // With the mask 0x11, changed 16 skips when the composer allows it, and changed 17 runs
        // the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A tag with id 5 gives the key "5"; the factory receives the whole PostTag.
            val key = postTag.id.toString()
            val factory = TagDetailVm.Factory(postTag)
            val current = cc(composer) { LocalViewModelStoreOwner.current }
            if (current != null) {
                val extras = if (current is HasDefaultViewModelProviderFactory) {
                    current.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

                val vm = obtainViewModel(
                    current,
                    TagDetailVm::class,
                    key,
                    factory,
                    extras
                ) as TagDetailVm
                // The state is read once per pass and handed down as a plain value.
                val resultState = vm.state.value

                // Load callback kept in the composition until the view model changes
                composer.startReplaceGroup(-1201182958)
                // Uses equality through changed, so loadMore is bound again only when a vm not
                // equal to the last one appears.
                val vmChanged = composer.changed(vm)
                var rememberedFirst = composer.rememberedValue()
                if (vmChanged || rememberedFirst === Composer.Empty) {
                    rememberedFirst = vm::loadMore
                    composer.updateRememberedValue(rememberedFirst)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirst = rememberedFirst as () -> Unit
                composer.endReplaceGroup()

                // Back callback kept in the composition until the activity changes
                composer.startReplaceGroup(-1201180083)
                val activityChanged = composer.changedInstance(activity)
                var rememberedBack = composer.rememberedValue()
                if (activityChanged || rememberedBack === Composer.Empty) {
                    rememberedBack = activity::onBack
                    composer.updateRememberedValue(rememberedBack)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = rememberedBack as () -> Unit
                composer.endReplaceGroup()

                cc(composer) { TagDetailView.show(postTag, resultState, onFirst, onBack) }
            } else {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
        }
    }
}
