/*
 * Packs five unrelated callbacks into one Lambda2, chosen by kind. Four of them render Compose
 * content from three captured values. Kind 3 instead launches a coroutine that scrolls the
 * community page. The stored values are untyped and only cast inside invoke, so each kind depends
 * on its constructor having put the arguments into the slots that branch reads.
 */
package app.video.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e4_2;

import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functional.Lambda2;
import measure.MeasureLayoutKt;
import app.pullrefresh.PullRefreshState;
import app.tagpicker.PublishTypeSheet;

import launcher.CoroutineLauncher;

import community.CommunityPageScrollCoroutine;
import community.PostFilterAndPageWrapper;

import base.ActionHolder;
import kotlin.Unit;

import java.util.ArrayList;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import layout.MeasurePolicy;

public final class ComposableArgAction implements Lambda2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public ComposableArgAction(Object obj, Object obj2, ActionHolder actionHolder, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = actionHolder;
    }

    /**
     * Unlike the first generic constructor, this one swaps the first two values: obj goes to arg1
     * and obj2 to arg0. For kind 2 that makes the MutableState the first argument and the String
     * the second. For the default kind, the first Lambda0 becomes arg1, which PublishTypeContent
     * receives as its first argument.
     */
    public ComposableArgAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.arg1 = obj;
        this.arg0 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Fixes kind 3, the only branch whose invoke arguments are not a composer and an Integer.
     */
    public ComposableArgAction(CoroutineScope coroutineScope, ArrayList arrayList, PullRefreshState pullRefreshState) {
        this.kind = 3;
        this.arg0 = coroutineScope;
        this.arg1 = arrayList;
        this.arg2 = pullRefreshState;
    }

    @Override // app.functional.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChargeDialogKt.chargeDialogContent((String) this.arg0, (Lambda0) this.arg1, (Lambda1) this.arg2, composer, e4_2.j(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MeasureLayoutKt.MeasureLayout((Modifier) this.arg0, (MeasurePolicy) this.arg1, (ComposableLambda) this.arg2, composer, e4_2.j(385));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads arg1 before arg0, which undoes the swap made by the second constructor.
                CoroutineLauncher.showTextInput((MutableState) this.arg1, (String) this.arg0, (String) this.arg2, composer, e4_2.j(7));
                return Unit.INSTANCE;
            }
            case 3:
                // Here the arguments are the page index and the item rather than a composer
                int intValue = (Integer) obj;
                // The item is only null-checked. Only the page index reaches the coroutine,
                // together with the captured list and refresh state.
                Intrinsics.checkNotNullParameter((PostFilterAndPageWrapper) obj2, "item");
                // Each call builds a fresh CommunityPageScrollCoroutine and launches it in the
                // captured scope, with null for the second argument and 3 as the last.
                CoroutineLauncher.launch$default((CoroutineScope) this.arg0, null, new CommunityPageScrollCoroutine((ArrayList) this.arg1, intValue, (PullRefreshState) this.arg2, null), 3);
                return Unit.INSTANCE;
            // Negative kinds and every kind above 3 show the publish type content.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PublishTypeSheet.PublishTypeContent((Lambda0) this.arg1, (Lambda0) this.arg0, (Lambda0) this.arg2, composer, e4_2.j(1));
                return Unit.INSTANCE;
            }
        }
    }
}
