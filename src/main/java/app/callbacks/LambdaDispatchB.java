/*
 * Maps a numeric selector to one of twenty numbered behaviours, plus a default, on one captured
 * target, casting target to the type each branch expects. The branches return a back-stack entry's
 * saved-state handle, a drag progress fraction, a pager's target page, a descriptor hash, or
 * scroll-indicator values. Others finish activities, request storage permissions, save state into
 * a Bundle, request focus, load the next comic page, or swap a clickable's indication. Branches
 * that compute a value return it boxed, and branches run for effect return Unit.INSTANCE. Case 0
 * throws IllegalStateException for an entry that is not attached or is already destroyed.
 */
package app.callbacks;

import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.z1_2;

import app.activity.ResultLauncher;
import app.bundle.Bundles;
import app.check.Preconditions;
import app.comics.ui.ComicsReadVm;
import app.compose3.PageWrapper;
import app.descriptors.TypeDescriptor;
import app.focus.FocusableNode;
import app.functional.Lambda0;
import app.sollarel.SollaRelVM;
import app.hover.ClickableNode;
import app.hover.IndicationFactory;
import app.hover.IndicationLocals;
import app.hover.IndicationSource;
import app.hover.ScrollIndicatorState;
import app.hover.ScrollPosition;
import app.lang.FloatRange;
import app.lang.Intrinsics;
import app.lang.LazyValue;
import app.lang.Reflection;
import app.lang.Unit;
import app.navigation.BackStackEntryState;
import app.node.CompositionLocals;
import app.node.DelegatableNode;
import app.savedstate.StateSaver;
import app.selection.TextFieldSelectionController;
import app.state.StateHost;
import app.tasks.GeneratedDescriptor;
import app.ui.layout.PagerState;
import app.ui.layout.PagerThresholds;
import app.util.collections.TagUtils;

import com.video.activities.AgentRecordActivity;
import com.video.activities.CommunityUserHomeActivity;
import com.video.activities.LoginOrRegisterActivity;
import com.video.activities.PostDetailActivity;
import com.video.activities.TransactionRecordActivity;
import com.video.business.discovery.norveVo.beans.ComicImage;

import java.util.Arrays;

import org.koin.core.parameter.ParametersHolder;
import org.koin.test.check.CheckModulesKt;

import publish.PublishPostVm;

/**
 * Callback that runs one of several actions, picked by {@code selector},
 * on the captured {@code target}.
 */
public final class LambdaDispatchB implements Lambda0 {
    /**
     * Fixed at construction; it must match target's runtime type, or the branch cast throws
     * ClassCastException.
     */
    public final int selector;
    public final Object target;

    public LambdaDispatchB(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                // Both lifecycle checks run before the factory is read, so no view model is
                // obtained for an entry that fails them. Otherwise a SavedStateViewModel is
                // obtained from the entry's owner with the lazily built default factory, and its
                // handle is returned.
                ComposeScreens composeScreens = (ComposeScreens) target;
                BackStackEntryState entry = composeScreens.entryState;
                if (!entry.attached) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                } else if (entry.lifecycleRegistry.currentState == androidx.lifecycle.m_2.b_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                } else {
                    androidx.lifecycle.w0_2.c_2 factory = (androidx.lifecycle.w0_2.c_2) entry.lazyDefaultFactory.getValue();
                    return ((BackStackEntryState.SavedStateViewModel) androidx.lifecycle.w0_2.b_2.a(entry.owner, factory, 4).a(Reflection.FACTORY.kotlinClass(BackStackEntryState.SavedStateViewModel.class))).handle;
                }
            }
            case 1: {
                // Progress from the current anchor towards the target anchor, clamped to [0, 1]
                app.draggable.DragAnchorState state = (app.draggable.DragAnchorState) target;
                // A distance with magnitude 1e-6 or less, or a NaN one, leaves the fraction at 1.
                // Otherwise start 0, target 100 and offset 25 give 0.25; a progress below 1e-6
                // becomes 0, and a progress above 0.999999 stays 1.
                float start = state.anchors().positionOf(((c4_2) state.currentValueState).getValue());
                float distance = state.anchors().positionOf(state.targetValueState.getValue()) - start;
                float abs = Math.abs(distance);
                float fraction = 1.0f;
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float progress = (state.requireOffset() - start) / distance;
                    if (progress < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (!(progress > 0.999999f)) {
                        fraction = progress;
                    }
                }
                return fraction;
            }
            case 2: {
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                // Hashes the descriptor together with its lazily resolved type parameters, which
                // must be a TypeDescriptor[] or the cast throws.
                LazyValue instance = (LazyValue) descriptor.lazyTypeParameters;
                return GameGoldViewModel.hashOf(descriptor, (TypeDescriptor[]) instance.getValue());
            }
            case 3: {
                // Writes false into loadingState.
                z1_2<Boolean> loading = ((SollaRelVM) target).loadingState;
                ((c4_2) loading).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                PageWrapper pageWrapper = (PageWrapper) target;
                pageWrapper.reload();
                return Unit.INSTANCE;
            }
            // Cases 5 to 9 each finish their activity and return Unit.
            case 5: {
                ((AgentRecordActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 6: {
                ((CommunityUserHomeActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 7: {
                ((LoginOrRegisterActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 8: {
                ((PostDetailActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 9: {
                ((TransactionRecordActivity) target).finish();
                return Unit.INSTANCE;
            }
            case 10: {
                // Target page: programmatic target, else derived from the scroll offset
                PagerState pager = (PagerState) target;
                int pageIndex;
                // When no scroll is in progress, currentPage is used. During a scroll, a
                // programmatic target other than -1 wins. Otherwise the page changes only if the
                // offset fraction reaches a threshold: the smaller of the default threshold in
                // pixels and half a page, divided by the page size. With a 1000 px page and a
                // threshold of 56 px, that is 0.056, so an offset of 0.1 picks firstVisiblePage +
                // 1 after a forward scroll and firstVisiblePage otherwise.
                if (!pager.scrollableState.isScrollInProgress()) {
                    pageIndex = pager.currentPage();
                } else {
                    a4_2 state = (a4_2) pager.programmaticTargetPageState;
                    if (state.q() != -1) {
                        pageIndex = state.q();
                    } else {
                        float offset = pager.currentPageOffsetFraction();
                        if (Math.abs(offset) >= Math.abs(Math.min(pager.density.toPx_0680j_4(PagerThresholds.DEFAULT), pager.pageSizeWithSpacing() / 2.0f) / pager.pageSizeWithSpacing())) {
                            c4_2 forward = (c4_2) pager.lastScrollForwardState;
                            pageIndex = ((Boolean) forward.getValue()).booleanValue() ? pager.firstVisiblePage + 1 : pager.firstVisiblePage;
                        } else {
                            pageIndex = pager.currentPage();
                        }
                    }
                }
                return pager.coerceInPageRange(pageIndex);
            }
            case 11: {
                PublishPostVm vm = (PublishPostVm) target;
                ((c4_2) vm.busyState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                // From API 33 the legacy storage permissions no longer cover media, so only
                // READ_MEDIA_IMAGES is requested there; older versions request read and write
                // external storage.
                String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                        : new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                ((ResultLauncher) target).launch(permissions, null);
                return Unit.INSTANCE;
            }
            case 13: {
                StateHost host = (StateHost) target;
                Bundle result = null;
                StateSaver state = host.stateSaver;
                if (state != null) {
                    // Starts from an empty Bundle built from zero pairs and lets the saver fill
                    // it. A missing saver and an empty Bundle after saving both return null, so
                    // callers never receive an empty Bundle.
                    Bundle originBundle = Bundles.of(Arrays.copyOf(new FloatRange[0], 0));
                    state.saveInto(originBundle);
                    if (!originBundle.isEmpty()) {
                        result = originBundle;
                    }
                }
                return result;
            }
            case 14: {
                return CheckModulesKt.d((ParametersHolder) target);
            }
            case 15: {
                FocusableNode node = (FocusableNode) target;
                // Requests focus with true and returns true whatever the request does.
                node.requester.request(true);
                return Boolean.TRUE;
            }
            case 16: {
                ComicsReadVm vm = (ComicsReadVm) target;
                // Continues after the last loaded image, for example index 6 leads to 7; with no
                // images yet it starts at the detail's startIndex.
                ComicImage comicImage = TagUtils.lastOrNull(vm.images);
                ComicsReadVm.loadPage(vm, comicImage != null ? comicImage.index + 1 : vm.comicsDetail.startIndex(), 6);
                return Unit.INSTANCE;
            }
            case 17: {
                TextFieldSelectionController field = (TextFieldSelectionController) target;
                // The toolbar action is optional; when it is null, nothing runs.
                Lambda0<Unit> lambda0 = field.onToolbarAction;
                if (lambda0 != null) {
                    lambda0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.y0_2 localIndication = IndicationLocals.LOCAL_INDICATION;
                ClickableNode clickableNode = (ClickableNode) target;
                // Reads the indication in effect at the node; one that is not an IndicationFactory
                // is passed to Preconditions.fail with its text appended.
                IndicationSource indication = (IndicationSource) CompositionLocals.currentValueOf(clickableNode, localIndication);
                if (!(indication instanceof IndicationFactory)) {
                    Preconditions.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: "
                            + indication);
                }
                IndicationFactory previous = clickableNode.indicationFactory;
                IndicationFactory current = clickableNode.indicationFactory = (IndicationFactory) indication;
                // Only a change from an earlier, different factory rebuilds the indication: the
                // old delegated node is undelegated and cleared, then initIndication runs. The
                // first assignment, with previous null, never rebuilds. With no node yet and lazy
                // creation, nothing is rebuilt here.
                if (previous != null && !Intrinsics.areEqual(current, previous)) {
                    DelegatableNode old = clickableNode.indicationNode;
                    if (old != null || !clickableNode.lazilyCreateIndication) {
                        if (old != null) {
                            clickableNode.undelegate(old);
                        }
                        clickableNode.indicationNode = null;
                        clickableNode.initIndication();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ScrollIndicatorState indicator = (ScrollIndicatorState) target;
                // Returns null when the total is not above the viewport; otherwise returns the
                // start offset plus the total as a Float, for example offset 30 and total 500 give
                // 530.0.
                if (((a4_2) indicator.totalState).q() <= ((a4_2) indicator.viewportState).q()) {
                    return null;
                }
                ((c4_2) indicator.configState).getValue();
                int total = ((a4_2) indicator.totalState).q();
                int offset = indicator.startOffset();
                return Float.valueOf((float) (offset + total));
            }
            default: {
                ScrollPosition scrollState = (ScrollPosition) target;
                // True once valueState is above 0, that is, once the position has moved from its
                // start.
                return (((a4_2) scrollState.valueState).q() > 0);
            }
        }
    }
}
