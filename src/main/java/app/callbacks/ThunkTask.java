/*
 * Bundles many unrelated zero-argument callbacks into one class: the constructor stores a kind
 * code and a captured object, and invoke() switches on the code, casts the captured object to the
 * type that branch needs and acts on it. Most branches call one method on that object and return
 * Unit, while others return a value such as a count, a packed size, a shader or a decode result.
 * The largest branch decodes a bitmap in passes over one buffered source. It first reads the
 * bounds and EXIF orientation, then decodes with a sample size and density scaling, and finally
 * redraws the bitmap upright when it was rotated or mirrored. Any throwable raised inside invoke()
 * is rethrown unchanged.
 */
package app.callbacks;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.ViewModelKt;

import app.autofill.AutofillTracker;
import app.autofill.AutofillUpdate;
import app.brush.ShaderBrushSpan;
import app.comics.ui.ComicsReadVm;
import app.compat.ActivityOptionsHelper;
import app.compose.lambdas.ClearRecordCoroutine;
import app.core.Unit;
import app.coroutines.CoroutineLauncher;
import app.decode.BitmapDecoder;
import app.decode.DecodeResult;
import app.decode.ExifInfo;
import app.decode.ExifSourceStream;
import app.decode.Paints;
import app.decode.SizeCalculator;
import app.exif.ExifParser;
import app.functional.Lambda0;
import app.functional.Lambda1;
import app.functions.AppHolder;
import app.sollarel.SollaRelVM;
import app.geometry.SizeValue;
import app.graphics.BitmapConfigs;
import app.imageloader.Extras;
import app.imageloader.ImageConversions;
import app.imageloader.LoadedImage;
import app.io.ByteSource;
import app.io.PeekableSource;
import app.lang.Intrinsics;
import app.lang.ObjectRef;
import app.math.MathUtils;
import app.modifier.TrackedNode;
import app.node.LayoutNodes;
import app.node.OwnerNodes;
import app.size.ImageSize;
import app.size.Precision;
import app.size.Scale;
import app.textinput.SelectionController;
import app.ui.CloseableUtil;
import app.ui.layout.ListStateHolder;
import app.unit.PackedValue;
import app.unit.PackedValueProvider;
import app.util.ComparisonUtils;
import app.video.state.VideoPlayerState;
import image.request.ImageRequestKeys;
import image.request.RequestOptions;
import image.request.SizeKeys;

import com.video.activities.AiTorreLorActivity;
import com.video.activities.EditNicknameActivity;
import com.video.activities.PreviewPictureVideoActivity;
import com.video.activities.SearchActivity;
import com.video.activities.WinPrizeRecordActivity;
import com.video.bean.ProfileQueryRecord;
import com.video.business.discovery.profileQuery.ProfileQueryVm;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance is one callback, and whoever builds it must pair kind with the right captured
 * object, because every branch casts captured without checking and a mismatch fails with
 * ClassCastException inside invoke().
 */
public final class ThunkTask implements Lambda0 {
  /**
   * Values 0 to 19 pick a specific case; any other value falls to the default branch, which treats
   * captured as an ArrayList.
   */
  public final int kind;

  /**
   * The object the branch acts on: for kind 11 it is a reference whose element is the state, and
   * for kind 19 it is the decoder holding the source, the EXIF policy and the request options.
   */
  public final Object captured;

  public ThunkTask(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  /**
   * Returns Unit for side-effect branches and a computed value otherwise; the whole switch sits in
   * one try, so any throwable, checked or not, leaves through rethrow unchanged.
   */
  @Override
  public final Object invoke() {
    try {
      switch (kind) {
        case 0: {
          MaterialPullRefreshKt holder = (MaterialPullRefreshKt) captured;
          holder.getClass();
          // Validates the holder's context and its controller's navigator provider before a
          // GraphInflater is created.
          NavigatorRegistry navigatorProvider = holder.controller.navigatorProvider;
          Context context = holder.context;
          Intrinsics.checkNotNullParameter("context", context);
          Intrinsics.checkNotNullParameter("navigatorProvider", navigatorProvider);
          return new GraphInflater();
        }

        case 1: {
          ProfileQueryVm vm = (ProfileQueryVm) captured;
          // The fuzzy-result flag is cleared on every call, even when no coroutine is launched
          // below.
          vm.setHasFuzzyResult(false);
          SnapshotStateList<ProfileQueryRecord> list = vm.normalPager.items;
          boolean empty;
          // A null list counts as empty, so the clearing coroutine starts only when the normal
          // pager holds at least one record.
          if (list != null && !list.isEmpty()) {
            empty = false;
          } else {
            empty = true;
          }

          if (!empty) {
            // The coroutine runs in the view-model scope, so its lifetime follows the view model
            // rather than the caller.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, new ClearRecordCoroutine(vm, null), 3);
          }

          return Unit.INSTANCE;
        }

        case 2:
          ((SollaRelVM) captured).loadGameUserInfo(false);
          return Unit.INSTANCE;
        case 3: {
          ShaderBrushSpan bitmap = (ShaderBrushSpan) captured;
          long size = ((SizeValue) ((SnapshotMutableStateImpl) bitmap.sizeState).getValue()).packedValue;
          // Packed bit pattern of an unspecified size.
          if (size != 9205357640488583168L) {
            MutableState sizeState = bitmap.sizeState;
            // A shader is produced only when the stored size is both specified and non-empty; in
            // every other case the branch returns null.
            if (!SizeValue.isEmpty(((SizeValue) ((SnapshotMutableStateImpl) sizeState).getValue()).packedValue)) {
              long specifiedSize = ((SizeValue) ((SnapshotMutableStateImpl) sizeState).getValue()).packedValue;
              return bitmap.shaderBrush.createShader_uvyYCjk(specifiedSize);
            }
          }
          return null;
        }

        case 4:
          ((AiTorreLorActivity) captured).finish();
          return Unit.INSTANCE;

        case 5:
          ((EditNicknameActivity) captured).finish();
          return Unit.INSTANCE;

        case 6:
          ((PreviewPictureVideoActivity) captured).finish();
          return Unit.INSTANCE;

        case 7:
          ((SearchActivity) captured).finish();
          return Unit.INSTANCE;

        case 8:
          ((WinPrizeRecordActivity) captured).finish();
          return Unit.INSTANCE;

        case 9:
          ((VideoPlayerState) captured).startPlayback();
          return Unit.INSTANCE;

        case 10: {
          // Wraps the provider's current packed long without unpacking it.
          long extents = ((PackedValueProvider) captured).currentValue();
          return new PackedValue(extents);
        }

        case 11:
          ((MutableState) ((ObjectRef) captured).element).setValue(true);
          return Unit.INSTANCE;
        case 12:
          ((Lambda1) captured).invoke(1);
          return Unit.INSTANCE;

        case 13:
          return ((ListStateHolder) captured).currentValue();
        case 14: {
          RemoteAction task = (RemoteAction) captured;
          PendingIntent pendingIntent = task.getActionIntent();
          // On API 34 and later the intent is sent with options from ActivityOptionsHelper, and a
          // cancelled intent is only logged; on older versions send() is called plainly and a
          // CanceledException propagates through rethrow.
          if (Build.VERSION.SDK_INT >= 34) {
            try {
              pendingIntent.send(
                  ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException ex) {
              AppHolder.log(
                  "TextClassification",
                  "error sending pendingIntent: " + pendingIntent + " error: " + ex);
            }
          } else {
            pendingIntent.send();
          }

          return Unit.INSTANCE;
        }

        case 15:
          ((SelectionController) captured).update(false);
          return Unit.INSTANCE;

        case 16:
          return ((SnapshotStateList) captured).size();
        case 17: {
          TrackedNode trackedNode = (TrackedNode) captured;
          LayoutNode node = LayoutNodes.requireLayoutNode(trackedNode);
          // Deactivated nodes are skipped, and nothing is queued when the compose view has no
          // autofill tracker.
          if (!node.isDeactivated) {
            AndroidComposeView composeView = (AndroidComposeView) OwnerNodes.requireOwner(node);
            AutofillTracker ownerView = composeView.autofillTracker;
            if (ownerView != null) {
              // The pending update is stored under the node's semantics id.
              ownerView.pendingUpdates.entries.put(node.semanticsId, new AutofillUpdate(ownerView, node));
            }
          }

          return Unit.INSTANCE;
        }

        case 18:
          ((ComicsReadVm) captured).toggleContentMode();
          return Unit.INSTANCE;

        case 19: {
          // One Options object carries state across the passes: the bounds pass fills outWidth,
          // outHeight, outMimeType and outConfig, which the sizing code below reads before the
          // real decode.
          BitmapFactory.Options options = new BitmapFactory.Options();
          BitmapDecoder pendingResult = (BitmapDecoder) captured;
          ByteSource source = pendingResult.source.openSource();
          // The wrapper records read failures in its exception field, and that field is checked
          // after each pass so an I/O error surfaces as itself rather than as an undecodable
          // image.
          BitmapDecoder.CapturingSource content = new BitmapDecoder.CapturingSource(source);
          PeekableSource bufferedSource = ComparisonUtils.buffer(content);
          // First pass only reads the image bounds.
          options.inJustDecodeBounds = true;
          // Decoding from a peek leaves the buffered bytes unconsumed, so the EXIF read and the
          // final decode start again from the beginning of the data.
          PeekableSource peeked = bufferedSource.peek();
          BitmapFactory.decodeStream(new PeekableSource.Stream(peeked), null, options);
          Exception src = content.exception;
          if (src != null) {
            throw src;
          }

          options.inJustDecodeBounds = false;
          Paint render = Paints.DEFAULT;
          String mime = options.outMimeType;
          ExifInfo exif;
          // EXIF orientation is read only for MIME types that the request's policy accepts; any
          // other type gets ExifInfo.NONE.
          if (pendingResult.exifPolicy.supports(mime)) {
            boolean debug = ExifParser.DEBUG;
            PeekableSource exifSource = bufferedSource.peek();
            PeekableSource.Stream exifStream = new PeekableSource.Stream(exifSource);
            ExifSourceStream exifInput = new ExifSourceStream(exifStream);
            ExifParser parser = new ExifParser(exifInput);
            ExifParser.Attribute orientation = parser.getAttribute("Orientation");
            int orientationValue;
            // A missing Orientation tag, or one that fails to parse, is treated as 1, the EXIF
            // value for an image stored upright.
            if (orientation != null) {
              try {
                orientationValue = orientation.getIntValue(parser.byteOrder);
              } catch (NumberFormatException ex) {
                orientationValue = 1;
              }
            } else {
              orientationValue = 1;
            }

            boolean flipped = false;
            // On the EXIF orientation scale, 2, 4, 5 and 7 are the mirrored variants.
            if (orientationValue == 2 || orientationValue == 7 || orientationValue == 4 || orientationValue == 5) {
              flipped = true;
            }

            ExifParser.Attribute rotation = parser.getAttribute("Orientation");
            int rotationValue;
            if (rotation != null) {
              try {
                rotationValue = rotation.getIntValue(parser.byteOrder);
              } catch (NumberFormatException ex) {
                rotationValue = 1;
              }
            } else {
              rotationValue = 1;
            }

            int degrees;
            // Mirrored values share the angle of their unmirrored partner, so 7 gives 90 degrees
            // with flipped set, and 4 gives 180 degrees with flipped set.
            switch (rotationValue) {
              case 3:
              case 4:
                degrees = 180;
                break;
              case 5:
              case 8:
                degrees = 270;
                break;
              case 6:
              case 7:
                degrees = 90;
                break;
              default:
                degrees = 0;
            }

            exif = new ExifInfo(flipped, degrees);
          } else {
            exif = ExifInfo.NONE;
          }

          src = content.exception;
          if (src != null) {
            throw src;
          }

          // Decoded bitmaps are requested immutable.
          options.inMutable = false;
          RequestOptions input = pendingResult.requestOptions;
          // The preferred color space is set only when the request carries one, which leaves the
          // platform default otherwise.
          if (ImageRequestKeys.getColorSpace(input) != null) {
            options.inPreferredColorSpace = Extras.get(input, ImageRequestKeys.COLOR_SPACE);
          }

          options.inPremultiplied = Extras.get(input, ImageRequestKeys.PREMULTIPLIED).booleanValue();
          Bitmap.Config bitmapConfig = Extras.get(input, ImageRequestKeys.BITMAP_CONFIG);
          int rotationDegrees = exif.rotationDegrees;
          boolean isFlipped = exif.isFlipped;
          // Transformed bitmaps must be drawable, so hardware or missing configs fall back to ARGB_8888.
          if ((isFlipped || rotationDegrees > 0)
              && (bitmapConfig == null || BitmapConfigs.isHardware(bitmapConfig))) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
          }

          // RGB_565 replaces ARGB_8888 only for JPEG sources and only when the request allows it;
          // any other resolved config is left as it is.
          if (Extras.get(input, ImageRequestKeys.ALLOW_RGB565).booleanValue()
              && bitmapConfig == Bitmap.Config.ARGB_8888
              && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
            bitmapConfig = Bitmap.Config.RGB_565;
          }

          Bitmap.Config outConfig = options.outConfig;
          // A source that reports RGBA_F16 keeps that depth unless the request asked for HARDWARE.
          options.inPreferredConfig = outConfig == Bitmap.Config.RGBA_F16 && bitmapConfig != Bitmap.Config.HARDWARE
              ? Bitmap.Config.RGBA_F16 : bitmapConfig;
          int srcWidth = options.outWidth;
          // When either bound is unknown (zero or negative), no sampling or scaling is applied.
          if (srcWidth > 0) {
            int srcHeight = options.outHeight;
            if (srcHeight > 0) {
              int width;
              // For 90 and 270 degrees the source sides are swapped, because the target size
              // applies to the upright image: a 4000x3000 source with orientation 6 is sized as
              // 3000x4000.
              if (rotationDegrees != 90 && rotationDegrees != 270) {
                width = srcWidth;
              } else {
                width = srcHeight;
              }

              int height;
              if (rotationDegrees != 90 && rotationDegrees != 270) {
                height = srcHeight;
              } else {
                height = srcWidth;
              }

              ImageSize maxSize = Extras.get(input, SizeKeys.MAX_BITMAP_SIZE);
              ImageSize requestedSize = input.size;
              Scale requestScale = input.scale;
              // The packed result holds the target width in the high 32 bits and the height in the
              // low 32.
              long bounds = SizeCalculator.computeDstSize(width, height, requestedSize, requestScale, maxSize);
              int dstWidth = (int) (bounds >> 32);
              int dstHeight = (int) (bounds & 4294967295L);
              // The integer ratio is rounded down to a power of two, as inSampleSize expects:
              // 4000/1000 gives 4, while 3000/1000 gives 3 and then 2.
              int scaleX = Integer.highestOneBit(width / dstWidth);
              int scaleY = Integer.highestOneBit(height / dstHeight);
              int sampleSize;
              // Ordinal 0 takes the smaller factor, so both sampled sides stay at or above the
              // target; ordinal 1 takes the larger factor and lets one side fall below it.
              switch (requestScale.ordinal()) {
                case 0:
                  sampleSize = Math.min(scaleX, scaleY);
                  break;
                case 1:
                  sampleSize = Math.max(scaleX, scaleY);
                  break;
                default:
                  throw new NoWhenBranchMatchedException();
              }

              // A source smaller than the target gives a ratio of 0, and highestOneBit(0) is 0, so
              // the sample size is clamped to 1.
              if (sampleSize < 1) {
                sampleSize = 1;
              }

              options.inSampleSize = sampleSize;
              double sample = (double) sampleSize;
              // This is the scale still needed after sampling: a width of 4000 sampled by 4 gives
              // 1000, and an 800-wide target leaves 0.8.
              double actualScaleX = (double) dstWidth / (width / sample);
              double actualScaleY = (double) dstHeight / (height / sample);
              double actualScale;
              // This is the opposite choice from the sample size: ordinal 0 keeps the larger
              // remaining scale, so neither side ends up below the target.
              switch (requestScale.ordinal()) {
                case 0:
                  actualScale = Math.max(actualScaleX, actualScaleY);
                  break;
                case 1:
                  actualScale = Math.min(actualScaleX, actualScaleY);
                  break;
                default:
                  throw new NoWhenBranchMatchedException();
              }

              // INEXACT requests never upscale during decoding; any scale above 1 is capped to 1.
              if (input.precision == Precision.INEXACT && actualScale > 1.0D) {
                actualScale = 1.0D;
              }

              boolean unscaled;
              if (actualScale == 1.0D) {
                unscaled = true;
              } else {
                unscaled = false;
              }

              options.inScaled = !unscaled;
              if (!unscaled) {
                // BitmapFactory scales by inTargetDensity / inDensity, and pinning one side to
                // Integer.MAX_VALUE keeps that ratio precise. For 0.5, inDensity is MAX_VALUE and
                // inTargetDensity is about half of it; for 2.0, inTargetDensity is MAX_VALUE and
                // inDensity is about half of it.
                if (actualScale > 1.0D) {
                  options.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / actualScale);
                  options.inTargetDensity = Integer.MAX_VALUE;
                } else {
                  options.inDensity = Integer.MAX_VALUE;
                  options.inTargetDensity = MathUtils.roundToInt((double) Integer.MAX_VALUE
                      * actualScale);
                }
              }
            } else {
              options.inSampleSize = 1;
              options.inScaled = false;
            }
          } else {
            options.inSampleSize = 1;
            options.inScaled = false;
          }

          Bitmap bitmap;
          try {
            // The real decode reads the buffered source itself rather than a peek, so it consumes
            // the data. The source is closed on both paths, and on failure the decode error is
            // passed to closeFinally before it is rethrown.
            bitmap = BitmapFactory.decodeStream(new PeekableSource.Stream(bufferedSource), null, options);
          } catch (Throwable decodeFailure) {
            CloseableUtil.closeFinally(bufferedSource, decodeFailure);
            throw decodeFailure;
          }

          CloseableUtil.closeFinally(bufferedSource, null);
          // A read error captured by the wrapper is rethrown before the null-bitmap check, so it
          // takes precedence over the generic message.
          Exception decodeError = content.exception;
          if (decodeError != null) {
            throw decodeError;
          }

          if (bitmap == null) {
            throw new IllegalStateException(
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
          }

          Context context = input.context;
          // The bitmap is tagged with the display density of the request's context before it is
          // wrapped in a drawable.
          bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
          if (isFlipped || rotationDegrees > 0) {
            // Mirroring and rotation are applied around the center, and then the mapped bounds are
            // moved back to the origin. Rotating a 400x300 bitmap by 90 degrees about (200,150)
            // maps it to left 50 and top -50, so it is shifted by (-50, 50).
            Matrix transform = new Matrix();
            float x = (float) bitmap.getWidth() / 2.0F;
            float y = (float) bitmap.getHeight() / 2.0F;
            if (isFlipped) {
              transform.postScale(-1.0F, 1.0F, x, y);
            }

            if (rotationDegrees > 0) {
              transform.postRotate((float) rotationDegrees, x, y);
            }

            float bitmapWidth = (float) bitmap.getWidth();
            float bitmapHeight = (float) bitmap.getHeight();
            RectF rect = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
            transform.mapRect(rect);
            float left = rect.left;
            if (left != 0.0F || rect.top != 0.0F) {
              transform.postTranslate(-left, -rect.top);
            }

            Bitmap rotatedBitmap;
            // The canvas gets swapped sides for 90 and 270 degrees, and a null config falls back
            // to ARGB_8888.
            if (rotationDegrees != 90 && rotationDegrees != 270) {
              int width = bitmap.getWidth();
              int height = bitmap.getHeight();
              Bitmap.Config config = bitmap.getConfig();
              rotatedBitmap = Bitmap.createBitmap(width, height,
                  config == null ? Bitmap.Config.ARGB_8888 : config);
            } else {
              int height = bitmap.getHeight();
              int width = bitmap.getWidth();
              Bitmap.Config config = bitmap.getConfig();
              rotatedBitmap = Bitmap.createBitmap(height, width,
                  config == null ? Bitmap.Config.ARGB_8888 : config);
            }

            (new Canvas(rotatedBitmap)).drawBitmap(bitmap, transform, Paints.DEFAULT);
            // The source bitmap is recycled once it has been drawn, and the transformed copy
            // replaces it.
            bitmap.recycle();
            bitmap = rotatedBitmap;
          }

          Resources resources = context.getResources();
          LoadedImage image = ImageConversions.fromDrawable(new BitmapDrawable(resources, bitmap));
          boolean isSampled = true;
          // The result counts as sampled when decoding used a sample size above 1 or density
          // scaling in either direction.
          if (options.inSampleSize <= 1 && !options.inScaled) {
            isSampled = false;
          }

          return new DecodeResult(image, isSampled);
        }

        default:
          // Kinds outside 0 to 19 return the size of the captured ArrayList.
          return ((ArrayList) captured).size();
      }
    } catch (Throwable error) {
      // Checked exceptions from decoding, and from sending an intent on older APIs, leave here
      // unchanged through rethrow.
      throw rethrow(error);
    }
  }

  // Lets checked exceptions pass through invoke() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
