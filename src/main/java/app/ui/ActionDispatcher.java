/*
 * Packs many unrelated no-argument callbacks into one Lambda0 implementation. Each instance holds
 * a numeric kind and one target object. invoke switches on the kind, casts the target to the type
 * that case expects and acts on it. Many cases fire a side effect, such as finishing an activity,
 * starting a load or resetting state; others compute and return a value. The largest case decodes
 * an SVG: it sizes it, applies an optional style sheet and can rasterize it to a bitmap. The kind
 * and the target's runtime type must agree, or the cast in the chosen case throws
 * ClassCastException.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.inputmethod.BaseInputConnection;

import androidx.fragment.app.Fragment;

import com.video.activities.AiVipRechargeRecordActivity;
import com.video.activities.GameViewActivity;
import com.video.activities.ModifyLockPsdActivity;
import com.video.activities.SetLockPsdActivity;
import com.video.bean.AppUser;
import com.video.business.discovery.norveVo.beans.ComicsDetail;
import com.video.business.shortVideo.ShortViewListType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.functional.Lambda0;
import app.functional.Lambda1;

import org.koin.androidx.viewmodel.ext.android.FragmentSharedStateVMKt;

public final class ActionDispatcher implements Lambda0 {
    /**
     * Selects the branch of invoke. Values 0 to 27 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The single object each case works on; its runtime type must match what the chosen case casts
     * it to.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets rethrow pass on any Throwable unchanged, including
        // checked ones from parsing or closing the SVG source, without a throws clause on invoke.
        try {
            switch (kind) {
                case 0:
                {
                    GuardedClick self = (GuardedClick) target;
                    // The click is dropped while the disabled state holds true, and the handler is
                    // skipped when it is null.
                    if (!((Boolean) ((androidx.compose.runtime.MutableState) self.disabledState).getValue()).booleanValue()) {
                        Lambda0<df.b0_2> onClick = self.onClick;
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    return df.b0_2.a;
                }
                case 1:
                    return ((androidx.compose.foundation.lazy.layout.m1_2) target).k.d();
                case 2:
                    return ((androidx.compose.runtime.s_2) target).S();
                case 3:
                    ((androidx.compose.runtime.d3_2) target).H();
                    return df.b0_2.a;
                case 4:
                    ((game.GameViewModel) target).loadGameUserInfo(false);
                    return df.b0_2.a;
                case 5:
                    ((AiVipRechargeRecordActivity) target).finish();
                    return df.b0_2.a;
                case 6:
                {
                    GameViewActivity gvab = (GameViewActivity) target;
                    // -1 is the value of Activity.RESULT_OK, so the caller receives a successful
                    // result before this activity closes.
                    gvab.setResult(-1);
                    gvab.finish();
                    return df.b0_2.a;
                }
                case 7:
                    ((ModifyLockPsdActivity) target).finish();
                    return df.b0_2.a;
                case 8:
                    ((player.PlayerController) target).startPlayback();
                    return df.b0_2.a;
                case 9:
                    ((SetLockPsdActivity) target).finish();
                    return df.b0_2.a;
                case 10:
                {
                    loading.LoadingViewModel viewModel = (loading.LoadingViewModel) target;
                    // Loading is published before the task is launched so observers see it before
                    // any result arrives; the work itself runs in a new LoadTask bound to this
                    // view model.
                    viewModel.uiState.setValue(state.UiState.Loading.INSTANCE);
                    async.Launcher.launch(
                            androidx.lifecycle.u0_2.a(viewModel),
                            null,
                            new loading.LoadTask(viewModel, null),
                            3
                    );
                    return df.b0_2.a;
                }
                case 11:
                    return (provided.ProvidedValue) target;
                case 12:
                {
                    // The provider lambda is invoked on every call, and whatever Factory it yields
                    // is wrapped in a new ClientAdapter.
                    remote.Client.Factory scope = (remote.Client.Factory) ((ProviderDefaultLambda) target).invoke();
                    return new adapter.ClientAdapter(scope);
                }
                case 13:
                {
                    gold.GoldViewModel self = (gold.GoldViewModel) target;
                    // Same order as the loading case: the state goes to Loading first, then a
                    // GoldLoadTask for this view model is launched.
                    self.goldAllState.setValue(state.UiState.Loading.INSTANCE);
                    async.Launcher.launch(
                            androidx.lifecycle.u0_2.a(self),
                            null,
                            new gold.GoldLoadTask(self, null),
                            3
                    );
                    return df.b0_2.a;
                }
                case 14:
                    // The list type is keyed only by the user's id; no other user field is carried
                    // over.
                    return new ShortViewListType.CommunityAppUser(((AppUser) target).id);
                case 15:
                {
                    svg.SvgImageDecoder t = (svg.SvgImageDecoder) target;
                    // open() runs on each invoke. The stream it yields is closed before the parsed
                    // result is used, on both the success and the failure path.
                    bytes.ByteSource dataSource = t.source.open();
                    svg.SvgParser svgDecoder = t.parser;
                    svg.ViewBounds svgViewBox = null;
                    androidx.appcompat.widget.l_2 decoded;
                    Throwable th;
                    // Parse the document, closing the source whether or not parsing succeeds
                    parse:
                    {
                        try {
                            decoded = svgDecoder.parse(dataSource);
                        } catch (Throwable th4) {
                            try {
                                dataSource.close();
                            } catch (Throwable th5) {
                                // When closing also fails after a parse failure, both throwables
                                // are handed to this call together, and the parse error is the one
                                // rethrown below.
                                androidx.lifecycle.w_2.l(th4, th5);
                            }
                            th = th4;
                            decoded = null;
                            // Leaving the labeled block skips the second close, since the source
                            // was already closed just above.
                            break parse;
                        }
                        try {
                            dataSource.close();
                            th = null;
                        } catch (Throwable th2) {
                            th = th2;
                        }
                    }
                    // A parse error, or a close error after a successful parse, ends the decode
                    // here. With neither, decoded is non-null from here on.
                    if (th != null) {
                        throw th;
                    }
                    // A document without a root element is rejected before any sizing is done.
                    vector.SvgDocument.ViewBoxContainer root = ((vector.SvgDocument) decoded.j).root;
                    if (root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    vector.SvgDocument.Box box = root.viewBox;
                    RectF rectSvgViewBox;
                    // An absent view box leaves svgViewBox null, which later decides whether a
                    // view box is synthesized on the root.
                    if (box == null) {
                        rectSvgViewBox = null;
                    } else {
                        rectSvgViewBox = new RectF(box.minX, box.minY, box.maxX(), box.maxY());
                    }
                    if (rectSvgViewBox != null) {
                        svgViewBox = new svg.ViewBounds(rectSvgViewBox.left, rectSvgViewBox.top, rectSvgViewBox.right, rectSvgViewBox.bottom);
                    }
                    boolean useViewBoxSize = t.useViewBoxSize;
                    vector.SvgDocument document = (vector.SvgDocument) decoded.j;
                    float f1;
                    float f2;
                    // With useViewBoxSize and a view box present, the intrinsic size is the view
                    // box extent; for example, edges (10,10) to (110,60) give 100 by 50. Otherwise
                    // the document box's width and height are used.
                    if (useViewBoxSize && svgViewBox != null) {
                        float left = svgViewBox.left;
                        f1 = svgViewBox.right - left;
                        float top = svgViewBox.top;
                        f2 = svgViewBox.bottom - top;
                    } else {
                        if (document.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        f1 = document.documentBox().width;
                        if (document.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        f2 = document.documentBox().height;
                    }
                    float docWidth = f1;
                    float docHeight = f2;
                    imageoptions.DecodeOptions request = t.options;
                    // Only when the original size is requested are positive dimensions multiplied
                    // by the context's density; for example, 24 at density 3 becomes 72. Zero or
                    // negative values are left unchanged.
                    if (Objects.equals(request.size, sizing.Dimensions.ORIGINAL)) {
                        float density = ((Number) t.densityOf.invoke(request.context)).floatValue();
                        if (f1 > 0.0f) {
                            f1 *= density;
                        }
                        if (f2 > 0.0f) {
                            f2 *= density;
                        }
                    }
                    // A dimension that is zero or negative falls back to 512 pixels; positive ones
                    // are rounded to whole pixels.
                    int i1 = f1 > 0.0f ? math.Rounding.round(f1) : 512;
                    int i2 = f2 > 0.0f ? math.Rounding.round(f2) : 512;
                    sizing.Dimensions sizeLimit = imaging.OptionExtras.get(request, imageoptions.OptionKeys.SIZE_LIMIT);
                    sizing.Dimensions size = request.size;
                    sizing.FitMode scale = request.scale;
                    // The target pixel size comes from the intrinsic size, the requested size and
                    // fit mode, and the optional size limit. It is returned packed into one long.
                    long dim = decode.SizeCalculator.compute(i1, i2, size, scale, sizeLimit);
                    // width in the high 32 bits, height in the low 32 bits
                    int i3 = (int) (dim >> 32);
                    int i4 = (int) (dim & 0xFFFFFFFFL);
                    // Only when both intrinsic dimensions are positive is the output reshaped to
                    // keep the SVG's aspect ratio.
                    if (f1 > 0.0f && f2 > 0.0f) {
                        float widthRatio = i3 / f1;
                        float heightRatio = i4 / f2;
                        // Ordinal 0 takes the larger ratio, so both sides reach at least the
                        // target; ordinal 1 takes the smaller, so both stay within it. For
                        // example, 100 by 50 against 200 by 200 gives ratios 2 and 4: ordinal 1
                        // yields 200 by 100, ordinal 0 yields 400 by 200.
                        int ordinal = scale.ordinal();
                        float scaleFactor;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scaleFactor = Math.min(widthRatio, heightRatio);
                        } else {
                            scaleFactor = Math.max(widthRatio, heightRatio);
                        }
                        i3 = (int) (scaleFactor * f1);
                        i4 = (int) (scaleFactor * f2);
                        // Without a view box, one spanning the unscaled document size is set on
                        // the root. Together with the 100% width and height set below, this maps
                        // the content onto the whole scaled output.
                        if (svgViewBox == null) {
                            float f3 = docWidth - 0.0f;
                            float f4 = docHeight - 0.0f;
                            vector.SvgDocument.ViewBoxContainer container = document.root;
                            if (container == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            container.viewBox = new vector.SvgDocument.Box(0.0f, 0.0f, f3, f4);
                        }
                    }
                    vector.SvgDocument.Root rootElement = document.root;
                    if (rootElement == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Width and height are set to 100%, so the root is drawn at the i3 by i4 size
                    // the image is built with rather than at its declared size.
                    rootElement.width = vector.SvgReader.parseLength("100%");
                    vector.SvgDocument.Root rootElement2 = document.root;
                    if (rootElement2 == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    rootElement2.height = vector.SvgReader.parseLength("100%");
                    // An optional style sheet string from the request options is parsed into a new
                    // RenderSettings, and the image below is built with it.
                    String viewId = imaging.OptionExtras.get(request, svg.SvgKeys.STYLE_SHEET);
                    if (viewId != null) {
                        vector.RenderSettings settings = new vector.RenderSettings();
                        vector.StyleSheetParser parser = new vector.StyleSheetParser(vector.StyleSheetParser.StyleSource.RenderOptions);
                        vector.StyleSheetParser.Tokenizer tokenizer = new vector.StyleSheetParser.Tokenizer(viewId);
                        tokenizer.prepare();
                        settings.styles = parser.parse(tokenizer);
                        decoded.k = settings;
                    }
                    svg.SvgImage image = new svg.SvgImage(document, (vector.RenderSettings) decoded.k, i3, i4);
                    imaging.Drawing drawing = image;
                    boolean renderToBitmap = t.renderToBitmap;
                    // When renderToBitmap is set, the vector image is drawn once into an ARGB_8888
                    // bitmap of the final size, and that bitmap is returned in its place. The flag
                    // is also passed on in the result.
                    if (renderToBitmap) {
                        Bitmap bitmap = Bitmap.createBitmap(i3, i4, Bitmap.Config.ARGB_8888);
                        image.draw(new Canvas(bitmap));
                        drawing = new imaging.BitmapDrawing(bitmap);
                    }
                    return new decode.DecodeResult(drawing, renderToBitmap);
                }
                case 16:
                    ((Lambda1) target).invoke(0);
                    return df.b0_2.a;
                case 17:
                    return ((List) target).size();
                case 18:
                    ((androidx.compose.runtime.MutableState) ((status.StatusViewModel) target).statusText).setValue(null);
                    return df.b0_2.a;
                case 19:
                {
                    holder.ValueHolder self = (holder.ValueHolder) target;
                    holder.ValueMapper mapper = self.mapper;
                    Object obj = self.value;
                    // An unset value is rejected before mapping, so the mapper is never called
                    // with null.
                    if (obj == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return mapper.map(self, obj);
                }
                case 20:
                    return FragmentSharedStateVMKt.b((Fragment) target);
                case 21:
                    ((textinput.TextFieldController) target).inputSession.release();
                    return true;
                case 22:
                    // The connection is bound to the host's view, with fullEditor false.
                    return new BaseInputConnection(((textinput.InputHost) target).view, false);
                case 23:
                    ((anim.AnimationController) target).active = false;
                    return df.b0_2.a;
                case 24:
                {
                    androidx.compose.foundation.text.modifiers.b_2 textNode = (androidx.compose.foundation.text.modifiers.b_2) target;
                    textNode.z = null;
                    // After z is cleared, the layout node is asked to remeasure and relayout and
                    // the draw node is invalidated, so the text is measured and drawn again.
                    nodetree.Nodes.layoutNodeOf(textNode).requestRemeasure();
                    nodetree.Nodes.layoutNodeOf(textNode).requestRelayout();
                    nodetree.DrawNodes.invalidate(textNode);
                    return true;
                }
                case 25:
                {
                    ComicsDetail comicsDetail = ((comics.ComicsReaderViewModel) target).comicsDetail;
                    // Falls back to an empty string when any lookup in the detail fails. The page
                    // index is shown one-based; for example, index 4 in a 20-page chapter gives "5
                    // / 20".
                    String readPos = "";
                    try {
                        readPos = (comicsDetail.getPageIndex() + 1) + " / " + comicsDetail.chapters.get(comicsDetail.getChapterIndex()).getPageCount();
                    } catch (Exception e) {
                    }
                    return readPos;
                }
                case 26:
                {
                    gesture.GestureNode self = (gesture.GestureNode) target;
                    // True when the gesture node is disabled or not active.
                    return (!self.enabled || !self.isActive());
                }
                case 27:
                {
                    // widest paragraph, or 0 when there are none
                    ArrayList infos = ((text.ParagraphGroup) target).infos;
                    Object widest;
                    if (infos.isEmpty()) {
                        widest = null;
                    } else {
                        widest = infos.get(0);
                        float maxWidth = ((text.ParagraphEntry) widest).paragraph.metrics.maxWidth();
                        int lastIndex = collections.ListUtils.lastIndex(infos);
                        for (int i = 1; i <= lastIndex; i++) {
                            Object candidate = infos.get(i);
                            float width = ((text.ParagraphEntry) candidate).paragraph.metrics.maxWidth();
                            // Only a strictly larger width replaces the current pick, so among
                            // equal widths the first paragraph wins.
                            if (Float.compare(maxWidth, width) < 0) {
                                widest = candidate;
                                maxWidth = width;
                            }
                        }
                    }
                    text.ParagraphEntry p = (text.ParagraphEntry) widest;
                    return p != null ? p.paragraph.metrics.maxWidth() : 0.0f;
                }
                // Every kind not matched above lands here and clears the post's tags.
                default:
                    ((posts.PostEditor) target).postTags.clear();
                    return df.b0_2.a;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat any Throwable as unchecked, so it leaves
     * invoke as it was thrown instead of being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
