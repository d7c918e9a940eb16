/*
 * Runs one of ten no-argument tasks chosen by caseIndex, casting target and context to a different
 * pair of types in each branch. The tasks are sheet partial expansion, a serial descriptor build,
 * page loading, item and VIP callbacks, starting a comic activity, outline recomputation, chapter
 * ordering, animated image decoding and a clipboard copy. The whole switch sits inside one try
 * whose catch hands any throwable to rethrow. As a result, checked exceptions from decoding leave
 * invoke even though Function0.invoke declares none.
 */
package app.ui;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.BackgroundNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.video.activities.ComicHotRecommendActivity;
import com.video.bean.AiGoldCoinItem;
import com.video.business.discovery.norveVo.beans.ComicCategory;
import com.video.business.discovery.norveVo.beans.ComicsDetail;
import com.video.business.shortVideo.ShortVideoViewModel;

import animated.AnimatedDecoder;
import animated.AnimatedDecoder.HeaderListener;
import app.comics.ui2.CatalogMenuViewKt;
import closing.AutoCloseables;
import a7.CoroutineLauncher;
import decoding.ImageDecoderSources;
import decoding.ImageSource;
import framedelay.FrameDelays;
import navigation.ActivityNavigator;
import navigation.LongExtraSetter;
import app.compose3.PageWrapper;
import app.crypto.CommonUtils;
import app.player.VipState;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

import okio.BufferedSource;

public final class BackgroundTaskDispatcher implements Function0 {
   public final int caseIndex;
   public final Object target;
   public final Object context;

   /**
    * The argument order is target, caseIndex, context; any caseIndex above 8 reaches the clipboard
    * branch.
    */
   public BackgroundTaskDispatcher(Object target, int caseIndex, Object context) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.caseIndex) {
            case 0: {
               SheetState sheetState = (SheetState)this.target;
               // Nothing launches when the confirm callback refuses PartiallyExpanded, but true is
               // returned either way.
               if(sheetState.anchoredDraggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded).booleanValue()) {
                  SheetPartialExpandTask partialExpandTask = new SheetPartialExpandTask(sheetState, null);
                  CoroutineLauncher.launch(((CoroutineScope)this.context), null, partialExpandTask, 3);
               }

               return Boolean.TRUE;
            }
            case 1: {
               StructureKind.OBJECT kind = StructureKind.OBJECT.INSTANCE;
               SerialDescriptor[] typeParameters = new SerialDescriptor[0];
               DescriptorBuilderLambda builder = new DescriptorBuilderLambda(4, ((ObjectSerializer)this.context));
               // The descriptor takes its name from the target string, has the object kind and no
               // type parameters, and is filled in by a builder holding the captured
               // ObjectSerializer.
               return SerialDescriptorsKt.buildSerialDescriptor(((String)this.target), kind, typeParameters, builder);
            }
            case 2: {
               Function0 callback = (Function0)this.target;
               // The optional callback fires before the load, and pageIndex 0 selects
               // loadFirstPage while any other index selects loadNext.
               if(callback != null) {
                  callback.invoke();
               }

               PageWrapper pageWrapper = (PageWrapper)this.context;
               if(pageWrapper.pageIndex == 0) {
                  pageWrapper.loadFirstPage();
               }
               else {
                  pageWrapper.loadNext();
               }

               return Unit.INSTANCE;
            }
            case 3: {
               ((Function1)this.target).invoke(((AiGoldCoinItem)this.context));
               return Unit.INSTANCE;
            }
            case 4:
               ((ShortVideoViewModel)this.target).loadPreviousPage(((VipState)this.context));
               return Unit.INSTANCE;
            case 5: {
               long categoryId = ((ComicCategory)this.context).id;
               Context activityContext = (Context)this.target;
               // Throws before navigating if the context is null; the category id travels as a
               // long extra set by LongExtraSetter.
               Intrinsics.checkNotNullParameter(activityContext, "context");
               ActivityNavigator.start$default(activityContext, ComicHotRecommendActivity.class, null, null, new LongExtraSetter(categoryId), 14);
               return Unit.INSTANCE;
            }
            case 6: {
               BackgroundNode node = (BackgroundNode)this.target;
               Shape shape = node.shape;
               LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope)this.context;
               CanvasDrawScope canvasDrawScope = drawScope.canvasDrawScope;
               // Rebuilds the outline from the current canvas size and layout direction and caches
               // it in the node's tmpOutline, replacing any earlier one.
               node.tmpOutline = shape.createOutline_Pq9zytI(canvasDrawScope.getSize_NH_jbRc(), canvasDrawScope.getLayoutDirection(), drawScope);
               return Unit.INSTANCE;
            }
            case 7: {
               boolean ascending = CatalogMenuViewKt.isAscending(((MutableState)this.context));
               ComicsDetail detail = (ComicsDetail)this.target;
               // reversed returns a new list, so the ascending case never reorders detail.chapters
               // itself; the other case returns the stored list.
               return ascending ? CollectionsKt.reversed(detail.chapters) : detail.chapters;
            }
            case 8: {
               // Decodes through ImageDecoder, copying the source into a direct buffer when it can't be used as is.
               Ref.BooleanRef isSampled = (Ref.BooleanRef)this.context;
               AnimatedDecoder decoder = (AnimatedDecoder)this.target;
               // wrapSource applies the decoder's minimum-frame-delay setting. From here on,
               // imageSource is closed on every way out of this branch, with the failure passed
               // along when there is one.
               ImageSource imageSource = FrameDelays.wrapSource(decoder.source, decoder.enforceMinimumFrameDelay);
               Throwable failure;
               decode: {
                  ImageDecoder.Source source;
                  created: {
                     BufferedSource bufferedSource;
                     try {
                        // A non-null result skips the copy and goes straight to decoding; on null,
                        // the raw bytes are read from imageSource.source() instead.
                        source = ImageDecoderSources.toImageDecoderSourceOrNull(imageSource, decoder.options, true);
                        if(source != null) {
                           break created;
                        }

                        bufferedSource = imageSource.source();
                     }
                     catch(Throwable error) {
                        failure = error;
                        break decode;
                     }

                     ByteBuffer buffer;
                     try {
                        // request(Long.MAX_VALUE) pulls the whole stream into the source's buffer,
                        // so its size is the total byte count. For example, a 5,000-byte file
                        // gives a 5,000-byte direct buffer.
                        bufferedSource.request(Long.MAX_VALUE);
                        buffer = ByteBuffer.allocateDirect((int)bufferedSource.getBuffer().size);
                        // Reads until the okio buffer is empty; flip then sets the limit to the
                        // bytes written and the position to 0, so createSource sees all of them.
                        while(!bufferedSource.getBuffer().exhausted()) {
                           bufferedSource.getBuffer().read(buffer);
                        }

                        ((Buffer)buffer).flip();
                     }
                     catch(Throwable error) {
                        // On a read failure, bufferedSource is closed with the error passed in,
                        // and whatever comes out of that close becomes the failure used to close
                        // imageSource.
                        try {
                           throw error;
                        }
                        catch(Throwable rethrown) {
                           try {
                              Closeables.closeFinally(bufferedSource, error);
                              throw rethrown;
                           }
                           catch(Throwable closeError) {
                              failure = closeError;
                              break decode;
                           }
                        }
                     }

                     try {
                        // bufferedSource is closed before createSource runs, since the bytes now
                        // live in the direct buffer.
                        Closeables.closeFinally(bufferedSource, null);
                        source = ImageDecoder.createSource(buffer);
                     }
                     catch(Throwable error) {
                        failure = error;
                        break decode;
                     }
                  }

                  Drawable drawable;
                  try {
                     // HeaderListener receives the decoder and the isSampled ref; the drawable is
                     // returned only after imageSource has been closed with no failure.
                     drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(decoder, isSampled));
                  }
                  catch(Throwable error) {
                     failure = error;
                     break decode;
                  }

                  AutoCloseables.closeFinally(imageSource, null);
                  return drawable;
               }

               try {
                  // Rethrows the stored failure after the finally closes imageSource with that
                  // failure as its second argument.
                  throw failure;
               }
               finally {
                  AutoCloseables.closeFinally(imageSource, failure);
               }
            }
            default:
               // Copies the context string to the clipboard and shows a fixed toast text.
               CommonUtils.copyToClipboard(((Context)this.target), ((String)this.context), "链接复制成功～");
               return Unit.INSTANCE;
         }
      }
      catch(Throwable undeclared) {
         // Every throwable, checked or not, passes through rethrow unchanged.
         throw rethrow(undeclared);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable leaves as it is; the RuntimeException
      // return type lets callers write throw rethrow(...) where the compiler needs a throw.
      throw (T)thrown;
   }
}
