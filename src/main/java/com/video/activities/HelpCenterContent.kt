/*
 * Supplies the composable body of HelpCenterActivity. When the call is not skipped, it resolves a
 * HelpCenterVm, collects its uiState flow into Compose state and reads the current value. It then
 * remembers two callbacks in separate replace groups: a bound reference to vm.loadCategoryList and
 * a lambda that finishes the activity. The current state and both callbacks go to
 * QuestionScreen.renderScreen, so a new uiState value brings fresh state while the callbacks keep
 * their identity.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.helpcenter.HelpCenterVm
import app.helpcenter.QuestionScreen
import app.crypto.UiState as Result
import androidx.compose.foundation.layout.BoxScope as p_2
import androidx.compose.runtime.collectAsState
import app.theme.cc
import kotlin.reflect.KFunction

class HelpCenterContent(@JvmField val activity: HelpCenterActivity) : Function3<p_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: p_2, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: reuse the previous composition
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val owner: ViewModelStoreOwner = w4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val vm = w4.b_2.a(owner, HelpCenterVm::class, null, null, extras) as HelpCenterVm
            // Reading .value here subscribes this composition to the state, so each emission from
            // uiState recomposes this body.
            val state = cc(composer) { vm.uiState.collectAsState() }.value

            composer.startReplaceGroup(-443471531)
            val vmChanged = composer.changed(vm)
            var rememberedLoad = composer.rememberedValue()
            val empty = Composer.Empty
            // This is keyed on changed(vm), so a different ViewModel produces a new bound
            // reference; otherwise the stored reference is reused.
            if (vmChanged || rememberedLoad === empty) {
                val loadAction = vm::loadCategoryList
                composer.updateRememberedValue(loadAction)
                rememberedLoad = loadAction
            }
            val loadFunction = rememberedLoad as KFunction<*>
            composer.endReplaceGroup()
            // The bound reference is used as a no-argument function, so calling onLoad invokes
            // loadCategoryList on vm.
            val onLoad = loadFunction as () -> Unit

            composer.startReplaceGroup(-443470255)
            val activityChanged = composer.changedInstance(activity)
            var rememberedBack = composer.rememberedValue()
            if (activityChanged || rememberedBack === empty) {
                rememberedBack = { activity.finish() }
                composer.updateRememberedValue(rememberedBack)
            }
            val onBack = rememberedBack as () -> Unit
            composer.endReplaceGroup()

            cc(composer) { QuestionScreen.renderScreen(state, onLoad, onBack) }
        }
    }
}
