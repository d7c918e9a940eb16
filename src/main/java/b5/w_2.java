/*
 * Implements twelve unrelated one-argument callbacks behind a single Function1, chosen by
 * caseIndex, with firstArg and secondArg holding the captured objects each branch casts. Cases 0,
 * 4 and 8 ignore the invoked value and build and return a new object. The other branches act on
 * the value: a permission-result map that leads to the video picker, layout coordinates that can
 * open a floating player, a picked image URI that is decoded and scanned for a QR code, lazy row
 * item registration, tap zones in a comics reader, a running float total, and storing or dropping
 * a request's result under a lock.
 */
package b5;

import app.callbacks.y0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.compose.a3_2;

import app.select.VideoCaptureUi;

import app.comics.ui.ComicsReadVm;
import app.comics.ui.ConsumeTapDownAction;
import app.comics.ui.ConsumeTapUpAction;

import floating.FloatingPermission;
import floating.FloatingWindow;

import functions.ToastUtilHelper;

import items.ItemRowContent;

import app.layout.measure.s2_2;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.compose.layout.MappedLambda;

import app.video.state.VideoPlayerState;

import app.qrcode.QrCodeScanScreenKt;
import app.qrcode.QrCodeScanViewModel;

import rows.RowItems;

import app.animation.p1_2;

import app.crypto.AppLogger;
import app.crypto.CommonUtils;
import util.PickerFallback;
import app.crypto.ToastUtil;

import y2.o0_2;

public final class w_2 implements Function1 {
    public final Object firstArg;
    public final Object secondArg;
    public final int caseIndex;

    /**
     * Unlike q_2, the captured objects come first and third, with the case index between them. A
     * mismatch between id and the object types only shows up as a ClassCastException when invoke
     * runs.
     */
    public w_2(Object arg0, int id, Object arg2) {
        this.caseIndex = id;
        this.firstArg = arg0;
        this.secondArg = arg2;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.caseIndex;
        switch (id) {
            case 0:
                return new m0_2((State) this.firstArg, (e_2) this.secondArg);
            case 1:
                Map perms = (Map) value;
                Iterable values = perms.values();
                // An empty Collection of results counts as all granted straight away. The loop
                // below runs only for non-empty values or for values that are not a Collection.
                boolean allGranted = values instanceof Collection && ((Collection) values).isEmpty();
                d.j launcherCallback1 = (d.j) this.firstArg;
                if (!allGranted) {
                    Iterator iterator = values.iterator();
                    // Stops at the first false result. For example, values true then false leave
                    // allGranted false, while an all-true sequence reaches the end and sets it
                    // true.
                    for (;;) {
                        if (!iterator.hasNext()) {
                            allGranted = true;
                            break;
                        }
                        if (!((Boolean) iterator.next()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    VideoCaptureUi.launchVideoPicker(launcherCallback1);
                } else if (VideoCaptureUi.hasVideoAccess((Context) this.secondArg)) {
                    VideoCaptureUi.launchVideoPicker(launcherCallback1);
                } else {
                    // As a last resort the picker is launched anyway. If that throws, the
                    // exception message is logged as a warning and PickerFallback.handle receives
                    // the context.
                    try {
                        android.util.Log.d("TakeVideoView", "尝试直接启动视频选择器（备用方案）");
                        VideoCaptureUi.launchVideoPicker(launcherCallback1);
                    } catch (Exception e) {
                        ToastUtilHelper.warn("TakeVideoView", "直接启动选择器失败: " + e.getMessage());
                        PickerFallback.handle((Context) this.secondArg);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                h2.a0_2 coordinates = (h2.a0_2) value;
                VideoPlayerState playerState = (VideoPlayerState) this.firstArg;
                // Acts only when the player state is enabled and coordinates.b() is true. It also
                // needs the overlay permission; without it nothing happens in this branch.
                if (playerState.enabled && coordinates.b()) {
                    Context overlayContext = (Context) this.secondArg;
                    if (FloatingPermission.isGranted(overlayContext)) {
                        // The bounds from y0_2.m are written into playerState before
                        // FloatingWindow.show is called, so show receives a state that already
                        // holds them.
                        x1.c_2 bounds = y0_2.m(coordinates, true);
                        ((MutableState) playerState.bounds).setValue(bounds);
                        FloatingWindow.show(overlayContext, playerState);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                u2.h0_2 newValue1 = (u2.h0_2) value;
                ((MutableState) this.firstArg).setValue(newValue1);
                ((Function1) this.secondArg).invoke(newValue1);
                return Unit.INSTANCE;
            case 4:
                s2_2 state = (s2_2) this.firstArg;
                // Adds the callback to state.c and returns an s2_2.b tied to the same state and
                // callback. The invoked value is ignored.
                state.c.add((Function1) this.secondArg);
                return new s2_2.b(state, (Function1) this.secondArg);
            case 5:
                Uri uri = (Uri) value;
                android.util.Log.d("QRCodeScan", "相册选择回调，uri: " + uri);
                // A null URI is only logged as a warning; no decoding or scanning happens.
                if (uri != null) {
                    android.util.Log.d("QRCodeScan", "选择了图片: " + uri);
                    android.util.Log.d("QRCodeScan", "开始处理相册图片: " + uri);
                    Context context = (Context) this.firstArg;
                    try {
                        // Decoding first goes through the content resolver's stream. The null
                        // check only decides whether close is called.
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (stream != null) {
                            stream.close();
                        }
                        if (bitmap != null) {
                            android.util.Log.d("QRCodeScan", "图片解码成功，尺寸: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                            QrCodeScanScreenKt.scanBitmap(bitmap, (QrCodeScanViewModel) this.secondArg);
                        } else {
                            // If the stream did not decode, a file path from CommonUtils.getPath
                            // is tried next. An empty path and an undecodable file each show their
                            // own toast, and neither reaches scanBitmap.
                            String path = CommonUtils.getPath(context, uri);
                            android.util.Log.d("QRCodeScan", "图片路径: " + path);
                            if (path.length() > 0) {
                                Bitmap decodeFile = BitmapFactory.decodeFile(path);
                                if (decodeFile != null) {
                                    android.util.Log.d("QRCodeScan", "通过路径解码成功");
                                    QrCodeScanScreenKt.scanBitmap(decodeFile, (QrCodeScanViewModel) this.secondArg);
                                } else {
                                    ToastUtilHelper.warn("QRCodeScan", "路径解码失败");
                                    ToastUtil.show(ToastUtil.INSTANCE, "图片加载失败");
                                }
                            } else {
                                ToastUtilHelper.warn("QRCodeScan", "无法获取图片路径");
                                ToastUtil.show(ToastUtil.INSTANCE, "图片路径获取失败");
                            }
                        }
                    } catch (Exception e2) {
                        ToastUtilHelper.error("QRCodeScan", "处理图片时出错: " + e2.getMessage(), e2);
                        ToastUtil.show(ToastUtil.INSTANCE, "处理图片时出错: " + e2.getMessage());
                    }
                    android.util.Log.d("QRCodeScan", "相册图片处理完成");
                } else {
                    ToastUtilHelper.warn("QRCodeScan", "未选择图片，恢复扫码功能");
                }
                return Unit.INSTANCE;
            case 6:
                d0.y_2 LazyRow = (d0.y_2) value;
                List list = (List) this.firstArg;
                final MutableState mutableState = (MutableState) this.secondArg;
                // Registers one lazy item per list element. Every item's content receives the same
                // mutableState and list, with d0.x_2.j as the third argument.
                LazyRow.c(list.size(), null, d0.x_2.j, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1047239676, true, new RowItems.ItemContent(mutableState, list)));
                return Unit.INSTANCE;
            case 7:
                d0.y_2 LazyRow2 = (d0.y_2) value;
                List list2 = (List) this.firstArg;
                int size = list2.size();
                // Unlike case 6, the third argument is a MappedLambda built from 2 and the list.
                // Each item's content gets the list and the click callback.
                MappedLambda listChunker = new MappedLambda(2, list2);
                Function1 onItemClick2 = (Function1) this.secondArg;
                LazyRow2.c(size, null, listChunker, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemRowContent(list2, onItemClick2)));
                return Unit.INSTANCE;
            case 8:
                // Ignores the invoked value and returns a new a3_2 built from the captured p1_2
                // values, with 3 fixed between them.
                return new a3_2((p1_2) this.firstArg, 3, (p1_2.a_2) this.secondArg);
            case 9:
                // Takes the float whose bits sit in the low 32 bits of the packed position. That
                // coordinate is what the screen-height thresholds below are compared against.
                float pressX = Float.intBitsToFloat((int) (((x1.b_2) value).a & 4294967295L));
                ComicsReadVm vm = (ComicsReadVm) this.firstArg;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.secondArg;
                float height = vm.screenHeight;
                // Upper zone ends at 303/810 of the height, lower zone starts at 507/810.
                float threshold1 = (303.0f * height) / 810.0f;
                androidx.compose.foundation.lazy.LazyListState listState = vm.listState;
                // Worked example: with screenHeight 810, the upper zone is below 303 and the lower
                // zone is above 507, so a press at 400 only toggles the menu.
                if (pressX < threshold1) {
                    AppLogger.log("tap", "点击上面区域");
                    // In either edge zone the menu toggles unless tap scrolling is enabled and
                    // listState.c() (upper) or listState.d() (lower) returns true. Only in that
                    // case is the matching Consume action launched on scope through a7.d_2.H.
                    if (!vm.isTapScrollEnabled()) {
                        vm.toggleMenu();
                    } else if (!listState.c()) {
                        vm.toggleMenu();
                    } else {
                        a7.d_2.H(scope, null, new ConsumeTapUpAction(vm, null), 3);
                    }
                } else if (pressX > (height * 507.0f) / 810.0f) {
                    AppLogger.log("tap", "点击下面区域");
                    if (!vm.isTapScrollEnabled()) {
                        vm.toggleMenu();
                    } else if (!listState.d()) {
                        vm.toggleMenu();
                    } else {
                        a7.d_2.H(scope, null, new ConsumeTapDownAction(vm, null), 3);
                    }
                } else {
                    AppLogger.log("tap", "点击中间区域");
                    vm.toggleMenu();
                }
                return Unit.INSTANCE;
            case 10:
                ((Ref.FloatRef) this.firstArg).element -= (Float) value;
                ((Function1) this.secondArg).invoke(((Ref.FloatRef) this.firstArg).element);
                return Unit.INSTANCE;
            default:
                io.sentry.android.core.internal.debugmeta.a_2 cache = (io.sentry.android.core.internal.debugmeta.a_2) this.firstArg;
                y2.n0_2 request = (y2.n0_2) this.secondArg;
                o0_2 result = (o0_2) value;
                // Holding cache.a's monitor keeps the update of cache.b from interleaving with
                // other code synchronized on the same object. When result.c() is true the result
                // is stored for the request; otherwise the request's entry is removed.
                synchronized ((androidx.lifecycle.y0_2) cache.a) {
                    if (result.c()) {
                        ((q.a0_2) cache.b).b(request, result);
                    } else {
                        ((q.a0_2) cache.b).c(request);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
