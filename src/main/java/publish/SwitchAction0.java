/*
 * A zero-argument supplier that, by index, returns a fixed value or performs one side effect.
 * Cases 0 and the default return Unit. Case 3 clears the shared log list, and case 6 refreshes
 * user info. Case 8 returns null, unlike the others.
 */
package publish;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.y0_2;

import com.video.business.shortVideo.ShortViewListType;

import kotlin.Unit;

import app.functional.Lambda0;
import app.search.SearchTab;
import app.util.collections.ArraysKt;
import app.video.state.AppLog;
import app.chat.MainViewModel;

import coroutines.DispatcherProvider;

import defaults.DefaultProvider;

import org.koin.compose.KoinApplicationKt;

import scheduling.IoDispatcher;
import scheduling.SchedulerDispatcher;

import selection.SelectionLocals;

public final class SwitchAction0 implements Lambda0 {
  public final int index;

  public SwitchAction0(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return KoinApplicationKt.a();
      case 2:
        return DefaultProvider.INSTANCE;
      case 3:
        // Clears the static log list, which affects every reader of AppLog.logs.
        AppLog.logs.clear();
        return Unit.INSTANCE;
      case 4:
        return ShortViewListType.Watched.value;
      case 5:
        SearchTab.Companion.getClass();
        // Callers get the six tabs in exactly this order.
        return ArraysKt.listOf(new SearchTab[] {
            SearchTab.LongVideo,
            SearchTab.ShortVideo,
            SearchTab.FunComics,
            SearchTab.Post,
            SearchTab.User,
            SearchTab.Filter});
      case 6:
        MutableState<Boolean> loadingState = MainViewModel.loadingState;
        // The refresh runs through the MainViewModel companion, and Unit is returned at once.
        MainViewModel.Companion.refreshUserInfo();
        return Unit.INSTANCE;
      case 7:
        SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The default dispatcher is only read; the IO dispatcher is what gets returned.
        return IoDispatcher.INSTANCE;
      case 8:
        y0_2 value = SelectionLocals.registrarLocal;
        // Case 8 yields null rather than Unit, so callers of this index must accept a null result.
        return null;
      default:
        return Unit.INSTANCE;
    }
  }
}
