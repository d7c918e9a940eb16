/*
 * Wraps many unrelated zero-argument callbacks in one Lambda0 class: an integer id fixed at
 * construction picks a branch of invoke(), and the single captured object is cast to whatever type
 * that branch needs. Some branches compute values, such as per-query-parameter regex routes,
 * selection bounds, a decoded GIF image and a polymorphic serializer descriptor. Others cause
 * effects and return Done.INSTANCE: they reset state holders, finish activities, request
 * permissions or launch view-model coroutines. Nothing is kept between calls except the two final
 * fields, so each call re-reads the current state of the payload.
 */
package app.callbacks;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.c4_2;
import androidx.compose.runtime.z1_2;
import androidx.lifecycle.ViewModelKt;

import com.video.activities.CheckLockActivity;
import com.video.activities.MyPostActivity;
import com.video.activities.PreviewSingleVideoActivity;
import com.video.bean.Video;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.koin.android.scope.ServiceExtKt;

import action.Action;
import ai.center.ui.AICenterViewModel;
import ai.syreno.AIMakeViewModel;
import animation.AnimationListener;
import animation.SourceUtils;
import app.actions.LockStateHolder;
import app.changeicon.IconPickerViewModel;
import app.crypto.AppLogger;
import app.crypto.Result;
import app.crypto.TimeAgoFormatter;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.torrelor.TorreLorVm;
import app.torrelor.LoadGoldsContinuation;
import app.imageloader.ImageLoaderBridge;
import app.imageloader.ImageLoaderKt;
import app.imageloader.Images;
import app.imageloader.LoadedImage;
import app.imageloader.OptionSet;
import app.postdetail.PostLambda;
import app.settings.LocalData;
import app.util.collections.ArrayHelpers;
import app.util.collections.ListHelpers;
import app.util.collections.PlayerDefaults;
import app.util.collections.TagUtils;
import torrelor.FetchGoldCoinListCoroutine;
import app.video.detail.GoldCoinVm;
import app.video.state.VideoPlayerState;
import bitmaps.BitmapConfigs;
import checks.Checks;
import core.Done;
import core.FloatRange;
import coroutines.CoroutineLauncher;
import decode.DecodeResult;
import decode.ImageSource;
import descriptors.BuiltDescriptor;
import descriptors.ContextualDescriptor;
import descriptors.Descriptor;
import descriptors.Descriptors;
import descriptors.PolymorphicKinds;
import geometry.Bounds;
import geometry.ScrollUtilsKt;
import gif.AnimatedMovieDrawable;
import gif.FrameTransformation;
import gif.GifMovieDecoder;
import gif.GifOptions;
import gif.Opacity;
import image.request.RequestKeys;
import image.request.RequestOptions;
import io.Closeables;
import launcher.Launcher;
import layout.PlacementCoordinates;
import lists.ListState;
import nodes.PositionedNode;
import reflection.ClassRef;
import regex.Group;
import regex.Match;
import regex.RegexSearch;
import selection.PositionProvider;
import selection.Selectable;
import selection.SelectableRegistry;
import selection.SelectionController;
import selection.SelectionGeometry;
import selection.SelectionHandles;
import selection.SelectionSpan;
import serializers.PolySerializer;
import sizing.ScaleMode;
import textfield.TextLayoutHolder;
import textlayout.LayoutInput;
import textlayout.LayoutResult;
import textlayout.StyledText;
import values.CapturedValue;

/**
 * A single callback whose behaviour depends on switchId; a payload of the wrong type for the
 * chosen id fails with ClassCastException at that branch's cast.
 */
public final class ThunkDispatcherA implements Lambda0 {
    /**
     * Selects the branch of invoke(): ids 0 to 23 have their own cases, and every other value,
     * including negative ones, runs the default serializer-descriptor branch.
     */
    public final int switchId;
    /**
     * The only input of each branch, cast to the type that branch expects; some branches hand it
     * to the platform or to helper calls.
     */
    public final Object payload;

    public ThunkDispatcherA(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Only branch 20 returns this variable, and it stays null whenever no selection bounds can
        // be produced.
        Bounds result = null;
        Object payload = this.payload;
        switch (this.switchId) {
            case 0:
                {
                    // Builds, for each query parameter of the factory's URL pattern, a Route
                    // holding the placeholder names found in the parameter's value and a compiled
                    // regex that matches that value.
                    MutableStateFactory factory = (MutableStateFactory) payload;
                    factory.getClass();
                    // Insertion order follows the order of the parameter names in the URI; when
                    // factory.enabled is false the map is returned empty.
                    Map map = new LinkedHashMap();
                    if ((Boolean) factory.enabled.getValue()) {
                        String uriPattern = factory.url;
                        Uri uri = Uri.parse(uriPattern);
                        Checks.checkExpressionNotNull("parse(...)", uri);
                        for (String paramName : uri.getQueryParameterNames()) {
                            StringBuilder builder = new StringBuilder();
                            List<String> queryParameters = uri.getQueryParameters(paramName);
                            // A name that appears twice, as in "?a=1&a=2", gives two values and is
                            // rejected, because each name maps to exactly one Route.
                            if (queryParameters.size() > 1) {
                                String message = ("Query parameter " + paramName + " must only be present once in " + uriPattern + ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            // With no value for the name, the parameter name itself is used as the
                            // text to scan, and usesFallbackName records that this happened.
                            String argument = TagUtils.firstOrNull(queryParameters);
                            if (argument == null) {
                                factory.usesFallbackName = true;
                                argument = paramName;
                            }
                            // Each match's group 1 is taken as a placeholder name; the matches are
                            // walked in order, and position marks the end of the text already
                            // copied into the regex.
                            Match match = RegexSearch.find(MutableStateFactory.pattern, argument);
                            MutableStateFactory.Route route = new MutableStateFactory.Route();
                            int position = 0;
                            for (; match != null; match = match.next()) {
                                Group group = match.groups.get(1);
                                Checks.checkNotNull(group);
                                String argName = group.value;
                                route.names.add(argName);
                                // Literal text before a placeholder is passed through
                                // Pattern.quote, so regex metacharacters in it match only
                                // themselves.
                                if (match.range().first > position) {
                                    String literal = argument.substring(position, match.range().first);
                                    Checks.checkExpressionNotNull("substring(...)", literal);
                                    String quoted = Pattern.quote(literal);
                                    Checks.checkExpressionNotNull("quote(...)", quoted);
                                    builder.append(quoted);
                                }
                                // Each placeholder becomes a lazy, optional capture group that
                                // accepts any characters, newlines included, or nothing at all.
                                builder.append("([\\s\\S]+?)?");
                                // range().last is inclusive, so adding 1 moves position to the
                                // first character after the match.
                                position = match.range().last + 1;
                            }
                            // Any text after the last placeholder is quoted as well; for literal
                            // "a", a placeholder, then literal "b", the builder holds quote("a"),
                            // the capture group and quote("b").
                            if (position < argument.length()) {
                                String literal = argument.substring(position);
                                Checks.checkExpressionNotNull("substring(...)", literal);
                                String quoted = Pattern.quote(literal);
                                Checks.checkExpressionNotNull("quote(...)", quoted);
                                builder.append(quoted);
                            }
                            // Only the end is anchored, so the compiled regex must reach the end
                            // of the value it is matched against.
                            String regex = builder.append("$").toString();
                            Checks.checkExpressionNotNull("toString(...)", regex);
                            route.regex = MutableStateFactory.compile(regex);
                            map.put(paramName, route);
                        }
                    }
                    return map;
                }
            case 1:
                return ServiceExtKt.a((Service) payload);
            case 2:
                {
                    // Calls the payload callback with the Integer 1 and discards whatever it
                    // returns.
                    Integer integer = 1;
                    ((Lambda1) payload).invoke(integer);
                    return Done.INSTANCE;
                }
            case 3:
                {
                    // Clears the shared lockScreenEnabled state before finishing the activity, so
                    // the state is already false when finish() runs.
                    z1_2 lockState = LockStateHolder.lockScreenEnabled;
                    Boolean disabled = Boolean.FALSE;
                    ((c4_2) lockState).setValue(disabled);
                    ((CheckLockActivity) payload).finish();
                    return Done.INSTANCE;
                }
            case 4:
                {
                    TorreLorVm viewModel = (TorreLorVm) payload;
                    // The load starts in the view model's scope and this call returns at once,
                    // without waiting for the coroutine.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadGoldsContinuation(viewModel, null), 3);
                    return Done.INSTANCE;
                }
            case 5:
                ((MyPostActivity) payload).finish();
                return Done.INSTANCE;
            case 6:
                ((PreviewSingleVideoActivity) payload).finish();
                return Done.INSTANCE;
            case 7:
                // Returns the payload unchanged; the cast only checks its type.
                return (CapturedValue) payload;
            case 8:
                {
                    // Resets the view model's posting state to false, with no other effect.
                    z1_2 posting = ((publish.PublishPostVm) payload).posting;
                    Boolean idle = Boolean.FALSE;
                    ((c4_2) posting).setValue(idle);
                    return Done.INSTANCE;
                }
            case 9:
                {
                    AppLogger logger = AppLogger.INSTANCE;
                    // Logs the playback state on every call, even when the player is left running.
                    VideoPlayerState player = (VideoPlayerState) payload;
                    String message = "onStop videoState.playbackState=" + player.getPlaybackState();
                    logger.getClass();
                    AppLogger.log("Player", message);
                    // Releases the player only when it reports no error and its playback state is
                    // 2 or 3; any other state, or an error, leaves it as it is.
                    if (!player.hasError() && (player.getPlaybackState() == 3 || player.getPlaybackState() == 2)) {
                        player.releasePlayer();
                    }
                    return Done.INSTANCE;
                }
            case 10:
                {
                    // Reports whether the last layout result was computed for the text the holder
                    // has now.
                    TextLayoutHolder holder = (TextLayoutHolder) payload;
                    StyledText currentText = holder.text;
                    LayoutResult value = (LayoutResult) ((c4_2) holder.layoutResult).getValue();
                    LayoutInput input;
                    StyledText layoutText;
                    // A missing layout result or a missing layout input makes the comparison run
                    // against null.
                    if (value != null && (input = value.input) != null) {
                        layoutText = input.text;
                    } else {
                        layoutText = null;
                    }
                    return Checks.areEqual(currentText, layoutText);
                }
            case 11:
                {
                    // From API level 33 the request asks for camera and READ_MEDIA_IMAGES; lower
                    // levels ask for camera plus external storage read and write, since the
                    // granular media permissions only exist from that level.
                    int sdkInt = Build.VERSION.SDK_INT;
                    Launcher launcher = (Launcher) payload;
                    if (sdkInt >= 33) {
                        launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}, null);
                    } else {
                        launcher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null);
                    }
                    return Done.INSTANCE;
                }
            case 12:
                {
                    ((Action) payload).invoke();
                    return Done.INSTANCE;
                }
            case 13:
                // Returns the number of items in the list state, boxed as an Integer.
                return ((ListState) payload).items.size();
            case 14:
                {
                    GoldCoinVm viewModel = (GoldCoinVm) payload;
                    // The state is set to Loading before the fetch starts, so observers see
                    // loading before the coroutine publishes its result.
                    viewModel.state.setValue(Result.Loading.instance);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchGoldCoinListCoroutine(viewModel, null), 3);
                    return Done.INSTANCE;
                }
            case 15:
                ((AICenterViewModel) payload).loadAIUserInfo(true);
                return Done.INSTANCE;
            case 16:
                // Formats the video's createdAt value with TimeAgoFormatter and returns the
                // resulting text.
                return TimeAgoFormatter.format(((Video) payload).createdAt);
            case 17:
                {
                    ImageLoaderBridge bridge = (ImageLoaderBridge) payload;
                    // Flattens the lists returned by each factory into one list, in factory order.
                    List factories = bridge.factories;
                    ArrayList list = new ArrayList();
                    int size = factories.size();
                    for (int i = 0; i < size; i++) {
                        ListHelpers.addAll(list, (List) ((Lambda0) factories.get(i)).invoke());
                    }
                    // Replacing the factories with PlayerDefaults.EMPTY means each stored factory
                    // runs at most once; later calls iterate over PlayerDefaults.EMPTY instead.
                    bridge.factories = PlayerDefaults.EMPTY;
                    return list;
                }
            case 18:
                {
                    // Sets the view model's secondaryInput state to false.
                    z1_2<Boolean> secondaryInput = ((AIMakeViewModel) payload).secondaryInput;
                    Boolean hidden = Boolean.FALSE;
                    ((c4_2) secondaryInput).setValue(hidden);
                    return Done.INSTANCE;
                }
            case 19:
                // True unless the packed position is the unspecified (NaN, NaN) value.
                return (((PositionProvider) payload).position() & 9223372034707292159L) != 9205357640488583168L;
            case 20:
                {
                    // Bounds of the selected text in root coordinates, extended downwards to leave room for the handles.
                    SelectionController controller = (SelectionController) payload;
                    ((c4_2) controller.updateTrigger).getValue();
                    Done done = Done.INSTANCE;
                    // Returns null when there is no current selection, when the container
                    // coordinates are missing or detached, or when no selectable has a
                    // sub-selection.
                    if (controller.currentSelection() != null) {
                        PlacementCoordinates container = controller.containerCoordinates;
                        if (container != null && container.isAttached()) {
                            PlacementCoordinates coordinates = controller.requireContainerCoordinates();
                            SelectableRegistry registry = controller.registry;
                            // Pairs each selectable, in the registry's sorted order, with its own
                            // sub-selection span; selectables without a span are dropped.
                            ArrayList selectables = registry.sortedSelectables(coordinates);
                            int size = selectables.size();
                            ArrayList pairs = new ArrayList(size);
                            List edges = pairs;
                            int count = selectables.size();
                            for (int i = 0; i < count; i++) {
                                Selectable selectable = (Selectable) selectables.get(i);
                                SelectionSpan span = (SelectionSpan) registry.subselections().get(selectable.selectableId());
                                FloatRange pair;
                                if (span != null) {
                                    pair = new FloatRange(selectable, span);
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            int pairCount = pairs.size();
                            // With two or more pairs, only the first and the last are used for the
                            // bounds; for example, three pairs [p0, p1, p2] become [p0, p2]. With
                            // zero or one pair, the list is used as it is.
                            if (pairCount != 0 && pairCount != 1) {
                                edges = ArrayHelpers.toList(new Object[]{TagUtils.first(edges), TagUtils.last(edges)});
                            }
                            if (!edges.isEmpty()) {
                                boolean empty = edges.isEmpty();
                                Bounds emptyBounds = SelectionGeometry.EMPTY_BOUNDS;
                                Bounds bounds;
                                if (empty) {
                                    bounds = emptyBounds;
                                } else {
                                    int edgeCount = edges.size();
                                    // Running extremes in container coordinates start at the
                                    // infinities, so the first contributing edge sets them.
                                    float minLeft = Float.POSITIVE_INFINITY;
                                    float minTop = Float.POSITIVE_INFINITY;
                                    float maxRight = Float.NEGATIVE_INFINITY;
                                    float maxBottom = Float.NEGATIVE_INFINITY;
                                    for (int i = 0; i < edgeCount; i++) {
                                        FloatRange pair = (FloatRange) edges.get(i);
                                        Selectable selectable = (Selectable) pair.switchId;
                                        SelectionSpan span = (SelectionSpan) pair.payload;
                                        int startOffset = span.start.offset;
                                        int endOffset = span.end.offset;
                                        // A collapsed span, where start equals end, adds no box,
                                        // and neither does a selectable without layout
                                        // coordinates.
                                        if (startOffset != endOffset) {
                                            PlacementCoordinates selectableCoordinates = selectable.layoutCoordinates();
                                            if (selectableCoordinates != null) {
                                                // The end offset is treated as exclusive: start 7
                                                // and end 3 give offsets 3 and 6, while start 4 and
                                                // end 5 give the single offset 4.
                                                int min = Math.min(startOffset, endOffset);
                                                int last = Math.max(startOffset, endOffset) - 1;
                                                int[] offsets;
                                                if (min == last) {
                                                    offsets = new int[]{min};
                                                } else {
                                                    offsets = new int[]{min, last};
                                                }
                                                int length = offsets.length;
                                                float left = Float.POSITIVE_INFINITY;
                                                float right = Float.NEGATIVE_INFINITY;
                                                float bottom = Float.NEGATIVE_INFINITY;
                                                float top = Float.POSITIVE_INFINITY;
                                                // Merges the character boxes at those offsets into
                                                // one box in the selectable's own coordinates.
                                                for (int j = 0; j < length; j++) {
                                                    Bounds box = selectable.boundingBox(offsets[j]);
                                                    left = Math.min(left, box.left);
                                                    top = Math.min(top, box.top);
                                                    right = Math.max(right, box.right);
                                                    bottom = Math.max(bottom, box.bottom);
                                                }
                                                // Packs each corner as two float bit patterns in one
                                                // long, with x in the high 32 bits and y in the low
                                                // 32 bits, which is the form positionOf takes and
                                                // returns.
                                                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                                                long bottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                                                // Both corners are mapped from the selectable's
                                                // coordinates into the container, so boxes from
                                                // different selectables can be compared.
                                                long topLeftInContainer = container.positionOf(selectableCoordinates, topLeft);
                                                long bottomRightInContainer = container.positionOf(selectableCoordinates, bottomRight);
                                                // Each mapped corner is unpacked the same way: the
                                                // high 32 bits hold x and the low 32 bits hold y.
                                                minLeft = Math.min(minLeft, Float.intBitsToFloat((int) (topLeftInContainer >> 32)));
                                                minTop = Math.min(minTop, Float.intBitsToFloat((int) (topLeftInContainer & 0xffffffffL)));
                                                maxRight = Math.max(maxRight, Float.intBitsToFloat((int) (bottomRightInContainer >> 32)));
                                                maxBottom = Math.max(maxBottom, Float.intBitsToFloat((int) (bottomRightInContainer & 0xffffffffL)));
                                            }
                                        }
                                    }
                                    // If no edge added a box, the extremes are still infinite:
                                    // left greater than right and top greater than bottom.
                                    bounds = new Bounds(minLeft, minTop, maxRight, maxBottom);
                                }
                                if (!bounds.equals(emptyBounds)) {
                                    // Clips the bounds to the container's visible area before they
                                    // are used.
                                    Bounds visible = SelectionGeometry.visibleBounds(container).intersect(bounds);
                                    // A negative width or height after clipping means the
                                    // selection is outside the visible area, and the result is
                                    // null.
                                    if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                                        // Moves the clipped bounds by the container's root offset,
                                        // giving root coordinates.
                                        Bounds rootBounds = visible.translate(container.toRoot(0L));
                                        // With a root bottom of 200 and handleHeight 10, the
                                        // returned bottom is 240.
                                        return Bounds.copy(rootBounds, 0.0F, 0.0F, SelectionHandles.handleHeight * 4 + rootBounds.bottom, 7);
                                    }
                                }
                                result = null;
                            }
                        }
                    }
                    return result;
                }
            case 21:
                {
                    // Wraps the node's packed offset in a new ScrollUtilsKt.
                    long offset = ((PositionedNode) payload).offset;
                    return new ScrollUtilsKt(offset);
                }
            case 22:
                {
                    // Clears the pending alias, then restores selectedIndex from the integer that
                    // LocalData stores, dropping any choice not yet applied.
                    IconPickerViewModel viewModel = (IconPickerViewModel) payload;
                    ((c4_2) viewModel.pendingAlias).setValue(null);
                    int index = LocalData.INSTANCE.readInt();
                    z1_2 selectedIndex = viewModel.selectedIndex;
                    Integer integer = index;
                    ((c4_2) selectedIndex).setValue(integer);
                    return Done.INSTANCE;
                }
            case 23:
                {
                    // Decodes the whole GIF through Movie and wraps it in an AnimatedMovieDrawable
                    // configured from the request options.
                    GifMovieDecoder decoder = (GifMovieDecoder) payload;
                    ImageSource imageSource = SourceUtils.toImageSource(decoder.source, true);
                    Movie movie;
                    // The image source is closed on both paths: on failure closeFinally receives
                    // the error and the error is then rethrown, and on success it is closed with
                    // null.
                    try {
                        movie = Movie.decodeStream(imageSource.source().inputStream());
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(imageSource, error);
                        }
                    }
                    Closeables.closeFinally(imageSource, null);
                    // A missing movie, or one with zero or negative width or height, is reported
                    // as IllegalStateException.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    boolean opaque = movie.isOpaque();
                    RequestOptions options = decoder.options;
                    // An opaque movie whose options allow RGB565 uses RGB_565; otherwise a
                    // hardware config is replaced by ARGB_8888, because hardware bitmaps cannot be
                    // drawn into; otherwise the BITMAP_CONFIG option is used as given.
                    Bitmap.Config config = opaque && ImageLoaderKt.extra(options, RequestKeys.ALLOW_RGB565).booleanValue() ? Bitmap.Config.RGB_565 : BitmapConfigs.isHardware(RequestKeys.bitmapConfig(options)) ? Bitmap.Config.ARGB_8888 : ImageLoaderKt.extra(options, RequestKeys.BITMAP_CONFIG);
                    ScaleMode scale = options.scale;
                    AnimatedMovieDrawable drawable = new AnimatedMovieDrawable(movie, config, scale);
                    OptionSet.Key<Integer> repeatCountKey = GifOptions.REPEAT_COUNT;
                    // A repeat count of -2 keeps the drawable's own default; values below -1
                    // throw, and -1 or any value of 0 or more is stored.
                    if (((Number) ImageLoaderKt.extra(options, repeatCountKey)).intValue() != -2) {
                        int repeatCount = ((Number) ImageLoaderKt.extra(options, repeatCountKey)).intValue();
                        if (repeatCount < -1) {
                            String message = androidx.compose.ui.graphics.colorspace.c_2.c(repeatCount, "Invalid repeatCount: ").toString();
                            throw new IllegalArgumentException(message);
                        }
                        drawable.repeatCount = repeatCount;
                    }
                    Lambda0 onStart = ImageLoaderKt.extra(options, GifOptions.ON_START);
                    Lambda0 onEnd = ImageLoaderKt.extra(options, GifOptions.ON_END);
                    // A listener is added only when at least one of the start and end callbacks is
                    // set.
                    if (onStart != null || onEnd != null) {
                        AnimationListener listener = new AnimationListener(onStart, onEnd);
                        drawable.callbacks.add(listener);
                    }
                    FrameTransformation transformation = ImageLoaderKt.extra(options, GifOptions.TRANSFORMATION);
                    drawable.transformation = transformation;
                    Movie drawableMovie;
                    // The transformation runs once, while a Picture the size of the movie records,
                    // and its return value becomes the drawable's opacity.
                    if (transformation != null && (drawableMovie = drawable.movie).width() > 0 && drawableMovie.height() > 0) {
                        Picture picture = new Picture();
                        picture.beginRecording(drawableMovie.width(), drawableMovie.height());
                        drawable.opacity = transformation.apply();
                        picture.endRecording();
                        drawable.picture = picture;
                        drawable.hasPicture = true;
                    } else {
                        // With no transformation, or a movie without positive size, any earlier
                        // picture is dropped and the opacity is reset to UNCHANGED.
                        drawable.picture = null;
                        drawable.opacity = Opacity.UNCHANGED;
                        drawable.hasPicture = false;
                    }
                    // Invalidating makes the drawable redraw with the repeat count, listener and
                    // transformation set above.
                    drawable.invalidateSelf();
                    LoadedImage image = Images.fromDrawable(drawable);
                    return new DecodeResult(image, false);
                }
            default:
                {
                    // Runs for every id outside 0 to 23 and builds the descriptor used for
                    // polymorphic serialization of the serializer's base class.
                    PolymorphicKinds.OpenKind kind = PolymorphicKinds.OpenKind.INSTANCE;
                    Descriptor[] typeParameters = new Descriptor[0];
                    PolySerializer serializer = (PolySerializer) payload;
                    // The descriptor has the fixed serial name
                    // "kotlinx.serialization.Polymorphic", the open polymorphic kind and no type
                    // parameters; its elements come from PostLambda(9, serializer).
                    BuiltDescriptor descriptor = Descriptors.build("kotlinx.serialization.Polymorphic", kind, typeParameters, new PostLambda(9, serializer));
                    ClassRef baseClass = serializer.baseClass;
                    // The base class is checked to be non-null and is then attached as the context
                    // of the returned descriptor.
                    Checks.checkParameterNotNull("context", baseClass);
                    return new ContextualDescriptor(descriptor, baseClass);
                }
        }
    }
}
