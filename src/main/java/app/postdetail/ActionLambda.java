/*
 * Bundles sixteen small deferred actions into one class. Each instance stores an integer kind and
 * two captured objects, and invoke switches on kind, casts those objects to the types that branch
 * expects and runs it. Branches call into view models, navigation helpers, coroutine launches or
 * Compose runtime structures. Kinds 1, 3, 4, 7, 11 and 13 return a computed value, and the rest
 * return df.b0_2.a. Every branch casts without checking, so a wrong pairing of kind and objects
 * fails with ClassCastException only when invoke runs.
 */
package app.postdetail;

import android.content.Context;
import android.util.Log;

import androidx.compose.foundation.lazy.layout.r1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.n3_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.v3_2;
import androidx.lifecycle.u0_2;

import app.actions.PinInputViewModel;
import app.nav.NavActivityKt;
import app.nav.NavigationKt;
import app.pay.PayInfo;
import app.player.VipState;
import app.profilequery.ProfileQueryScreen;
import app.compose.lambdas.UseMoneyQueryCoroutine;
import app.qrcode.QrCodeScanViewModel;
import app.search.SearchTab;
import app.search.SearchVm;
import app.upgrade.UpgradeArgs;

import com.journeyapps.barcodescanner.BarcodeView;
import com.video.activities.UpgradeApkGuideActivity;
import com.video.bean.AppInfoData;
import com.video.bean.PayChannel;
import com.video.bean.Post;
import com.video.bean.VipConfigItem;
import com.video.business.discovery.norveVo.beans.ComicItem;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import com.video.business.shortVideo.ShortVideoViewModel;

import app.compose3.d3_2;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.ScopedInstanceFactory;

import publish.PublishPostVm;

import search.result.SearchResultTagHolder;

public final class ActionLambda implements sf.a_2 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have their own cases, and any other value falls
     * to the default branch, which expects a PublishPostVm and a callback.
     */
    public final int kind;
    /**
     * Both captured objects are typed Object, and their real types depend on kind; each invoke
     * casts them again, so whoever creates the instance must supply the pairing that case expects.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind sits between the two captured objects in the argument list, so call sites read
     * first, kind, second rather than in field order.
     */
    public ActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // These locals serve single branches: handled is only set by case 3, firstTabSelected only
        // by case 2 and slotMatch only by case 13.
        boolean handled = false;
        q1.k_2 slotMatch = null;
        boolean firstTabSelected = true;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    ((sf.l_2) first).invoke((Post) second);
                    return df.b0_2.a;
                }
            case 1:
                {
                    ef.x_2 emptyMap = ef.x_2.j_2;
                    o1.g_2 itemProvider = (o1.g_2) first;
                    o1.f_2 itemScope = (o1.f_2) second;
                    return new r1_2(itemProvider, emptyMap, itemScope);
                }
            case 2:
                {
                    ProfileQueryVm vm = (ProfileQueryVm) first;
                    vm.setHasResult(false);
                    // firstTabSelected stays true only when the state read through readIntValue is
                    // 0; any other value, such as 1, turns it false before it is handed to the
                    // query coroutine.
                    if (ProfileQueryScreen.ProfileQueryPaddedContent.readIntValue((MutableState) second) != 0) {
                        firstTabSelected = false;
                    }
                    // The query coroutine is started only when checkCanSearch(false) returns
                    // false; when it returns true, this branch only clears the result flag.
                    if (!vm.checkCanSearch(false)) {
                        a7.d_2.H(u0_2.a(vm), null, new UseMoneyQueryCoroutine(firstTabSelected, vm, null), 3);
                    }
                    return df.b0_2.a;
                }
            case 3:
                {
                    f0.l0_2 pagerState = (f0.l0_2) first;
                    // Returns a boxed true only when pagerState.c() holds and the f0.r_2 job has
                    // been handed to a7.d_2.H with the captured scope; otherwise it returns false,
                    // so the caller can tell whether anything was started.
                    if (pagerState.c()) {
                        f0.r_2 job = new f0.r_2(pagerState, null);
                        a7.d_2.H((kotlinx.coroutines.CoroutineScope) second, null, job, 3);
                        handled = true;
                    }
                    return handled;
                }
            case 4:
                // Delegates entirely to ScopedInstanceFactory.a with the captured factory and
                // resolution context, and returns whatever that produces.
                return ScopedInstanceFactory.a((ScopedInstanceFactory) first, (ResolutionContext) second);
            case 5:
                {
                    Log.d("QRCodeScan", "onResume - \u6062\u590dBarcodeView");
                    // The barcode view is resumed only while loginStatus holds null; a non-null
                    // login status, or no view stored in the second state, leaves it untouched.
                    if (((MutableState) ((QrCodeScanViewModel) first).loginStatus).getValue() == null) {
                        com.journeyapps.barcodescanner.a_2 value = (BarcodeView) ((MutableState) second).getValue();
                        if (value != null) {
                            value.f();
                        }
                    }
                    return df.b0_2.a;
                }
            case 6:
                {
                    PinInputViewModel pinInput = (PinInputViewModel) first;
                    // filledCount is the current input position and indexes both digits and the
                    // captured ArrayList, which must therefore have at least as many entries as
                    // positions reached.
                    int intValue = ((Number) ((MutableState) pinInput.filledCount).getValue()).intValue();
                    SnapshotStateList<String> digits = pinInput.digits;
                    // Clear the current digit, or step back and clear the previous one
                    if (((CharSequence) digits.get(intValue)).length() > 0) {
                        digits.set(intValue, "");
                    } else if (intValue > 0) {
                        MutableState<Integer> filledCount = pinInput.filledCount;
                        int previous = intValue - 1;
                        Integer integer = previous;
                        ((MutableState) filledCount).setValue(integer);
                        w1.c0_2.a((w1.c0_2) ((ArrayList) second).get(previous));
                        digits.set(previous, "");
                    }
                    return df.b0_2.a;
                }
            case 7:
                {
                    boolean booleanValue = (Boolean) ((MutableState) ((SearchVm) first).isLoading).getValue();
                    List list = (List) second;
                    // While isLoading is true the list is returned unchanged; otherwise it is
                    // passed through ef.u_2.J0 with 3.
                    return !booleanValue ? ef.u_2.J0(list, 3) : list;
                }
            case 8:
                {
                    SearchResultTagHolder holder = (SearchResultTagHolder) first;
                    SearchTab searchTypeFilter = (SearchTab) second;
                    int ordinal = searchTypeFilter.ordinal();
                    // Only two ordinals trigger loading: 1 loads short video types with the tag
                    // and 2 loads the comic category list. Every other tab, including ordinal 0,
                    // does nothing.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            holder.loadComicCategoryList();
                        }
                    } else {
                        holder.loadShortVideoTypesWithTag();
                    }
                    return df.b0_2.a;
                }
            case 9:
                {
                    long id = ((ComicItem) second).id;
                    // Only the comic's id is used; first must be a Context and second the
                    // ComicItem.
                    NavigationKt.openComicsRead((Context) first, id);
                    return df.b0_2.a;
                }
            case 10:
                {
                    AppInfoData data = (AppInfoData) second;
                    Context context = (Context) first;
                    // The upgrade guide activity receives the app info wrapped in UpgradeArgs with
                    // 14, and navActivity is also given 14 as its last argument.
                    NavActivityKt.navActivity(context, UpgradeApkGuideActivity.class, null, null, new UpgradeArgs(14, data), 14);
                    return df.b0_2.a;
                }
            case 11:
                {
                    // Builds a d3_2 action from the host and input, and wraps it with an empty
                    // tf.z_2 holder in a runtime r_2. It then hands the result to host.e.d under
                    // the "positioner" label and the host.g key.
                    o0.b_2 host = (o0.b_2) first;
                    unnamed.f_2 positionerKey = host.g;
                    q0.e_2 input = (q0.e_2) second;
                    d3_2 positionerAction = new d3_2(host, 6, input);
                    tf.z_2 resultRef = new tf.z_2<>();
                    androidx.compose.runtime.r_2 action = new androidx.compose.runtime.r_2(resultRef, 4, positionerAction);
                    host.e.d("positioner", positionerKey, action);
                    Object result = resultRef.j;
                    // The result is read from the holder only after host.e.d returns. If the
                    // action has not filled it by then, the branch calls tf.j.k with "result" and
                    // throws.
                    if (result == null) {
                        tf.j.k("result");
                        throw null;
                    }
                    return (x1.c_2) result;
                }
            case 12:
                {
                    VipConfigItem item = (VipConfigItem) second;
                    int currentPrice = item.currentPrice;
                    List<PayChannel> payChannels = item.payChannels;
                    // The price and payment channels are copied straight from the VIP item into
                    // PayInfo, which then goes to the captured callback.
                    PayInfo payInfo = new PayInfo(currentPrice, payChannels);
                    ((sf.l_2) first).invoke(payInfo);
                    return df.b0_2.a;
                }
            case 13:
                {
                    // Searches the composition's slot table for the captured object. A match is
                    // either the exact reference (compared with !=, not equals) or an n3_2 whose a
                    // field is that reference.
                    androidx.compose.runtime.s_2 composition = ((q1.g_2) first).j;
                    t3_2 table = composition.c;
                    s3_2 reader = table.f();
                    int group = 0;
                    // Find the group, or the slot within a group, that holds the target value
                    search: {
                        try {
                            int nextGroup;
                            for (; group < table.k; group = nextGroup) {
                                checkSlots: {
                                    // Groups for which reader.l returns true are first checked
                                    // through their node from reader.n. A match records the group
                                    // with a null slot index and ends the whole search.
                                    if (reader.l(group)) {
                                        Object node = reader.n(group);
                                        if (node != second) {
                                            n3_2 holder;
                                            if (node instanceof n3_2) {
                                                holder = (n3_2) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.a : null) != second) {
                                                break checkSlots;
                                            }
                                        }
                                        slotMatch = new q1.k_2(group, null);
                                        break search;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = v3_2.c(groups, group);
                                nextGroup = group + 1;
                                // The slot count is the next group's slot start, read from
                                // groups[nextGroup * 5 + 4] or from reader.e for the last group,
                                // minus this group's start. For example, a start of 9 and a next
                                // entry of 12 gives slots 0, 1 and 2 to check.
                                int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.h(group, slot);
                                    if (value != second) {
                                        n3_2 holder;
                                        if (value instanceof n3_2) {
                                            holder = (n3_2) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    Integer slotIndex = slot;
                                    // A slot match records both group and slot index and leaves
                                    // both loops at once through the labeled break.
                                    slotMatch = new q1.k_2(group, slotIndex);
                                    break search;
                                }
                            }
                            df.b0_2 done = df.b0_2.a;
                        } finally {
                            // The reader is closed in finally, so it is released whether the
                            // search matches, finds nothing or throws; the path reader below is
                            // handled the same way.
                            reader.c();
                        }
                    }
                    List list;
                    // On a match, a fresh reader rebuilds the path to that group and slot through
                    // q1.c_2.c, and the path is combined with composition.i0() through ef.u_2.z0.
                    // With no match the branch uses ef.w_2.j_2, and either list is wrapped in
                    // q1.a_2.
                    if (slotMatch != null) {
                        int matchGroup = slotMatch.a;
                        Integer matchSlot = slotMatch.b;
                        s3_2 pathReader = table.f();
                        ArrayList path;
                        try {
                            path = q1.c_2.c(pathReader, matchGroup, matchSlot);
                        } finally {
                            pathReader.c();
                        }
                        list = ef.u_2.z0(path, composition.i0());
                    } else {
                        list = ef.w_2.j_2;
                    }
                    return new q1.a_2(list);
                }
            case 14:
                ((ShortVideoViewModel) first).loadPreviousPage((VipState) second);
                return df.b0_2.a;
            // Any kind outside 0 to 14 lands here. The tags are cleared before the callback runs,
            // so the callback already sees an empty tag list.
            default:
                {
                    ((PublishPostVm) first).postTags.clear();
                    ((sf.a_2) second).invoke();
                    return df.b0_2.a;
                }
        }
    }
}
