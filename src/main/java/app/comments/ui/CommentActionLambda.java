/*
 * Implements one Lambda1 whose behaviour is picked by classId, with up to four captured objects
 * whose meaning depends on that id. Id 0 starts a reply to a comment. Id 1 sets a flag and
 * navigates to a screen. Id 2 runs a video search and opens its result page. Id 3, and any other
 * id through default, selects a withdraw amount tab and fills the input with that amount. Each
 * branch casts its argument and owners to the types it needs, so an owner of the wrong type fails
 * with ClassCastException at invoke time.
 */
package app.comments.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.u0_2;
import androidx.media3.common.z0_2;

import a7.CoroutineLauncher;

import app.callbacks.ComposeScreens;
import app.callbacks.NavBackStackEntry;
import app.crypto.Result;
import app.functional.Lambda1;
import app.nav.NavigationKt;
import app.search.AddSearchHistoryJob;
import app.search.SearchVm;
import app.util.collections.PlayerDefaults;
import app.withdraw.AgentWithdrawVm;

import com.video.bean.AppUser;
import com.video.bean.Comment;
import com.video.bean.WithdrawGoldItem;

import d5.Navigator;

import kotlin.Unit;

import java.util.List;

import search.result.SearchResultVm;

import tf.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;

import u2.AnnotatedText;

import z2.TextWithAt;

public final class CommentActionLambda implements Lambda1 {
    /**
     * Chooses the switch branch in invoke; the two typed constructors fix it at 2 and 3, while the
     * generic constructor takes it from the caller.
     */
    public final int classId;
    /**
     * owner through owner4 hold the captured objects, and their types are set per branch: owner is
     * a MutableState in ids 0, 2 and 3 but a BooleanHolder in id 1.
     */
    public final Object owner;
    public final Object owner2;
    public final Object owner3;
    public final Object owner4;

    public CommentActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.owner = obj;
        this.owner2 = obj2;
        this.owner3 = obj3;
        this.owner4 = obj4;
    }

    @Override // app.functional.Lambda1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Comment comment = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment, "comment");
                // Clears the input by writing an empty TextWithAt into the first state before the
                // reply target is set.
                TextWithAt textWithAt = new TextWithAt("", 0L, 6);
                ((MutableState) this.owner).setValue(textWithAt);
                AppUser appUser = comment.user;
                // A comment without a user still gets a label: the nickname falls back to the
                // empty string, and the reply prefix and nickname go through z0_2.e into the
                // second state.
                String str = z0_2.e("回复 ", appUser != null ? appUser.nickname : "");
                ((MutableState) this.owner2).setValue(str);
                ((MutableState) this.owner3).setValue(comment);
                ((Lambda1) this.owner4).invoke(comment);
                // Before returning, the comment is stored as the reply target and then handed to
                // the owner4 callback.
                return Unit.INSTANCE;
            case 1:
                ComposeScreens it = (ComposeScreens) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((BooleanHolder) this.owner).element = true;
                ((Navigator) this.owner2).navigate((NavBackStackEntry) this.owner3, (Bundle) this.owner4, it, PlayerDefaults.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                TextWithAt searchText = (TextWithAt) obj;
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                AnnotatedText annotatedText = searchText.annotatedText;
                int length = annotatedText.text.length();
                String str2 = annotatedText.text;
                SearchResultVm searchResultVm = (SearchResultVm) this.owner2;
                Context context = (Context) this.owner3;
                MutableState mutableState = (MutableState) this.owner;
                // A non-empty query searches, opens the result page with false, records the text
                // in search history through a coroutine in the SearchVm scope, and then clears
                // searchState. An empty query only searches and opens the page with true, leaving
                // history and searchState untouched.
                if (length > 0) {
                    // The tab index is read from the first state on each call, so both calls use
                    // the current tab.
                    searchResultVm.searchVideo(((Number) mutableState.getValue()).intValue(), str2);
                    NavigationKt.openSearchResult(context, ((Number) mutableState.getValue()).intValue(), false, str2);
                    SearchVm searchVm = (SearchVm) this.owner4;
                    searchVm.getClass();
                    if (str2.length() != 0) {
                        CoroutineLauncher.launch(u0_2.a(searchVm), null, new AddSearchHistoryJob(str2, searchVm, null), 3);
                    }
                    MutableState<TextWithAt> mutableState2 = searchResultVm.searchState;
                    TextWithAt textWithAt2 = new TextWithAt("", 0L, 6);
                    ((MutableState) mutableState2).setValue(textWithAt2);
                } else {
                    searchResultVm.searchVideo(((Number) mutableState.getValue()).intValue(), str2);
                    NavigationKt.openSearchResult(context, ((Number) mutableState.getValue()).intValue(), true, str2);
                }
                return Unit.INSTANCE;
            default:
                Integer it2 = (Integer) obj;
                int intValue2 = it2.intValue();
                ((MutableState) ((AgentWithdrawVm) this.owner3).tabIndex).setValue(it2);
                Result result = (Result) this.owner4;
                // The amount is filled in only when the list has loaded; the index must lie within
                // the list or get throws IndexOutOfBoundsException.
                if (result instanceof Result.Success) {
                    String valueOf = String.valueOf(((WithdrawGoldItem) ((List) ((Result.Success) result).data).get(intValue2)).amount);
                    // Wraps the amount's decimal text (amount 50 gives "50") in a TextWithAt whose
                    // second argument is built from the text length passed twice.
                    TextWithAt textWithAt3 = new TextWithAt(valueOf, io.sentry.config.b_2.f(valueOf.length(), valueOf.length()), 4);
                    MutableState mutableState3 = (MutableState) this.owner;
                    mutableState3.setValue(textWithAt3);
                    // Reads the text back from the state just written and copies it into the
                    // plain-string state, so the two stay in step.
                    String str3 = ((TextWithAt) mutableState3.getValue()).annotatedText.text;
                    ((MutableState) this.owner2).setValue(str3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId at 2; the search result VM goes in owner2 and the tab index state in owner,
     * matching the casts in that branch.
     */
    public CommentActionLambda(SearchResultVm searchResultVm, MutableState tabIndexState, Context context, SearchVm searchVm) {
        this.classId = 2;
        this.owner2 = searchResultVm;
        this.owner = tabIndexState;
        this.owner3 = context;
        this.owner4 = searchVm;
    }

    /**
     * Fixes classId at 3, which falls to the default branch; owner3 holds the view model and
     * owner4 the loaded amount list.
     */
    public CommentActionLambda(AgentWithdrawVm agentWithdrawVm, Result result, MutableState inputState, MutableState textState) {
        this.classId = 3;
        this.owner3 = agentWithdrawVm;
        this.owner4 = result;
        this.owner = inputState;
        this.owner2 = textState;
    }
}
