/*
 * Shows the comics reader for one ComicsViewModel. It registers a back handler, turns the view
 * model's detailFlow into a UiState, and hands that state to a load-status view along with a retry
 * that calls reload(). Once a ComicsDetail is available, the content gets a ComicsReadVm keyed by
 * the comic's id, applies brightness and system-bar visibility, and runs a window effect keyed on
 * whether the controls are hidden. It also registers a dispose step that restores the window and
 * creates an activity-result launcher, then places ComicsDetailContent2 in AppScaffold. The
 * composer is passed by hand, and show registers itself so it can be called again with the same
 * arguments.
 */
package app.comics.ui

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.comics.uc
import app.compose3.applyBrightness
import app.compose3.hideOrShowSystemBars
import app.compose3.SystemBarRestoreEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import android.view.WindowManager
import android.app.Activity
import app.crypto.UiState
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.c4_2
import androidx.compose.runtime.p_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.video.business.discovery.norveVo.beans.ComicsDetail
import app.theme.AppTheme
import app.comic.ranking.ComicsViewModel
import app.compose.layout.CommonLoadStatusView
import app.compose.layout.AppScaffold
import androidx.compose.runtime.*

fun show(comicsVm: ComicsViewModel, onBack: () -> Unit, composer: p_2, changed: Int) {
    // Every call below goes through startedComposer, the value returned by composer.q(-566459614),
    // not through composer itself.
    val startedComposer = composer.q(-566459614)
    // Change bits: 4 when comicsVm differs and 2 when it does not, 32 when onBack differs and 16
    // when it does not, all ORed with changed. With changed = 0 and nothing different, dirty = 2
    // or 16 = 18.
    val dirty = (if (startedComposer.l(comicsVm)) 4 else 2) or changed or
            (if (startedComposer.l(onBack)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4, so a result of 18 means both arguments are unchanged and bit 0
    // is clear. A new onBack gives dirty = 34, and 34 and 0x13 = 2, so the body runs.
    if ((dirty and 0x13) == 18 && startedComposer.t()) {
        startedComposer.v()
    } else {
        startedComposer.N(-682432524)
        // 0x70 isolates the onBack bits: 34 and 0x70 = 32 marks a new onBack, while 18 and 0x70 =
        // 16 keeps the stored backAction.
        val onBackChanged = (dirty and 0x70) == 32
        var backAction = startedComposer.g()
        val empty = Composer.Empty
        if (onBackChanged || backAction === empty) {
            // The wrapper calls the onBack captured when it was built, so it has to be rebuilt
            // whenever onBack changes.
            backAction = { onBack() }
            startedComposer.G(backAction)
        }
        startedComposer.V(false)
        @Suppress("UNCHECKED_CAST")
        uc<(() -> Unit, Composer, Int) -> Unit>(backHandler)(backAction as () -> Unit, startedComposer, 0)
        // Both casts expect LocalContext to hold a Context and LocalView a View; the window
        // effects below capture both.
        val context = startedComposer.w(LocalContext) as Context
        val view = startedComposer.w(LocalView) as View
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.b_2.c
        // The background color comes from AppTheme.colors() and fills the available size; this
        // modifier goes to the load-status view.
        val background = fillMaxSize.background(AppTheme.colors().background)
        @Suppress("UNCHECKED_CAST")
        val status = t4.b_2.a(comicsVm.detailFlow, startedComposer).value as UiState<ComicsDetail>
        startedComposer.N(-682422297)
        val vmChanged = startedComposer.l(comicsVm)
        var retryAction = startedComposer.g()
        // The retry lambda is rebuilt only when comicsVm differs or the slot is still
        // Composer.Empty.
        if (vmChanged || retryAction === empty) {
            retryAction = { comicsVm.reload() }
            startedComposer.G(retryAction)
        }
        startedComposer.V(false)
        @Suppress("UNCHECKED_CAST")
        uc<(Modifier, UiState<ComicsDetail>, () -> Unit, Any, Composer, Int) -> Unit>(loadStatusView)(
            background,
            status,
            retryAction as () -> Unit,
            l1.e_2.c(-1893609048, startedComposer,
                { _: b0.p_2, comicsDetail: ComicsDetail, innerComposer: p_2, _: Int ->
                    val factory = ComicsReadVm.ComicsReadVmFactory(comicsDetail)
                    // The comic's id as text is the view model key, so comics with ids 7 and 8 get
                    // the distinct keys "7" and "8". The factory, in contrast, is rebuilt with the
                    // detail on every pass.
                    val key = comicsDetail.id.toString()
                    // A null owner stops this content with an IllegalStateException carrying the
                    // given message.
                    val owner: ViewModelStoreOwner = w4.a_2.a(innerComposer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners with a default factory supply their own default creation extras; any other owner
                    // falls back to the shared default.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    // The owner, class, key, factory and extras all go to w4.b_2.a, and its result
                    // is the ComicsReadVm used by every step below.
                    val viewModel = w4.b_2.a(
                        owner, ComicsReadVm::class, key, factory, extras
                    )
                    uc<(Float, Composer, Int) -> Unit>(brightnessEffect)(viewModel.brightness.value, innerComposer, 0)
                    // hideOrShowSystemBars receives true while the controls are shown and false
                    // while they are hidden.
                    uc<(Boolean, Composer, Int) -> Unit>(systemBarsEffect)(!viewModel.isControlsHidden(), innerComposer, 0)
                    val controlsHidden: Boolean = viewModel.isControlsHidden()

                    // Re-run the window effect whenever the controls visibility changes
                    innerComposer.N(163317132)
                    // As with the open action, or runs all three checks. The effect lambda is
                    // rebuilt only when context, view or viewModel differ.
                    val effectChanged = innerComposer.l(context) or innerComposer.l(view) or innerComposer.l(viewModel)
                    var windowEffect = innerComposer.g()
                    val emptyValue = Composer.Empty
                    if (effectChanged || windowEffect === emptyValue) {
                        // The effect builds StatusBarEffect(context, view, viewModel) and invokes
                        // the result at once, inside the coroutine scope.
                        val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { StatusBarEffect(context, view, viewModel)() }
                        windowEffect = effect
                        innerComposer.G(windowEffect)
                    }
                    innerComposer.F()
                    @Suppress("UNCHECKED_CAST")
                    a1_2.e(controlsHidden, null, null, windowEffect as Function2<*, *, *>, innerComposer)

                    innerComposer.N(163337578)
                    val disposeChanged = innerComposer.l(context) or innerComposer.l(view)
                    var disposeEffect = innerComposer.g()
                    if (disposeChanged || disposeEffect === emptyValue) {
                        // DisposableEffect keyed on Unit starts once and is disposed only when
                        // this content leaves composition. Its restoreReaderWindow result
                        // therefore runs when the reader is left, not on each control toggle.
                        disposeEffect = { _: Any? -> restoreReaderWindow(context, view) }
                        innerComposer.G(disposeEffect)
                    }
                    innerComposer.F()
                    @Suppress("UNCHECKED_CAST")
                    uc<(Any?, Any, Composer, Int) -> Unit>(disposable)(Unit, disposeEffect as (Any?) -> Any?, innerComposer, 0)

                    // A new contract object is created on each pass and passed to
                    // rememberLauncherForActivityResult.
                    val resultContract = ActivityResultContracts.StartActivityForResult()
                    innerComposer.N(163353157)
                    val resultChanged = innerComposer.l(viewModel)
                    var resultCallback = innerComposer.g()
                    if (resultChanged || resultCallback === emptyValue) {
                        // The result handler holds the view model and the value 1, and it is
                        // rebuilt only when viewModel differs.
                        resultCallback = ComicsDetailResultHandler(viewModel, 1)
                        innerComposer.G(resultCallback)
                    }
                    innerComposer.F()
                    // The launcher returned here goes into ComicsDetailContent2, which passes it
                    // to its open action and its top bar.
                    @Suppress("UNCHECKED_CAST")
                    val launcher = uc<(Any, (ActivityResult) -> Unit, Composer, Int) -> ActivityResultLauncher<Intent>>(launcherFor)(
                        resultContract, resultCallback as (ActivityResult) -> Unit, innerComposer, 0
                    )
                    // AppScaffold gets the same full-size modifier value as above and
                    // ComicsDetailContent2 as its padding-taking content. onBack is passed
                    // directly, not through backAction.
                    uc<(Modifier, Any, Composer, Int) -> Unit>(scaffold)(
                        androidx.compose.foundation.layout.b_2.c,
                        l1.e_2.c(
                            -214148034, innerComposer,
                            ComicsDetailContent2(viewModel, comicsDetail, context, launcher, onBack)
                        ),
                        innerComposer, 0
                    )
                }),
            startedComposer,
            0
        )
    }
    // When startedComposer.X() returns a scope, its d is set to a lambda that calls show again
    // with the same comicsVm and onBack and with changed or 1; for example, changed = 16 becomes
    // 17.
    val scope = startedComposer.X()
    if (scope != null) {
        scope.d = { nextComposer: p_2, _: Int ->
            show(comicsVm, onBack, nextComposer, changed or 1)
        }
    }
}

/**
 * BackHandler receives the backAction wrapper built in show.
 */
private val backHandler: @Composable (() -> Unit) -> Unit = { BackHandler(onBack = it) }

/**
 * The modifier, state, retry and detail content are forwarded unchanged to CommonLoadStatusView.
 */
private val loadStatusView: @Composable (Modifier, UiState<ComicsDetail>, () -> Unit, @Composable BoxScope.(ComicsDetail) -> Unit) -> Unit =
    { modifier, state, retry, content -> CommonLoadStatusView(modifier, state, retry, content) }

private val brightnessEffect: @Composable (Float) -> Unit = { applyBrightness(it) }

private val systemBarsEffect: @Composable (Boolean) -> Unit = { hideOrShowSystemBars(it) }

/**
 * The contract and callback go straight to rememberLauncherForActivityResult, whose launcher is
 * returned.
 */
private val launcherFor: @Composable (ActivityResultContracts.StartActivityForResult, (ActivityResult) -> Unit) -> ActivityResultLauncher<Intent> =
    { contract, onResult -> rememberLauncherForActivityResult(contract, onResult) }

private val scaffold: @Composable (Modifier, @Composable (PaddingValues) -> Unit) -> Unit =
    { modifier, content -> AppScaffold(modifier, content = content) }

/**
 * The key and the effect are forwarded to DisposableEffect unchanged.
 */
private val disposable: @Composable (Any?, DisposableEffectScope.() -> DisposableEffectResult) -> Unit =
    { key, effect -> DisposableEffect(key, effect) }

/** On leaving the reader: the bars come back and the screen may turn off again. */
fun restoreReaderWindow(context: Context, view: View): DisposableEffectResult = object : DisposableEffectResult {
    // When context is not an Activity, dispose returns at once, and neither the flag nor the
    // system bars are touched.
    override fun dispose() {
        val window = (context as? Activity)?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new SystemBarRestoreEffect is built for this view and disposed right away, so its
        // dispose runs as part of this one.
        SystemBarRestoreEffect(view).dispose()
    }
}
