package app.comics.ui

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.c4_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.video.business.discovery.norveVo.beans.ComicsDetail
import effect.ApplyBrightness
import effect.ApplySystemBarsVisible
import loading.LoadStatus
import app.theme.AppTheme
import app.comic.ranking.ComicsViewModel
import app.compose.layout.CommonLoadStatusView
import widget.CommonScaffold
import androidx.compose.runtime.*

fun show(comicsVm: ComicsViewModel, onBack: () -> Unit, composer: p_2, changed: Int) {
    val startedComposer = composer.q(-566459614)
    // Each argument gets two bits: 4 or 2 for comicsVm, and 32 or 16 for onBack.
    val dirty = (if (startedComposer.l(comicsVm)) 4 else 2) or changed or
            (if (startedComposer.l(onBack)) 32 else 16)
    // A skip needs both "unchanged" bits set (2 or 16 gives 18) and bit 0 clear.
    if ((dirty and 0x13) == 18 && startedComposer.t()) {
        startedComposer.v()
    } else {
        startedComposer.N(-682432524)
        // The back lambda is rebuilt only when the onBack bits read 32, that is, changed.
        val onBackChanged = (dirty and 0x70) == 32
        var backAction = startedComposer.g()
        val empty = p_2.a_2.a
        if (onBackChanged || backAction === empty) {
            backAction = { onBack() }
            startedComposer.G(backAction)
        }
        startedComposer.V(false)
        @Suppress("UNCHECKED_CAST")
        d.e_2.a(false, backAction as () -> Unit, startedComposer, 0, 1)
        // Context and view are read once here and captured by the window effects further down.
        val context = startedComposer.w(AndroidCompositionLocals_androidKt.b_4) as Context
        val view = startedComposer.w(AndroidCompositionLocals_androidKt.f_4) as View
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.b_2.c
        val background = v.q_2.c(AppTheme.colors().background, fillMaxSize)
        val status = t4.b_2.a(comicsVm.statusFlow, startedComposer).value as LoadStatus
        startedComposer.N(-682422297)
        val vmChanged = startedComposer.l(comicsVm)
        var retryAction = startedComposer.g()
        if (vmChanged || retryAction === empty) {
            retryAction = { comicsVm.reload() }
            startedComposer.G(retryAction)
        }
        startedComposer.V(false)
        @Suppress("UNCHECKED_CAST")
        CommonLoadStatusView(
            background,
            status,
            retryAction as () -> Unit,
            l1.e_2.c(-1893609048, startedComposer,
                { _: b0.p_2, comicsDetail: ComicsDetail, innerComposer: p_2, _: Int ->
                    val factory = ComicsDetailViewModel.Factory(comicsDetail)
                    // Keying by comic id gives each comic its own view model in the owner's store;
                    // reopening the same id reuses the stored one.
                    val key = comicsDetail.id.toString()
                    val owner: ViewModelStoreOwner = w4.a_2.a(innerComposer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners of type i_2 supply their own default creation extras; any other owner
                    // falls back to the shared default.
                    val extras = if (owner is androidx.lifecycle.i_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.a_2.b
                    }
                    val viewModel = w4.b_2.a(
                        owner, ComicsDetailViewModel::class, key, factory, extras
                    ) as ComicsDetailViewModel
                    ApplyBrightness(((viewModel.brightness as c4_2).value as Number).toFloat(), innerComposer, 0)
                    // System bars are shown exactly when the reader controls are.
                    ApplySystemBarsVisible(!viewModel.isControlsHidden(), innerComposer, 0)
                    val controlsHidden: Boolean = viewModel.isControlsHidden()

                    // Re-run the window effect whenever the controls visibility changes
                    innerComposer.N(163317132)
                    val effectChanged = innerComposer.l(context) or innerComposer.l(view) or innerComposer.l(viewModel)
                    var windowEffect = innerComposer.g()
                    val emptyValue = p_2.a_2.a
                    // The effect object is rebuilt when context, view or viewModel changes, and it
                    // is rerun through the controlsHidden key.
                    if (effectChanged || windowEffect === emptyValue) {
                        windowEffect = ControlsVisibilityEffect(context, view, viewModel, null)
                        innerComposer.G(windowEffect)
                    }
                    innerComposer.F()
                    @Suppress("UNCHECKED_CAST")
                    a1_2.d(innerComposer, controlsHidden, windowEffect as (Any?, Any?) -> Any?)

                    innerComposer.N(163337578)
                    val disposeChanged = innerComposer.l(context) or innerComposer.l(view)
                    var disposeEffect = innerComposer.g()
                    if (disposeChanged || disposeEffect === emptyValue) {
                        // The lambda runs restoreReaderWindow on the same context and view. It is
                        // keyed on Unit, so no value change restarts it.
                        disposeEffect = { _: Any? -> restoreReaderWindow(context, view) }
                        innerComposer.G(disposeEffect)
                    }
                    innerComposer.F()
                    @Suppress("UNCHECKED_CAST")
                    a1_2.b(Unit, disposeEffect as (Any?) -> Any?, innerComposer)

                    val resultContract = g.i_2()
                    innerComposer.N(163353157)
                    val resultChanged = innerComposer.l(viewModel)
                    var resultCallback = innerComposer.g()
                    if (resultChanged || resultCallback === emptyValue) {
                        // The callback is rebuilt only when viewModel changes, so the launcher
                        // handed to the content keeps a stable callback.
                        resultCallback = ComicsResultCallback(viewModel, 1)
                        innerComposer.G(resultCallback)
                    }
                    innerComposer.F()
                    @Suppress("UNCHECKED_CAST")
                    val launcher = androidx.lifecycle.w_2.F(
                        resultContract, resultCallback as (ActivityResult) -> Unit, innerComposer
                    )
                    CommonScaffold(
                        androidx.compose.foundation.layout.b_2.c, null, null, null, null, 0, null,
                        l1.e_2.c(
                            -214148034, innerComposer,
                            ComicsDetailContent2(viewModel, comicsDetail, context, launcher, onBack)
                        ),
                        innerComposer, 12582918, 126
                    )
                }),
            startedComposer,
            3072,
            0
        )
    }
    // The restart call ors 1 into changed. That sets bit 0, which fails the skip test above, so a
    // restart always runs the body again.
    val scope = startedComposer.X()
    if (scope != null) {
        scope.d = { nextComposer: p_2, _: Int ->
            show(comicsVm, onBack, nextComposer, changed or 1)
        }
    }
}
