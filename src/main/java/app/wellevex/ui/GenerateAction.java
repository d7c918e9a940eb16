/*
 * Click handler with two behaviours chosen by kind: kind 0 flips a boolean MutableState by way of
 * callbacks, and kind 1 checks the inputs and either starts an AI generation job or opens the coin
 * dialog. The constructor sets kind: the (boolean, Lambda1, Lambda1, MutableState) one gives 0 and
 * the (AIMakeViewModel, Context, boolean, MellaZoTemplate) one gives 1. The fields are untyped
 * slots whose meaning depends on kind, so the casts in invoke hold only for the matching
 * constructor.
 */
package app.wellevex.ui;

import ai.syreno.AIMakeViewModel;
import ai.syreno.MakeMellaZoJob;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.video.bean.MellaZoTemplate;
import com.video.bean.AIVideoTemplate;

import coroutines.MutableStateFactory;

import app.settings.LocalData;
import app.settings.LocalUserInfo;

import app.functional.Lambda0;
import app.functional.Lambda1;

import kotlin.jvm.internal.Intrinsics;

import a7.CoroutineLauncher;
import properties.KProperty;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import app.crypto.Result;
import app.crypto.ToastUtil;

public final class GenerateAction implements Lambda0 {
    /**
     * 0 or 1 as set by the constructor; selects the branch of the switch in invoke.
     */
    public final int kind;
    /**
     * Kind 0: optional toggle callback returning Boolean; kind 1: the AIMakeViewModel.
     */
    public final Object onSuccess;
    /**
     * Kind 0: optional fallback callback; kind 1: the Android Context handed to the generation
     * job.
     */
    public final Object context;
    /**
     * Kind 0: whether toggling is allowed at all; kind 1: template mode, which needs a secondary
     * input and takes its price from the stored template coin setting.
     */
    public final boolean flag;
    /**
     * Kind 0: the MutableState<Boolean> being flipped; kind 1: the picture template, which may be
     * null.
     */
    public final Object template;

    /**
     * Builds the kind 0 toggle action; both callbacks may be null.
     */
    public GenerateAction(boolean flag, Lambda1 onSuccess, Lambda1 onFallback, MutableState mutableState) {
        this.kind = 0;
        this.flag = flag;
        this.onSuccess = onSuccess;
        this.context = onFallback;
        this.template = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    MutableState state = (MutableState) this.template;
                    Lambda1 onToggle = (Lambda1) this.onSuccess;
                    // Both callbacks receive the negated current value: with state true they get
                    // false. The fallback runs only when the toggle callback is absent or returns
                    // false. Nothing writes to state here, so the value changes only if a callback
                    // does it.
                    if (onToggle == null || !((Boolean) onToggle.invoke(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()))).booleanValue()) {
                        Lambda1 onFallback = (Lambda1) this.context;
                        if (onFallback != null) {
                            onFallback.invoke(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                final boolean useTemplate = this.flag;
                final MellaZoTemplate picTemplate = (MellaZoTemplate) this.template;
                int cost = 0;
                final boolean isPic;
                // isPic is false only when there is no picture template and no template mode; a
                // null template with flag true still counts as a picture job.
                if (picTemplate == null && !useTemplate) {
                    isPic = false;
                } else {
                    isPic = true;
                }
                final AIMakeViewModel vm = (AIMakeViewModel) this.onSuccess;
                final Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                final CharSequence primary = (CharSequence) vm.primaryInput.getValue();
                // A missing or empty primary input stops here with the same toast text as a
                // missing secondary input.
                if (primary != null && primary.length() != 0) {
                    if (useTemplate) {
                        final CharSequence secondary = (CharSequence) vm.secondaryInput.getValue();
                        if (secondary == null || secondary.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u5148\u4e0a\u4f20\u56fe\u7247\uff5e");
                            return Unit.INSTANCE;
                        }
                    }
                    LocalUserInfo.INSTANCE.getClass();
                    final int coins = LocalUserInfo.getAiUserInfo().coins;
                    // Free uses are counted separately for pictures and videos, matching isPic.
                    final int freeCount = isPic ? LocalUserInfo.getAiUserInfo().freePicCount : LocalUserInfo.getAiUserInfo().freeVideoCount;
                    // Template mode takes its price from the aiTemplateCoin setting. Otherwise the
                    // price comes from the loaded picture or video template, and cost stays 0
                    // while that state is not a Result.Success or holds null data.
                    if (useTemplate) {
                        final LocalData localData = LocalData.INSTANCE;
                        localData.getClass();
                        final KProperty<Object> property = LocalData.propertyDelegates[17];
                        cost = LocalData.aiTemplateCoin.getValue(localData, property);
                    } else {
                        Result.Success success = null;
                        if (isPic) {
                            final Object state = vm.picTemplateState.getValue();
                            if (state instanceof Result.Success) {
                                success = (Result.Success) state;
                            }
                            if (success != null) {
                                final MellaZoTemplate data = (MellaZoTemplate) success.data;
                                if (data != null) {
                                    cost = data.coinCost;
                                }
                            }
                        } else {
                            final Object state = vm.videoTemplateState.getValue();
                            if (state instanceof Result.Success) {
                                success = (Result.Success) state;
                            }
                            if (success != null) {
                                final AIVideoTemplate data = (AIVideoTemplate) success.data;
                                if (data != null) {
                                    cost = data.coinCost;
                                }
                            }
                        }
                    }
                    // Generation starts when the balance covers the cost or a free use is left.
                    if (coins >= cost && coins != 0 || freeCount != 0) {
                        // Reached with, for example, coins 10, cost 10 and no free uses, or coins
                        // 0 with one free use; coins 0 and cost 0 with no free uses go to the coin
                        // dialog instead.
                        final MutableState<String> message = vm.errorMessage;
                        final String text = isPic ? "\u56fe\u7247\u5236\u4f5c\u4e2d" : "\u89c6\u9891\u5236\u4f5c\u4e2d";
                        ((MutableState) message).setValue(text);
                        final DefaultScheduler defaultScheduler = MutableStateFactory.defaultDispatcher;
                        final IoScheduler ioScheduler = IoScheduler.INSTANCE;
                        final MakeMellaZoJob job = new MakeMellaZoJob(vm, context, useTemplate, isPic, null);
                        // The progress message is set before the job is launched on the IO
                        // scheduler within the view model's scope.
                        CoroutineLauncher.launch(vm.viewModelScope, ioScheduler, job, 2);
                    } else {
                        // Not enough coins and no free use left: the coin dialog is shown and no
                        // job starts.
                        final MutableState<Boolean> coinDialog = vm.showCoinDialog;
                        final Boolean show = Boolean.TRUE;
                        ((MutableState) coinDialog).setValue(show);
                    }
                } else {
                    ToastUtil.showDefault(ToastUtil.instance, "\u8bf7\u5148\u4e0a\u4f20\u56fe\u7247\uff5e");
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 generation action; template may be null.
     */
    public GenerateAction(AIMakeViewModel viewModel, Context context, boolean flag, MellaZoTemplate template) {
        this.kind = 1;
        this.onSuccess = viewModel;
        this.context = context;
        this.flag = flag;
        this.template = template;
    }
}
