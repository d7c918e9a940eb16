/*
 * Sends a composer call to one of five screen composables, chosen by kind. The two captured
 * objects are cast to that screen's argument types. Two constructors exist because callers supply
 * the object and the action in different orders.
 */
package game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e4_2;

import com.video.bean.AIUserInfo;
import com.video.bean.AppInfoData;

import kotlin.Unit;

import app.actions.PinInputScreenKt;
import app.actions.PinInputViewModel;
import app.functional.Lambda0;
import app.functional.Lambda2;
import app.login.LoginOrRegisterViewModel;
import app.login.LoginScreen;
import ai.center.ui.AiCenterScreen;
import ai.center.ui.AICenterViewModel;
import app.update.UpdateGuideScreen;

public final class ComposableLambda2 implements Lambda2 {
  public final int kind;
  public final Object first; // Lambda0 or AICenterViewModel
  public final Object second; // String, a view model, AIUserInfo or AppInfoData

  /**
   * kind comes from the second int, and the two objects go to first and second in the order given.
   */
  public ComposableLambda2(int param0, int param1, Object param2, Object param3) {
    this.kind = param1;
    this.first = param2;
    this.second = param3;
  }

  /**
   * This form takes the object before the action, so second gets param0 and first gets the action;
   * kind is the last int.
   */
  public ComposableLambda2(Object param0, Lambda0 param1, int param2, int param3) {
    this.kind = param3;
    this.second = param0;
    this.first = param1;
  }

  @Override
  public final Object invoke(Object composerRaw, Object changedRaw) {
    Composer composer = (Composer) composerRaw;
    ((Number) changedRaw).intValue();

    // Cases 0 to 2 and the default treat first as the action and second as the model or data. Case
    // 3 reverses this, reading the view model from first and the user info from second.
    switch (kind) {
      case 0:
        Composer composerImpl = composer;
        // Every case gives e4_2.j the constant 1, whatever changed value the caller supplied.
        int i1 = e4_2.j(1);
        // GameView takes the changed value and composer before the string and action, unlike the
        // other screens, which take them last.
        GameViewKt.GameView(i1, composerImpl, (String) second, (Lambda0) first);
        return Unit.INSTANCE;

      case 1:
        Composer composerImpl1 = composer;
        int i11 = e4_2.j(1);
        LoginScreen.LoginContent(
            (LoginOrRegisterViewModel) second, (Lambda0) first, composerImpl1, i11);
        return Unit.INSTANCE;

      case 2:
        Composer composerImpl2 = composer;
        int i12 = e4_2.j(1);
        PinInputScreenKt.PinDigitInput(
            (PinInputViewModel) second, (Lambda0) first, composerImpl2, i12);
        return Unit.INSTANCE;

      case 3:
        Composer composerImpl3 = composer;
        int i13 = e4_2.j(1);
        AiCenterScreen.AiCenterContent(
            (AICenterViewModel) first, (AIUserInfo) second, composerImpl3, i13);
        return Unit.INSTANCE;

      default:
        Composer composerImpl4 = composer;
        int i14 = e4_2.j(1);
        UpdateGuideScreen.showUpdateGuide(
            (AppInfoData) second, (Lambda0) first, composerImpl4, i14);
        return Unit.INSTANCE;
    }
  }
}
