/*
 * A no-argument action with two modes chosen by constructor. The comment mode wraps the
 * two-argument lambda, the child Comment and its MutableState in a kind-2 VideoActionLambda and
 * hands it to the one-argument lambda. The hot-search mode searches for the tapped item's term,
 * opens the search result screen and then resets the view model's search text.
 */
package app.comment;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.nav.NavigationKt;
import app.video.detail.VideoActionLambda;
import com.video.bean.Comment;
import com.video.bean.SearchHotSearchItem;
import df.b0_2;
import search.result.SearchResultVm;
import app.functional.a_2;
import app.functional.l_2;
import app.functional.p_2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SearchHotAction implements a_2 {
    public final int kind;
    public final Object viewModel;
    public final Object item;
    public final MutableState state;
    public final Object context;

    /**
     * In this mode the fields don't match their names: viewModel holds the one-argument lambda,
     * item the two-argument lambda and context the Comment.
     */
    public SearchHotAction(l_2 lambda1, p_2 lambda2, Comment comment, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = lambda1;
        this.item = lambda2;
        this.context = comment;
        this.state = mutableState;
    }

    public SearchHotAction(SearchResultVm searchResultVm, SearchHotSearchItem searchHotSearchItem, MutableState mutableState, Context context) {
        kind = 1;
        viewModel = searchResultVm;
        item = searchHotSearchItem;
        state = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Comment childComment = (Comment) context;
                MutableState state = this.state;
                final p_2 lambda2 = (p_2) item;
                final l_2 lambda1 = (l_2) viewModel;
                final VideoActionLambda vod = new VideoActionLambda(lambda2, childComment, state, 2);
                lambda1.invoke(vod);
                return b0_2.a;
            default:
                SearchHotSearchItem hotSearch = (SearchHotSearchItem)item;
                String str = hotSearch.c;
                SearchResultVm vm = (SearchResultVm)viewModel;
                // The search runs before navigation, and openSearchResult gets the number read
                // from state afterwards, so state must hold a Number by then; false is always
                // passed as the third argument.
                vm.search(this.state, str);
                NavigationKt.openSearchResult((Context)context, ((Number)this.state.getValue()).intValue(), false, hotSearch.c);
                ((MutableState)vm.searchState).setValue(new e0_2("", 0L, 6));
                return b0_2.a;
        }
    }
}
