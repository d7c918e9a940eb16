/*
 * Composable content for a post's detail page. It opens or reuses a Koin scope named after postId
 * and resolves PostDetailViewModel from the owner's view model store with that scope. It then
 * shows PostLoadPage with the view model, the post id and a back action that finishes the
 * activity. The scope must exist before resolution because resolveViewModel takes it, and a
 * DisposableEffect keyed on that scope closes it once this content leaves the composition.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.DisposableEffect
import app.theme.cc
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatform
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import app.postdetail.PostDetailViewModel
import app.postdetail.PostLoadPage

@OptIn(KoinInternalApi::class)
class PostDetailContent(
    val postId: Long,
    val activity: PostDetailActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-802645609)
            composer.startReplaceGroup(-661984390)
            // One Koin scope per post, created once and kept in the composition
            var scopeValue = composer.rememberedValue()
            // For postId 42 the scope id is postScope_42 with qualifier postScope;
            // getOrCreateScope returns an already open scope with that id instead of making a
            // second one.
            if (scopeValue === Composer.Empty) {
                scopeValue = KoinPlatform.getKoin().getOrCreateScope("postScope_" + postId, named("postScope"))
                composer.updateRememberedValue(scopeValue)
            }
            val layScope = scopeValue as Scope
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.startReplaceableGroup(-1614864554)
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras: CreationExtras = defaultExtras(owner)
            // The instance lives in the owner's ViewModelStore, so later compositions get the same
            // view model.
            val layer: PostDetailViewModel = resolveViewModel(
                PostDetailViewModel::class, owner.viewModelStore, null, extras, null, layScope, null
            )
            composer.endReplaceableGroup()
            // Printed on every composition that is not skipped.
            println("PostDetailActivity " + layer + " scope" + layScope)
            // The post's scope closes when the page leaves the composition.
            cc(composer) { DisposableEffect(layScope) { onDispose { layScope.close() } } }
            composer.startReplaceGroup(-1898908106)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            // Rebuilt only for a new activity instance.
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBackState = back as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { PostLoadPage(layer, postId, onBackState) }
        }
    }
}
