/*
 * Bundles many unrelated one-argument callbacks into one class: kind picks a branch in
 * invoke(value), captured is cast to the object that branch works on, and value is cast to the
 * argument type it expects. The branches style link annotations, check bundle keys, label
 * descriptor elements, find an item index by key, record snapshot reads, place or size layout
 * content, apply substituted text to a text node and dispatch scroll deltas. Branches that act
 * only by side effect return Unit. The second constructor fixes kind 10 for a Uri result callback.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.callbacks.DimenExt;
import app.collection.ObjectSet;
import app.compose3.PageWrapper;
import kotlin.Unit;
import app.effects.DisposeAction;
import app.functional.Lambda1;
import app.geometry.ScrollUtilsKt;
import app.gestures.ScrollingLogic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.layout.Placeable;
import app.nav.NavigationKt;
import app.node.DrawNodes;
import app.node.LayoutNodes;
import app.result.ResultContract;
import app.serial.GeneratedDescriptor;
import app.snapshot.StateObject;
import app.state.DisposableTarget;
import app.text.AnnotatedText;
import app.text.LinkStyles;
import app.text.LinkTarget;
import androidx.compose.ui.text.TextStyle;
import app.text.font.FontFamily;
import app.text.layout.TextLayoutCache;
import app.unit.PackedSize;
import app.util.collections.PlayerDefaults;

import com.video.bean.ReChargeHistory;

import java.util.Collection;
import java.util.List;

/**
 * Each instance must pair kind with a matching captured object, because every branch casts without
 * checking and a mismatch fails with ClassCastException.
 */
public final class SwitchFunction implements Lambda1 {
    /**
     * Values 0 to 13 select a case; any other value takes the scroll-dispatch default.
     */
    public final int kind;

    /**
     * For kind 1 this is a reference whose element is read on every call, so a bundle assigned
     * later is seen.
     */
    public final Object captured;

    public SwitchFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                AnnotatedText.Range range = (AnnotatedText.Range) value;
                // Only Url and Clickable annotations without their own styles receive the captured
                // styles; other annotations, and links that already have styles, pass through
                // unchanged.
                AnnotatedText.Annotation annotation = (AnnotatedText.Annotation) range.item;
                boolean isUrl = annotation instanceof LinkTarget.Url;
                LinkStyles style = (LinkStyles) captured;
                if (isUrl) {
                    LinkTarget.Url url = (LinkTarget.Url) annotation;
                    if (url.styles == null) {
                        // A Url returns at once, so the Clickable check below is reached only by
                        // non-Url annotations or by Urls that already carry styles.
                        return AnnotatedText.Range.copy(range, LinkTarget.Url.withStyles(url, style), 0, 14);
                    }
                }

                if (annotation instanceof LinkTarget.Clickable) {
                    LinkTarget.Clickable clickable = (LinkTarget.Clickable) annotation;
                    if (clickable.styles == null) {
                        range = AnnotatedText.Range.copy(range, LinkTarget.Clickable.withStyles(clickable, style), 0, 14);
                    }
                }

                return range;
            }
            case 1: {
                String key = (String) value;
                Intrinsics.checkNotNullParameter(key, "key");
                Object bundle = ((ObjectRef) captured).element;
                // Returns true when there is no bundle yet or the bundle lacks the key, so a null
                // bundle treats every key as absent.
                return bundle == null || !((Bundle) bundle).containsKey(key);
            }
            case 2: {
                int keyCode = (Integer) value;
                GeneratedDescriptor menuState = (GeneratedDescriptor) captured;
                // Builds "name: serialName" for the element at that index; an index outside the
                // descriptor's arrays throws.
                return menuState.elementNames[keyCode] + ": " + menuState.elementDescriptors[keyCode].getSerialName();
            }
            case 3: {
                Object key = value;
                // The item provider is fetched through the lambda on each call, so the search sees
                // the current item list.
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) ((LazyLayoutSemanticsModifierNode) captured).itemProviderLambda.invoke();
                int itemCount = itemProvider.getItemCount();
                int it = 0;
                int index;

                // Linear search for the index whose key matches, -1 if none does.
                while (true) {
                    if (it < itemCount) {
                        if (!itemProvider.getKey(it).equals(key)) {
                            ++it;
                            continue;
                        }

                        index = it;
                        break;
                    }

                    index = -1;
                    break;
                }

                // With keys a, b and c, looking up b returns 1 and looking up d returns -1.
                return index;
            }
            case 4:
                ((ControlledComposition) captured).recordReadOf(value);
                return Unit.INSTANCE;
            case 5:
                // State objects are also told of the read before the value is added to the set;
                // any other value is only added.
                if (value instanceof StateObject) {
                    ((StateObject) value).recordReadIn(4);
                }

                ((ObjectSet) captured).add(value);
                return Unit.INSTANCE;
            case 6:
                // Places the captured placeable at offset zero within the scope that is passed in.
                Placeable.PlacementScope.place((Placeable.PlacementScope) value, (Placeable) captured, 0, 0);
                return Unit.INSTANCE;
            case 7: {
                // The lower 32 bits of the packed size hold the height.
                int height = (int) (((PackedSize) value).packedValue & 4294967295L);
                MutableState trailingSpace = ((PageWrapper) captured).trailingSpace;
                ((SnapshotMutableStateImpl) trailingSpace).setValue(height);
                return Unit.INSTANCE;
            }
            case 8:
                // Tests membership in the captured collection, using that collection's own
                // contains rules.
                return ((Collection) captured).contains(value);
            case 9: {
                DisposableEffectScope downstream = (DisposableEffectScope) value;
                // Each call returns a new dispose action for the captured target.
                return new DisposeAction(0, (DisposableTarget) captured);
            }
            case 10: {
                Uri uriFuture = (Uri) value;
                // A null Uri leaves the callback uncalled; otherwise the callback gets the Uri
                // converted by DimenExt.asList.
                if (uriFuture != null) {
                    List uris = DimenExt.asList(uriFuture);
                    ((Lambda1) captured).invoke(uris);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                int it = (Integer) value;
                // Builds a string from the record id and its index, so id 42 at index 3 gives "42
                // 3"; the index must lie within the list.
                ReChargeHistory bean = (ReChargeHistory) ((List) captured).get(it);
                return bean.id + " " + it;
            }
            case 12: {
                String presenter = (String) value;
                Intrinsics.checkNotNullParameter(presenter, "it");
                // Opens an image preview from the captured context for the given string.
                NavigationKt.openImagePreview((Context) captured, presenter);
                return Unit.INSTANCE;
            }
            case 13: {
                // Applies the substituted text to the node and invalidates semantics, measurement and drawing.
                AnnotatedText updatedText = (AnnotatedText) value;
                TextAnnotatedStringNode node = (TextAnnotatedStringNode) captured;
                TextAnnotatedStringNode.TextSubstitutionValue cache = node.textSubstitution;
                PlayerDefaults placeholders = PlayerDefaults.INSTANCE;
                // When a substitution already exists, work is done only if the text differs from
                // the stored one, and layout inputs are refreshed only if a cache exists.
                if (cache != null) {
                    if (!Intrinsics.areEqual(updatedText, cache.substitution)) {
                        cache.substitution = updatedText;
                        TextLayoutCache layoutCache = cache.layoutCache;
                        if (layoutCache != null) {
                            TextStyle style = node.style;
                            FontFamily.Resolver fontFamilyResolver = node.fontFamilyResolver;
                            int overflow = node.overflow;
                            boolean softWrap = node.softWrap;
                            int maxLines = node.maxLines;
                            int minLines = node.minLines;
                            layoutCache.text = updatedText;
                            // The style is compared before it is overwritten; when
                            // layout-affecting attributes differ, the paragraph data, the layout
                            // and the cached intrinsic sizes are discarded.
                            boolean sameLayout = style.hasSameLayoutAffectingAttributes(layoutCache.style);
                            layoutCache.style = style;
                            if (!sameLayout) {
                                layoutCache.stateBits <<= 2;
                                layoutCache.paragraphIntrinsics = null;
                                layoutCache.layout = null;
                                layoutCache.cachedIntrinsicHeight = -1;
                                layoutCache.cachedIntrinsicWidth = -1;
                            }

                            // All other layout inputs are copied from the node, and the cached
                            // layout is cleared again whatever the style check found, so the next
                            // measurement lays out the new text.
                            layoutCache.fontFamilyResolver = fontFamilyResolver;
                            layoutCache.overflow = overflow;
                            layoutCache.softWrap = softWrap;
                            layoutCache.maxLines = maxLines;
                            layoutCache.minLines = minLines;
                            layoutCache.placeholders = placeholders;
                            layoutCache.stateBits = layoutCache.stateBits << 2 | 2L;
                            layoutCache.paragraphIntrinsics = null;
                            layoutCache.layout = null;
                            layoutCache.cachedIntrinsicHeight = -1;
                            layoutCache.cachedIntrinsicWidth = -1;
                        }
                    }
                } else {
                    // The first substitution keeps the node's original text alongside the new one
                    // and builds a fresh layout cache that takes the density of the node's current
                    // cache.
                    TextAnnotatedStringNode.TextSubstitutionValue substitution =
                            new TextAnnotatedStringNode.TextSubstitutionValue(node.text, updatedText);
                    TextLayoutCache newCache = new TextLayoutCache(updatedText, node.style, node.fontFamilyResolver,
                            node.overflow, node.softWrap, node.maxLines, node.minLines, placeholders);
                    newCache.setDensity(node.getLayoutCache().density);
                    substitution.layoutCache = newCache;
                    node.textSubstitution = substitution;
                }

                LayoutNodes.requireLayoutNode(node).invalidateSemantics();
                LayoutNodes.requireLayoutNode(node).invalidateMeasurements();
                DrawNodes.invalidateDraw(node);
                // Returns true whenever this branch runs, including when the text was unchanged.
                return true;
            }
            default: {
                ScrollUtilsKt offset = (ScrollUtilsKt) value;
                ScrollingLogic logic = (ScrollingLogic) captured;
                // The packed offset is dispatched with the logic's own scope and source, and the
                // packed result is wrapped again for the caller.
                long scrolled = logic.dispatchScroll(logic.scope, offset.packedValue, logic.source);
                return new ScrollUtilsKt(scrolled);
            }
        }
    }

    /**
     * Fixes kind 10, the Uri branch, with the callback stored as the captured object.
     */
    public SwitchFunction(ResultContract contract, Lambda1 callback) {
        kind = 10;
        captured = callback;
    }
}
