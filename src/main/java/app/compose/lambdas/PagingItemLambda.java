/*
 * Gathers many unrelated two-argument callbacks behind one class, each chosen by kind. They build
 * list item keys, render placeholder and member-button composables, fill paging lists, join
 * coroutine context elements into text, create a SearchVm for a Koin scope, open a video detail
 * page, read a restorable value, and turn a Shadow or a ranged value into a list for state saving.
 * The two arguments mean different things per kind, so the creator must pair kind with matching
 * inputs, or a ClassCastException surfaces at call time. The only state it holds is kind.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;

import app.adapters.ListItemLabelProvider;
import app.adapters.RechargeHistoryItems;
import agent.AgentInfoItemContent;
import agent.AgentRecordSlots;
import agent.IndexedItemInvoker;
import agent.ListItemTypeLookup;
import app.util.collections.ArraysKt;
import common.PlaceholderViewKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import ai.syreno.MellaZoTemplateItems;
import app.functional.Lambda2;
import geometry.OffsetValue;
import holders.RestorableState;
import kotlin.jvm.internal.Intrinsics;
import lazylist.ListScope;
import app.video.detail.OpenMemberButtonKt;
import app.nav.NavigationKt;
import saveable.SaveScope;
import saving.StateSaver;
import app.search.SearchVm;
import textsave.RangeSavers;
import textsave.RangeValue;
import textsave.RangedValue;
import textsave.Savers;

import com.video.bean.ProfileQueryRecord;
import com.video.bean.Video;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.List;

public final class PagingItemLambda implements Lambda2 {

    /**
     * 0 builds keys, 1 renders the member button, 2 fills the recharge history list, 3 joins
     * context elements, 4 renders the placeholder, 5 creates a SearchVm, 6 opens video detail, 7
     * fills the template list, 8 reads a restorable value, 9 saves a Shadow, 10 saves a ranged
     * value, and any other value fills the agent list.
     */
    public final int kind;

    public PagingItemLambda(int kind) {
        this.kind = kind;
    }

    public PagingItemLambda(int changed, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                // The key joins position and record id. For example, position 3 and id 42 give
                // normal_3_42, so records sharing an id at different positions still get distinct
                // keys.
                int position = ((Integer) firstArg).intValue();
                ProfileQueryRecord profileQueryRecord = (ProfileQueryRecord) secondArg;
                Intrinsics.checkNotNullArgument("item", profileQueryRecord);
                return "normal_" + position + "_" + profileQueryRecord.id;
            case 1:
                ((Integer) secondArg).intValue();
                // The composer comes first and the Integer flags second, and the flags sent on are
                // fixed at updateChangedFlags(7).
                OpenMemberButtonKt.openMemberButton((Composer) firstArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ListScope historyScope = (ListScope) firstArg;
                List historyList = (List) secondArg;
                int historyCount = androidx.compose.ui.graphics.colorspace.a_2.d(historyScope, "$this$DefaultBasePagingListView", historyList, "it");
                // The same list backs both the ListItemLabelProvider built with 0 and the
                // RechargeHistoryItems content, so both index into one source.
                ListScope.itemsDefault(historyScope, historyCount, new ListItemLabelProvider(0, historyList), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1586620831, true, new RechargeHistoryItems(historyList)), 12);
                return Unit.INSTANCE;
            case 3:
                CoroutineContext.Element element = (CoroutineContext.Element) secondArg;
                String acc = (String) firstArg;
                Intrinsics.checkNotNullArgument("acc", acc);
                Intrinsics.checkNotNullArgument("element", element);
                // Fold step: the first element starts the string with no separator, and later ones
                // follow a comma and a space. For example, acc A plus element B gives A, B.
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 4:
                ((Integer) secondArg).intValue();
                PlaceholderViewKt.PlaceholderView((Composer) firstArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Scope koinScope = (Scope) firstArg;
                ParametersHolder parametersHolder = (ParametersHolder) secondArg;
                Intrinsics.checkNotNullArgument("$this$scoped", koinScope);
                Intrinsics.checkNotNullArgument("it", parametersHolder);
                // The scope and parameters are only null-checked, and each call returns a new
                // SearchVm.
                return new SearchVm();
            case 6:
                Video video = (Video) firstArg;
                Context context = (Context) secondArg;
                Intrinsics.checkNotNullArgument("bean", video);
                Intrinsics.checkNotNullArgument("context", context);
                // Only the bean's videoId is used to open the detail page.
                NavigationKt.openVideoDetail(context, video.videoId);
                return Unit.INSTANCE;
            case 7:
                ListScope templateScope = (ListScope) firstArg;
                List templateList = (List) secondArg;
                int templateCount = androidx.compose.ui.graphics.colorspace.a_2.d(templateScope, "$this$DefaultBasePagingListView", templateList, "items");
                // Same shape as kind 2, but ListItemLabelProvider is built with 2 and rows render
                // through MellaZoTemplateItems over the same list.
                ListScope.itemsDefault(templateScope, templateCount, new ListItemLabelProvider(2, templateList), null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1356728433, true, new MellaZoTemplateItems(templateList)), 12);
                return Unit.INSTANCE;
            case 8:
                // Returns whatever the RestorableState's valueRef currently holds.
                return ((RestorableState) secondArg).valueRef.get();
            case 9:
                // Saves a Shadow as a three-item list, in this order: the saved color, the saved
                // offset, then the raw blur radius.
                Object[] shadowValues = new Object[3];
                SaveScope shadowScope = (SaveScope) firstArg;
                Shadow shadow = (Shadow) secondArg;
                shadowValues[0] = Savers.save(Color.box_impl(shadow.getColor_0d7_KjU()), Savers.colorSaver, shadowScope);
                // The packed offset long is boxed in OffsetValue so offsetSaver can save it.
                long offset = shadow.getOffset_F1C5BW0();
                shadowValues[1] = Savers.save(new OffsetValue(offset), Savers.offsetSaver, shadowScope);
                shadowValues[2] = shadow.getBlurRadius();
                return ArraysKt.listOf(shadowValues);
            case 10:
                Object[] rangeValues = new Object[2];
                SaveScope rangeScope = (SaveScope) firstArg;
                RangedValue rangedValue = (RangedValue) secondArg;
                // Saves a RangedValue as a two-item list: the raw value first, then its range
                // saved through rangeSaver.
                rangeValues[0] = rangedValue.value;
                // Reading the field makes sure the saver holder is initialized.
                StateSaver baseSaver = Savers.baseSaver;
                rangeValues[1] = Savers.save(new RangeValue(rangedValue.range), RangeSavers.rangeSaver, rangeScope);
                return ArraysKt.listOf(rangeValues);
            default:
                ListScope agentScope = (ListScope) firstArg;
                List agentList = (List) secondArg;
                Intrinsics.checkNotNullArgument("$this$DefaultBasePagingListView", agentScope);
                Intrinsics.checkNotNullArgument("list", agentList);
                // Adds one leading item with the empty-content slot before the list rows, so an
                // empty agentList still yields that leading item.
                ListScope.itemDefault(agentScope, null, null, AgentRecordSlots.emptyItemContent, 7);
                androidx.compose.runtime.j keySelector = new androidx.compose.runtime.j(10);
                int size = agentList.size();
                // The row count is the list size, read once here. IndexedItemInvoker,
                // ListItemTypeLookup and AgentInfoItemContent each wrap the same list.
                agentScope.items(size, new IndexedItemInvoker(keySelector, agentList), new ListItemTypeLookup(agentList), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new AgentInfoItemContent(agentList)));
                return Unit.INSTANCE;
        }
    }
}
