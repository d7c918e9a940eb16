/*
 * No-argument callback whose four untyped fields mean different things per kind; two constructors
 * fix kind to 3 and 2. Kind 0 checks a withdrawal against the balance and the fields the chosen
 * payment method needs. It shows a toast and stops at the first problem, and otherwise sets a wait
 * message and launches WithdrawApplyFetch in the view model scope. Kind 1 runs a callback, hands
 * an AdvertiseJumpBean to AdvertiseJumpHelper and runs a second callback. Kind 2 uses the stored
 * user amount and an entered name to decide which flag to raise, loading through VipNameLoader
 * when needed. The default clears a flag and runs the search side effects.
 */
package withdraw;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import advertise.AdvertiseJumpHelper;

import a7.CoroutineLauncher;
import app.crypto.Result;
import app.crypto.ToastUtil;
import app.discovery.VipNameLoader;
import app.functional.Lambda0;
import app.sollarel.SollaRelVM;
import app.search.SearchVm;
import app.search.state.SearchState;
import app.settings.LocalUserInfo;
import app.util.NumberValidator;
import app.util.StringParser;
import app.vip2.OpenMemberCenterVm;

import com.video.bean.GameUserInfo;
import com.video.business.advertise.AdvertiseJumpBean;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import search.result.SearchResultScreenKt;
import search.result.SearchResultTagHolder;
import search.result.SearchResultVm;

public final class WithdrawSubmitHandler implements Lambda0 {
    /**
     * General constructor; each branch of invoke casts the fields to its own types.
     */
    public WithdrawSubmitHandler(Object scope, Object itemInfo, Object viewModel, Object local, int kind) {
        this.kind = kind;
        scope_ = scope;
        itemInfo_ = itemInfo;
        viewModel_ = viewModel;
        local_ = local;
    }

    /**
     * Arguments land out of order: focused goes to viewModel_, vm to scope_, tagHolder to
     * itemInfo_ and config to local_, as the default branch reads them.
     */
    public WithdrawSubmitHandler(MutableState<Boolean> focused, SearchResultVm vm, SearchResultTagHolder tagHolder, SearchVm config) {
        this.kind = 3;
        viewModel_ = focused;
        scope_ = vm;
        itemInfo_ = tagHolder;
        local_ = config;
    }

    /**
     * ref goes to scope_, scope to itemInfo_, ref1 to local_ and local to viewModel_, matching the
     * casts in kind 2.
     */
    public WithdrawSubmitHandler(ObjectRef ref, CoroutineScope scope, ObjectRef ref1, MutableState local) {
        this.kind = 2;
        scope_ = ref;
        itemInfo_ = scope;
        local_ = ref1;
        viewModel_ = local;
    }

    public final Object scope_;
    public final Object itemInfo_;
    public final Object viewModel_;
    public final Object local_;
    public final int kind;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Result result = (Result) this.scope_;
                // A non-Success result gives a balance of "0.00", so every amount fails the check
                // below; formatCoin text that parseDouble cannot read throws
                // NumberFormatException.
                String maxWithdrawAmount = result instanceof Result.Success ? ((GameUserInfo)((Result.Success) result).data).formatCoin() : "0.00";
                double maxWithdrawAmount_ = Double.parseDouble(maxWithdrawAmount);
                String withdrawMoney = (String) ((MutableState) this.viewModel_).getValue();
                GameWithdrawVm gameWithdrawVm = (GameWithdrawVm) this.itemInfo_;
                SollaRelVM local = (SollaRelVM) this.local_;
                WithdrawFormState localState = gameWithdrawVm.loader;
                SearchState name = (SearchState) ((MutableState) localState.primaryText).getValue();
                SearchState accountInput = (SearchState) ((MutableState) localState.secondaryText).getValue();
                int paymentMethod = ((Number) ((MutableState) localState.selectedIndex).getValue()).intValue();
                SearchState bankAccount = (SearchState) ((MutableState) localState.tertiaryText).getValue();
                SearchState bankName = (SearchState) ((MutableState) localState.quaternaryText).getValue();
                Double MIN_WITHDRAW_AMOUNT = StringParser.parseDoubleOrNull(withdrawMoney);
                // An empty or unparsable amount becomes 0.0 and is rejected.
                double MIN = (MIN_WITHDRAW_AMOUNT != null?MIN_WITHDRAW_AMOUNT:0.0);
                // The amount plus 1 percent must not exceed the balance, e.g. with 100.00, an
                // entry of 99 needs 99.99 and passes, while 99.1 needs 100.091 and fails.
                if (MIN <= 0.0 || MIN * 1.01 > maxWithdrawAmount_) {
                    ToastUtil.showDefault(ToastUtil.instance, "可提现金额不足");
                } else {
                    // Method 1 needs account and name; each check returns at once, so only one
                    // toast appears.
                    if (((Number) ((MutableState) localState.selectedIndex).getValue()).intValue() == 1) {
                        SearchState searchState = accountInput;
                        CharSequence accountText = searchState.content.text;
                        if (accountText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入支付宝账号");
                            return Unit.INSTANCE;
                        }
                        SearchState searchState2 = name;
                        CharSequence nameText = searchState2.content.text;
                        if (nameText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入姓名");
                            return Unit.INSTANCE;
                        }
                    }
                    // Method 4 checks card number, holder name, bank name and branch in that
                    // order; the card number comes from accountInput and the branch from
                    // bankAccount.
                    if (((Number) ((MutableState) localState.selectedIndex).getValue()).intValue() == 4) {
                        SearchState searchState3 = accountInput;
                        CharSequence cardText = searchState3.content.text;
                        if (cardText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入银行卡号");
                            return Unit.INSTANCE;
                        }
                        SearchState searchState4 = name;
                        CharSequence holderText = searchState4.content.text;
                        if (holderText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入姓名");
                            return Unit.INSTANCE;
                        }
                        SearchState searchState5 = bankName;
                        CharSequence bankNameText = searchState5.content.text;
                        if (bankNameText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入银行名称");
                            return Unit.INSTANCE;
                        }
                        SearchState searchState6 = bankAccount;
                        CharSequence branchText = searchState6.content.text;
                        if (branchText.length() == 0) {
                            ToastUtil.showDefault(ToastUtil.instance, "请输入开户行");
                            return Unit.INSTANCE;
                        }
                    }
                    // With method 0 nothing is submitted and no toast is shown.
                    if (paymentMethod != 0) {
                        ((MutableState) gameWithdrawVm.message).setValue("请稍后");
                        // WithdrawApplyFetch receives the raw amount string, not the parsed
                        // number.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(gameWithdrawVm), null,
                                new WithdrawApplyFetch(name, accountInput, paymentMethod, withdrawMoney, bankAccount, bankName, gameWithdrawVm, local, null),
                                3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Lambda0)this.scope_).invoke();
                // The callback in scope_ runs before the jump and the one in local_ after it.
                AdvertiseJumpHelper.handleJump((Context)this.itemInfo_, ((AdvertiseJumpBean)this.viewModel_));
                ((Lambda0)this.local_).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // set the flag directly when the user's amount reaches 3, otherwise check the entered name first
                String usdtAmount = LocalUserInfo.getUser().amount;
                Float usdt;
                try {
                    // The amount is parsed only when NumberValidator matches it; a mismatch or
                    // parse failure counts as 0, e.g. "2.5" gives 2.5, which is below 3.
                    if (NumberValidator.INSTANCE.matches(usdtAmount)) {
                        usdt = Float.parseFloat(usdtAmount);
                    } else {
                        usdt = null;
                    }
                } catch (NumberFormatException e) {
                    usdt = null;
                }
                if ((usdt != null ? usdt.floatValue() : 0.0f)>=3) {
                    ((MutableState)((ObjectRef)this.scope_).element).setValue(true);
                } else {
                    MutableState<String> gotoS1 = (MutableState<String>)this.viewModel_;
                    // With an empty name, VipNameLoader starts only once the configuration result
                    // has finished; before that, this call does nothing.
                    if (gotoS1.getValue().length() == 0) {
                        ObjectRef setScreen = (ObjectRef)this.local_;
                        if (((Result) ((MutableState) OpenMemberCenterVm.configurationsState).getValue()).isFinished()) {
                            CoroutineLauncher.launch((CoroutineScope) this.itemInfo_, null, new VipNameLoader(setScreen, gotoS1, null), 3);
                        }
                    } else {
                        ((MutableState)((ObjectRef)this.local_).element).setValue(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // reset the flag and run the search actions
                ((MutableState) this.viewModel_).setValue(false);
                SearchResultScreenKt.runSearchSideEffects((SearchResultVm)this.scope_, (SearchResultTagHolder)this.itemInfo_, (SearchVm)this.local_);
                return Unit.INSTANCE;
            }
        }
    }
}
