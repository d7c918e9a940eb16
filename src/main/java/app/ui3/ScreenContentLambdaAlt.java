/*
 * Captures the view model, navigation controller, layout values and four callbacks of
 * MutableStateFactory.screenContent. When invoked, it calls that function again with the composer
 * it is given, just as ScreenContentLambda does.
 */
package app.ui3;

import app.callbacks.ScreenNavController;
import app.callbacks.ScreenViewModel;
import app.functional.Lambda1;
import app.functional.Lambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import kotlin.Unit;

public final class ScreenContentLambdaAlt implements Lambda2 {
   public final ScreenViewModel viewModel;
   public final ScreenNavController navController;
   public final androidx.compose.ui.Modifier uiState;
   public final androidx.compose.ui.Alignment modifier;
   public final Lambda1 onBack;
   public final Lambda1 onSelect;
   public final Lambda1 onRefresh;
   public final Lambda1 onDismiss;
   public final int changedFlags;

   public ScreenContentLambdaAlt(ScreenViewModel viewModel, ScreenNavController navController, androidx.compose.ui.Modifier uiState, androidx.compose.ui.Alignment modifier, Lambda1 onBack, Lambda1 onSelect, Lambda1 onRefresh, Lambda1 onDismiss, int changedFlags) {
      this.viewModel = viewModel;
      this.navController = navController;
      this.uiState = uiState;
      this.modifier = modifier;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.onRefresh = onRefresh;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Bit 0 is always set in changedFlags before it goes to e4_2.j, so 4 becomes 5 and 5 stays
      // 5.
      MutableStateFactory.screenContent(this.viewModel, this.navController, this.uiState, this.modifier, this.onBack, this.onSelect, this.onRefresh, this.onDismiss, (Composer)composer, e4_2.j(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
