/*
 * Packs many small UI actions into one Lambda0 type. Each instance stores a kind number and up to
 * two captured objects, and invoke switches on kind, casts those objects and runs the matching
 * action. Most kinds return UnitValue.INSTANCE, but several return a result: kind 5 returns a new
 * ItemProvider, kind 7 a map from alternative names to element indices, kind 8 a Boolean, and kind
 * 9 whatever SingleInstanceFactory.a returns. Several kinds only start coroutine jobs through
 * CoroutineLauncher and return at once, so their effects come later. The objects given to the
 * constructor must have the types that the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package app.postdetail;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.u0_2;

import bridge.LaunchBlock;

import checks.Checks;

import collections.EmptyMaps;
import collections.MapUtils;
import app.util.collections.TagUtils;

import com.video.bean.RalvaToItem;
import com.video.bean.MemberBenefit;
import com.video.bean.Post;
import com.video.bean.PostTag;
import com.video.bean.ReChargeHistory;
import com.video.bean.VipPerk;
import com.video.business.discovery.norveVo.beans.ComicsDetail;
import com.video.business.discovery.profileQuery.ProfileQueryVm;
import com.video.business.shortVideo.ShortVideoViewModel;

import app.comics.detail.ComicsDetailVm;

import app.comics.coroutines.ToggleFavouriteCoroutine;

import controller.ConfirmTask;
import controller.Controller;
import controller.RequestTask;

import core.UnitValue;

import descriptors.Descriptor;
import descriptors.DescriptorKind;

import app.functional.Lambda0;
import app.functional.Lambda1;

import game.ui.GameViewKt;

import input.SearchState;

import json.AlternativeNames;
import json.JsonFormat;
import json.JsonSettings;

import jsonnames.NamingChecks;

import a7.CoroutineLauncher;
import lazylist.ItemProvider;
import lazylist.ListContent;
import lazylist.ListState;

import app.nav.NavigationKt;

import pager.PagerModel;
import pager.PagerScrollJob;

import app.player.VipState;

import postcompose.PublishEffects;

import publish.PublishPostVm;

import ranges.IndexRange;

import scopes.ClosableScope;

import app.search.SearchTab;

import search.result.SearchResultTagHolder;

import app.settings.LocalUserInfo;

import suspend.SuspendBlock;

import tasks.StartMode;
import tasks.TaskScope;

import textmenu.ContextMenuEntry;
import textmenu.ContextMenuEvent;

import app.crypto.CommonUtils;
import app.crypto.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.SingleInstanceFactory;

public final class ActionWrapper implements Lambda0 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own cases, and any other value falls
     * to the default case, which toggles a post tag.
     */
    public final int kind;
    /**
     * Its type depends on kind. It is a Lambda1 for kinds 0, 6 and 11, a Controller for kinds 3
     * and 4, a Descriptor for kind 7 and a TaskScope for kind 18.
     */
    public final Object first;
    /**
     * Its type also depends on kind. It is a JsonFormat for kind 7, a TaskScope for kinds 8 and
     * 10, and a SuspendBlock for kind 18.
     */
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order.
     */
    public ActionWrapper(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-18 action. The block is cast to SuspendBlock here, so a Lambda1 that is not
     * also a SuspendBlock fails at construction rather than at invoke.
     */
    public ActionWrapper(TaskScope scope, Lambda1 block) {
        this.kind = 18;
        this.first = scope;
        this.second = (SuspendBlock) block;
    }

    @Override // app.functional.Lambda0
    public final Object invoke() {
        // Only kind 8 sets this, and it stays false when the pager cannot scroll.
        boolean launched = false;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                ((Lambda1) first).invoke((Post) second);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Hands the order number of the recharge entry, together with the context in
                // first, to CommonUtils.copyText.
                String orderNo = ((ReChargeHistory) second).orderNo;
                CommonUtils.copyText((Context) first, orderNo);
                return UnitValue.INSTANCE;
            }
            case 2:
                ((ProfileQueryVm) first).setHasResult(false);
                NavigationKt.openRecharge((Context) second);
                return UnitValue.INSTANCE;
            case 3: {
                Controller controller = (Controller) first;
                // When the controller's confirm state reads true, a ConfirmTask is launched in the
                // controller's scope. Otherwise the fallback Lambda0 in second runs directly and
                // synchronously.
                if ((Boolean) ((MutableState) controller.confirmState).getValue()) {
                    ConfirmTask task = new ConfirmTask(controller, null);
                    CoroutineLauncher.launch(controller.scope, null, task, 3);
                } else {
                    ((Lambda0) second).invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                // A RequestTask is launched only while the boolean state in second reads false.
                // When it reads true the call does nothing.
                if (!GameViewKt.getBoolValue((MutableState) second)) {
                    Controller controller2 = (Controller) first;
                    // getClass throws NullPointerException here if the controller is null, before
                    // any task is built.
                    controller2.getClass();
                    RequestTask task2 = new RequestTask(controller2, null);
                    CoroutineLauncher.launch(controller2.scope, null, task2, 3);
                }
                return UnitValue.INSTANCE;
            case 5: {
                // Takes a snapshot of the current list content and the visible index range, then
                // builds the key-to-index map and the item provider from that snapshot. Each call
                // returns a new provider.
                ListContent content = (ListContent) ((s0_2) first).getValue();
                ListState listState = (ListState) second;
                IndexRange range = (IndexRange) listState.position.rangeState.getValue();
                w1_2 keyIndexMap = new w1_2(range, content);
                return new ItemProvider(listState, content, keyIndexMap);
            }
            case 6: {
                ((Lambda1) first).invoke((String) second);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Collects the alternative names of every element and rejects duplicates.
                Map map = new LinkedHashMap<>();
                JsonFormat format = (JsonFormat) second;
                JsonSettings settings = format.settings;
                Descriptor descriptor = (Descriptor) first;
                // NamingChecks.validate runs before the scan, so its failures are thrown before
                // any duplicate-name check here.
                NamingChecks.validate(descriptor, format);
                int count = descriptor.elementCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Elements for which singleOrNull yields null are skipped and add nothing to
                    // the map.
                    AlternativeNames alternativeNames = (AlternativeNames) TagUtils.singleOrNull(arrayList);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str : names) {
                                // The error message labels the element "enum value" when the
                                // descriptor kind equals DescriptorKind.Enum, and "property"
                                // otherwise.
                                String str2 = Checks.equal(descriptor.kind(), DescriptorKind.Enum.INSTANCE) ? "enum value" : "property";
                                // A name that is already mapped throws JsonException naming both
                                // elements. For example, if element 0 lists "id" and element 2
                                // also lists "id", the message cites element 2 and then element 0,
                                // whose index is read back from the map. A name repeated within
                                // one element also throws, and then the same element appears on
                                // both sides.
                                if (map.containsKey(str)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(str);
                                    sb.append("' for ");
                                    sb.append(str2);
                                    sb.append(" ");
                                    sb.append(descriptor.elementName(i));
                                    sb.append(" is already one of the names for ");
                                    sb.append(str2);
                                    sb.append(" ");
                                    sb.append(descriptor.elementName(((Number) MapUtils.getValue(str, map)).intValue()));
                                    sb.append(" in ");
                                    sb.append(descriptor);
                                    String message = sb.toString();
                                    Checks.notNull("message", message);
                                    throw new JsonException(message);
                                }
                                // Records which element index owns each name. The check above runs
                                // first, so an existing entry is never overwritten.
                                map.put(str, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // An empty result returns the shared EmptyMaps.EMPTY instead of the new map.
                return map.isEmpty() ? EmptyMaps.EMPTY : map;
            }
            case 8: {
                PagerModel pagerModel = (PagerModel) first;
                // The scroll job is launched in the TaskScope from second only when canScroll is
                // true. The returned Boolean reports whether that happened.
                if (pagerModel.canScroll()) {
                    PagerScrollJob pagerScrollJob = new PagerScrollJob(pagerModel, null);
                    CoroutineLauncher.launch((TaskScope) second, null, pagerScrollJob, 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            }
            case 9:
                return SingleInstanceFactory.a((SingleInstanceFactory) first, (ResolutionContext) second);
            case 10: {
                PublishPostVm publishPostVm = (PublishPostVm) first;
                MutableState<Uri> videoUri = publishPostVm.videoUri;
                // The upload starts only when a video URI is set and the saving flag is true. The
                // URI is read and the state cleared before launching, and saving is reset right
                // after the launch, not when the job finishes. A second invoke in the same state
                // therefore does nothing.
                if (((MutableState) videoUri).getValue() != null) {
                    MutableState<Boolean> saving = (MutableState) publishPostVm.saving;
                    if (saving.getValue().booleanValue()) {
                        MutableState uriState = (MutableState) videoUri;
                        Uri uri = (Uri) uriState.getValue();
                        uriState.setValue(null);
                        PublishEffects.UploadVideoJob uploadVideoJob = new PublishEffects.UploadVideoJob(publishPostVm, uri, null);
                        CoroutineLauncher.launch((TaskScope) second, null, uploadVideoJob, 3);
                        saving.setValue(Boolean.FALSE);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                LocalUserInfo.INSTANCE.getClass();
                VipPerk vipPerk = LocalUserInfo.getUser().vipPerk;
                MemberBenefit memberBenefit;
                // Submits the text only when the local user has a VIP perk whose benefit exists
                // and is enabled. A null perk, a null benefit or a disabled benefit shows a toast
                // instead and leaves the input untouched.
                if (vipPerk != null && (memberBenefit = vipPerk.benefit) != null && memberBenefit.enabled) {
                    MutableState inputState = (MutableState) second;
                    // The current input text goes to the callback in first before the input state
                    // is reset to an empty SearchState.
                    String text = ((SearchState) inputState.getValue()).content.text;
                    ((Lambda1) first).invoke(text);
                    inputState.setValue(new SearchState("", 0L, 6));
                } else {
                    ToastUtil.show(ToastUtil.INSTANCE, "开通会员才可能评论哦~");
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                SearchResultTagHolder searchResultTagHolder = (SearchResultTagHolder) first;
                searchResultTagHolder.getClass();
                SearchTab searchTab = (SearchTab) second;
                Checks.notNull("searchTypeFilter", searchTab);
                // Ordinal 1 loads the primary tags and ordinal 2 the secondary ones. Every other
                // tab does nothing.
                int ordinal = searchTab.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        searchResultTagHolder.loadSecondary();
                    }
                } else {
                    searchResultTagHolder.loadPrimary();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ((ContextMenuEntry) first).onClick.invoke((ContextMenuEvent) second);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ComicsDetailVm comicsDetailVm = (ComicsDetailVm) first;
                ComicsDetail comicsDetail = comicsDetailVm.detail;
                long id = comicsDetail.id;
                // Requests the opposite of the current favourite flag. The detail, its id and the
                // context go to a coroutine started in the scope obtained from the view model.
                boolean favourite = !comicsDetail.isFavorite();
                ClosableScope scope = u0_2.a(comicsDetailVm);
                Context context = (Context) second;
                Checks.notNull("context", context);
                CoroutineLauncher.launch(scope, null, new ToggleFavouriteCoroutine(comicsDetail, id, favourite, false, context, null), 3);
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Copies the text of the SearchState held in second into the string state held in
                // first.
                String text = ((SearchState) ((MutableState) second).getValue()).content.text;
                ((MutableState) first).setValue(text);
                return UnitValue.INSTANCE;
            }
            case 16: {
                VipState vipState = (VipState) second;
                // Calls loadVideoPage on the short-video view model, passing the VIP state
                // captured in second.
                ShortVideoViewModel.loadVideoPage((ShortVideoViewModel) first, 0, false, vipState, null, 47);
                return UnitValue.INSTANCE;
            }
            case 17: {
                String resultUrl = ((RalvaToItem) second).resultUrl;
                // Opens the image preview for the item's result URL, using the context in first.
                NavigationKt.openImagePreview((Context) first, resultUrl);
                return UnitValue.INSTANCE;
            }
            case 18: {
                StartMode startMode = StartMode.DEFAULT;
                SuspendBlock block = (SuspendBlock) second;
                // Wraps the suspend block in a LaunchBlock and launches it in the scope in first.
                // This is the only case that passes 1 rather than 3 as the last launch argument.
                LaunchBlock launchBlock = new LaunchBlock((Lambda1) block, null);
                CoroutineLauncher.launch((TaskScope) first, null, launchBlock, 1);
                return UnitValue.INSTANCE;
            }
            default: {
                // Toggles membership: a tag already in the post's tag list is removed, otherwise
                // it is appended. Two invokes with the same tag therefore restore the list.
                SnapshotStateList snapshotStateList = ((PublishPostVm) first).postTags;
                PostTag postTag = (PostTag) second;
                if (snapshotStateList.contains(postTag)) {
                    snapshotStateList.remove(postTag);
                } else {
                    snapshotStateList.add(postTag);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
