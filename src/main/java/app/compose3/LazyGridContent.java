/*
 * Fills a LazyVerticalGrid in a fixed top-to-bottom order from a paging state. The optional
 * nest-scroll header, sticky header and header come first, then one body block chosen by the
 * refresh, item and append states, then the optional footer. Each item gets its own span lambda
 * and a composable lambda instance built from the captured slot content; most items carry a
 * distinct string key. The order of the item calls is the order shown on screen, so moving a block
 * moves it visually.
 */
package app.compose3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import dispatch.LambdaDispatch;
import app.ui.LambdaDispatch2;
import dispatch.LambdaDispatch3;
import emptystate.EmptyItemLambda;
import app.compose3.ErrorItemContent;
import app.functional.Lambda1;
import app.functional.Lambda2;
import grid.LazyGridScope;
import headers.HeaderLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import loading.LoadState;
import placeholders.NoMoreLambda;
import app.compose.ScaffoldContentLambda;
import spans.SpanLambda;
import units.DensityScope;

public final class LazyGridContent implements Lambda1 {
    public final PageWrapper state;
    public final Lambda2 header;
    public final float spacing;
    public final DensityScope density;
    public final ComposableLambda nestScrollHeader;
    public final ComposableLambda emptyContent;
    public final ComposableLambda stickyHeader;
    public final Lambda2 itemsContent;
    public final ComposableLambda noMoreContent;
    public final ComposableLambda loadingMoreContent;
    public final ComposableLambda retryLoadMoreContent;
    public final ComposableLambda firstLoading;
    public final ComposableLambda footer;
    public final ComposableLambda retryContent;
    public final VideoState config;

    public LazyGridContent(ComposableLambda nestScrollHeader, ComposableLambda stickyHeader, Lambda2 header, PageWrapper state, ComposableLambda firstLoading, ComposableLambda retryContent, Lambda2 itemsContent, ComposableLambda noMoreContent, ComposableLambda loadingMoreContent, ComposableLambda retryLoadMoreContent, ComposableLambda footer, VideoState config, float spacing, DensityScope density, ComposableLambda emptyContent) {
        this.nestScrollHeader = nestScrollHeader;
        this.stickyHeader = stickyHeader;
        this.header = header;
        this.state = state;
        this.firstLoading = firstLoading;
        this.retryContent = retryContent;
        this.itemsContent = itemsContent;
        this.noMoreContent = noMoreContent;
        this.loadingMoreContent = loadingMoreContent;
        this.retryLoadMoreContent = retryLoadMoreContent;
        this.footer = footer;
        this.config = config;
        this.spacing = spacing;
        this.density = density;
        this.emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyGridScope lazyGridScope = (LazyGridScope) scope;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        // Each optional slot is added only when non-null, so a null slot simply leaves its item
        // out.
        ComposableLambda content = nestScrollHeader;
        PageWrapper pageState = state;
        if (content != null) {
            SpanLambda nestScrollSpan = new SpanLambda(3);
            LazyItemContent nestScrollItem = new LazyItemContent(pageState, content);
            LazyGridScope.item$default(lazyGridScope, nestScrollSpan, "nestScroll_header", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-1110992750), true, nestScrollItem), 1);
        }

        content = stickyHeader;
        if (content != null) {
            StickyHeaderContent headerContent = new StickyHeaderContent(pageState, content);
            // Unlike the other items this one is added with no key and with the default span.
            lazyGridScope.item(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-706496252), true, headerContent));
        }

        Lambda2 headerBlock = header;
        if (headerBlock != null) {
            HeaderLambda headerSpan = new HeaderLambda(4);
            LoopPagerItem pagerItem = new LoopPagerItem(pageState, headerBlock);
            LazyGridScope.item$default(lazyGridScope, headerSpan, "header", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-196958566), true, pagerItem), 1);
        }

        VideoState videoState = config;
        float gap = spacing;
        DensityScope densityScope = density;
        // While a reload is pending the body is only a first-loading item or a retry item;
        // appended items are not shown even if present.
        if (pageState.isNeedsReload()) {
            // During a reload in any state other than Loading or Failed, no body item is added at
            // all.
            if ((pageState.getRefreshState()) instanceof LoadState.Loading) {
                ComposableLambda loadingContent = firstLoading;
                if (loadingContent != null) {
                    LambdaDispatch2 loadingSpan = new LambdaDispatch2(6);
                    SpacerItem spacerItem = new SpacerItem(pageState, videoState, gap, densityScope, loadingContent);
                    LazyGridScope.item$default(lazyGridScope, loadingSpan, "firstLoadingHolder", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-1335688633), true, spacerItem), 1);
                }
            } else {
                if ((pageState.getRefreshState()) instanceof LoadState.Failed) {
                    content = retryContent;
                    if (content != null) {
                        ErrorItemContent retrySpan = new ErrorItemContent(5);
                        ErrorItem errorItem = new ErrorItem(pageState, videoState, gap, densityScope, content);
                        LazyGridScope.item$default(lazyGridScope, retrySpan, "baseRetry", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1843147966, true, errorItem), 1);
                    }
                }
            }
        } else {
            SnapshotStateList items = pageState.appendedItems;
            // An empty list adds the "baseEmpty" item even when emptyContent is null; the null is
            // passed on to StickyHeaderItem as is.
            if (items.isEmpty()) {
                EmptyItemLambda emptySpan = new EmptyItemLambda(2);
                StickyHeaderItem emptyItem = new StickyHeaderItem(pageState, videoState, gap, densityScope, emptyContent);
                LazyGridScope.item$default(lazyGridScope, emptySpan, "baseEmpty", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-1174898471), true, emptyItem), 1);
            } else {
                // itemsContent adds the real items to the same scope. It runs before the tail
                // items, so the no-more, loading-more and retry rows always follow the data.
                itemsContent.invoke(lazyGridScope, items);
                // Exhaustion is checked first; a finished list shows "noMoreData" regardless of
                // the append state.
                if ((pageState.isExhausted())) {
                    ComposableLambda noMore = noMoreContent;
                    if (noMore != null) {
                        NoMoreLambda noMoreSpan = new NoMoreLambda(1);
                        ScaffoldContentLambda noMoreItem = new ScaffoldContentLambda(noMore, 1);
                        LazyGridScope.item$default(lazyGridScope, noMoreSpan, "noMoreData", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-1696950193), true, noMoreItem), 1);
                    }
                } else {
                    LoadState appendState = pageState.getAppendState();
                    if (appendState instanceof LoadState.Loading) {
                        content = loadingMoreContent;
                        if (content != null) {
                            androidx.media3.ui.compose.b_2 loadingMoreSpan = new androidx.media3.ui.compose.b_2(5);
                            LoadingMoreItem loadingMoreItem = new LoadingMoreItem(content, 1);
                            LazyGridScope.item$default(lazyGridScope, loadingMoreSpan, "baseLoadingMore", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-956037991), true, loadingMoreItem), 1);
                        }
                    } else {
                        // An append state that is neither Loading nor Failed adds no tail item.
                        if (appendState instanceof LoadState.Failed) {
                            content = retryLoadMoreContent;
                            if (content != null) {
                                LambdaDispatch3 retryMoreSpan = new LambdaDispatch3(3);
                                // The retry item receives the Failed state and the page wrapper,
                                // presumably so it can show the error and retry the append.
                                LoadRetryItem retryItem = new LoadRetryItem(content, ((LoadState.Failed) appendState), pageState);
                                LazyGridScope.item$default(lazyGridScope, retryMoreSpan, "baseRetryLoadMore", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(516909328, true, retryItem), 1);
                            }
                        }
                    }
                }
            }
        }

        // The footer is added in every branch, including during a reload, always as the last item.
        content = footer;
        if (content != null) {
            LambdaDispatch footerSpan = new LambdaDispatch(5);
            FooterContent footerContent = new FooterContent(content);
            LazyGridScope.item$default(lazyGridScope, footerSpan, "footer", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance((-1424170247), true, footerContent), 1);
        }

        return Unit.INSTANCE;
    }
}
