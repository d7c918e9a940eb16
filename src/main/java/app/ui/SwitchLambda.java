/*
 * One-argument callback class whose id picks one of twelve behaviours on a single stored target.
 * Each branch casts the target to the type it needs, so a mismatched id and target only fails when
 * invoked. The largest branch uses fixed string keys to restore a navigation controller's
 * navigator state, back stack, saved back-stack states and deep-link flag from a saved Bundle. The
 * others show a dialog, open the main screen, format collection elements, build keys or
 * disposables, and update flags.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.video.activities.SplashActivity;
import com.video.bean.Advertise;

import app.post.compose.VideoPlayerDisposable;

import app.comments.ui.LambdaDispatcher;
import app.comments.ui.MultiActionLambda;

import app.nav.NavigationKt;

import publish.PublishPostVm;

import app.qrcode.QrCodeScanViewModel;

import app.keys.KeyedItem;

import java.util.LinkedHashMap;
import java.util.List;

public final class SwitchLambda implements sf.l_2 {
    public final int id;
    public final Object target;

    public SwitchLambda(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Here a1.l1_2 is a Dialog subclass; it is shown before the ShareApi wrapper is
                // created around it.
                Dialog dialog = (a1.l1_2) this.target;
                dialog.show();
                return new ShareApi(0, dialog);
            case 1:
                Bundle bundle = (Bundle) obj;
                // The controller is created from the target context first. If a saved bundle is
                // present, its class loader is switched to the one from controller.a so that
                // restored parcelables resolve.
                a5.c0_2 controller = aa.b_2.q((Context) this.target);
                if (bundle != null) {
                    bundle.setClassLoader(controller.a.getClassLoader());
                }
                d5.g_2 navigator = controller.b;
                navigator.getClass();
                Boolean deepLinkHandled = null;
                if (bundle != null) {
                    // Navigator and back-stack entries are restored only when their keys exist; an
                    // absent key sets the field to null rather than keeping an older value.
                    navigator.d = bundle.containsKey("android-support-nav:controller:navigatorState")
                            ? a1.c6_2.B("android-support-nav:controller:navigatorState", bundle) : null;
                    navigator.e = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) a1.c6_2.C("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    LinkedHashMap backStackStates = navigator.m;
                    // Saved back-stack states are cleared before the bundle is read, so states
                    // from an earlier restore never mix with these.
                    backStackStates.clear();
                    // Destination ids and id strings are read only when both keys are present; a
                    // key that is present but holds a null array ends in throw null.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            androidx.lifecycle.y0_2.u("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (ids == null) {
                            androidx.lifecycle.y0_2.u("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int index = 0;
                        // Pairs each destination id with the string at the same index, mapping an
                        // empty string to null. Example: ids [5, 7] with strings ["a", ""] give 5
                        // mapped to "a" and 7 mapped to null.
                        for (int destId : destIds) {
                            int next = index + 1;
                            Integer key = destId;
                            navigator.l.put(key,
                                    !tf.j.b(ids.get(index), "") ? (String) ids.get(index) : null);
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            androidx.lifecycle.y0_2.u("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each saved state id has its own bundle key, built by suffixing the id;
                        // any id whose key is missing is skipped without an entry.
                        for (String stateId : (Iterable<String>) stateIds) {
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            tf.j.f("key", stateKey);
                            if (bundle.containsKey(stateKey)) {
                                List states = a1.c6_2.C("android-support-nav:controller:backStackStates:" + stateId, bundle);
                                int size = states.size();
                                ef.k_2 deque = new ef.k_2<>(0);
                                Object[] elements;
                                if (size == 0) {
                                    elements = ef.k_2.m;
                                } else {
                                    if (size <= 0) {
                                        String message = androidx.compose.ui.graphics.colorspace.c_2.c(size,
                                                "Illegal Capacity: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    elements = new Object[size];
                                }
                                deque.k = elements;
                                for (Bundle state : (List<Bundle>) states) {
                                    deque.addLast(new a5.x_2(state));
                                }
                                backStackStates.put(stateId, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean z = false;
                    // Reading the flag with default false and then default true tells an absent
                    // key from a stored false. If the key is absent, the reads give false then
                    // true, so deepLinkHandled stays null and e becomes false. If false is stored,
                    // the second read is false, so e is false. If true is stored, the first read
                    // is true, so e is true.
                    boolean storedValue = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (storedValue || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkHandled = storedValue;
                    }
                    controller.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : z;
                }
                return controller;
            case 2:
                ((Integer) obj).intValue();
                return this.target;
            case 3:
                Advertise advertise = (Advertise) obj;
                Activity activity = (SplashActivity) this.target;
                // Opens the main screen with the advertisement passed along, then posts a runnable
                // built from the activity to its decor view 300 ms later.
                NavigationKt.openMain(activity, new LambdaDispatcher(7), new MultiActionLambda(5, advertise));
                activity.getWindow().getDecorView()
                        .postDelayed(new androidx.media3.exoplayer.video.spherical.b_2(2, activity), 300L);
                return df.b0_2.a;
            case 4:
                // The identity check avoids recursion when a collection contains itself: that
                // element prints as "(this Collection)" instead of its own string.
                if (obj == ((ef.a_2) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 5:
                tf.j.f("$this$DisposableEffect", (androidx.compose.runtime.x0_2) obj);
                return new VideoPlayerDisposable((PublishPostVm) this.target);
            case 6:
                KeyedItem item = (KeyedItem) obj;
                tf.x_2 counter = (tf.x_2) this.target;
                // Prefixes the key with the counter's value before incrementing, so repeated keys
                // still give distinct strings. Example: counter 3 and key "x" give "3:x" and leave
                // the counter at 4.
                int i = counter.j;
                counter.j = i + 1;
                return i + ":" + item.key();
            case 7:
                return ((j0.i1_2) this.target).r.b(((z2.n_2) obj).a);
            case 8:
                String str = (String) obj;
                tf.j.f("qrCodeText", str);
                Log.d("QRCodeScan", "扫码检测到: ".concat(str));
                QrCodeScanViewModel qrCodeScanViewModel = (QrCodeScanViewModel) this.target;
                // Scan text is handed to the view model only while loginStatus holds null; once a
                // status is set, later scans are only logged.
                if (((androidx.compose.runtime.c4_2) qrCodeScanViewModel.loginStatus).getValue() == null) {
                    qrCodeScanViewModel.handleScanResult(str);
                }
                return df.b0_2.a;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                t0.k_2 node = (t0.k_2) this.target;
                t0.k_2.a_2 nodeState = node.u;
                // A node without state reports false and triggers no follow-up calls. Otherwise
                // the flag is stored before the three calls on the node, and true is returned.
                if (nodeState == null) {
                    return Boolean.FALSE;
                }
                nodeState.c = booleanValue;
                j2.i_2.f(node).e0();
                j2.i_2.f(node).c0();
                j2.q_2.a(node);
                return Boolean.TRUE;
            case 10:
                if (((u0.c0_2) obj).f.a.a.k.length() > 0) {
                    ((tf.v_2) this.target).j = false;
                }
                return df.b0_2.a;
            default:
                ((w5.b_2) this.target).u = true;
                return df.b0_2.a;
        }
    }
}
