/*
 * Checks the wallet screen: balances and the ledger under the all, income and expense tabs, paging
 * by ten, the withdrawal fee as an amount is typed, and the response to an expired stored token.
 * The trips made through the base helpers decide the ledger. In these tests each completed trip
 * adds a fee of -1.00. A cash trip adds an offline fare row that includes its tip, plus a reward
 * row when the order carries one. An online trip adds a fare row that also counts toward the
 * available balance.
 */
package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.shuai.anantexi.databinding.FragmentCashWithdrawalBinding;
import com.example.shuai.anantexi.databinding.FragmentWalletBinding;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.fragment.CashWithdrawalFragment;
import com.example.shuai.anantexi.ui.fragment.MyWalletFragment;
import com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel;
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;
import com.example.shuai.anantexi.ui.vm.WalletItemViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends MoneyTestBase {

    /**
     * Title and signed amount of each ledger entry, in list order.
     */
    private static List<String> rows(MyWalletViewModel vm) {
        List<String> out = new ArrayList<>();
        for (WalletItemViewModel item : vm.observableList) out.add(item.walletEntity.getTitle() + " " + item.walletEntity.getMoney());
        return out;
    }

    @Test
    public void walletShowsBalancesAndHistoryUnderEachTab() {
        String token = driver("13611000201");
        // Cash trip with tip 3 and reward 2 gives an offline fare of 12 + 3 = 15.00, a reward of
        // +2.00 and a fee of -1.00.
        trip(token, "{lat:39.9,lng:116.4,destLat:39.91,destLng:116.41,tipAmount:'3',rewardAmount:'2'}", 2);
        // Online trip gives a fare of +12.00 and a fee of -1.00.
        trip(token, "{lat:39.9,lng:116.4,destLat:39.91,destLng:116.41}", 1);
        Activity center = userCenter(token);
        click(center, "我的钱包");
        Activity wallet = open(center);
        MyWalletViewModel vm = ((FragmentWalletBinding) fragmentBinding(wallet)).getViewModel();
        waitFor(() -> vm.observableList.size() == 5);
        settle(100);
        // the fare taken in cash counts in the total only
        List<String> shown = texts(wallet.getWindow().getDecorView());
        // Total 27.00 = 15 + 2 + 12 - 1 - 1; available 12.00 is that total less the cash fare of
        // 15.00.
        assertTrue(shown.toString(), shown.containsAll(List.of("27.00 元", "可用余额12.00元", "平台基础信息费", "-1.00元", "车费", "+12.00元")));
        assertEquals(List.of("平台基础信息费 -1.00元", "车费 +12.00元", "平台基础信息费 -1.00元", "派单奖励金 +2.00元",
                "车费-线下 +15.00元"), rows(vm));

        // Each tab reloads the list filtered by the sign of the amount.
        click(wallet, "收入");
        waitFor(() -> vm.observableList.size() == 3);
        assertEquals(List.of("车费 +12.00元", "派单奖励金 +2.00元", "车费-线下 +15.00元"), rows(vm));
        click(wallet, "支出");
        waitFor(() -> vm.observableList.size() == 2);
        assertEquals(List.of("平台基础信息费 -1.00元", "平台基础信息费 -1.00元"), rows(vm));
        click(wallet, "全部");
        waitFor(() -> vm.observableList.size() == 5);
    }

    @Test
    public void walletPagesByTenAndATabStartsAgainAtPageOne() {
        String token = driver("13611000202");
        // Four cash trips with a reward each give three entries apiece, twelve in all: ten on page
        // one and two on page two.
        for (int i = 0; i < 4; i++) trip(token, "{lat:39.9,lng:116.4,rewardAmount:'1'}", 2);
        Activity center = userCenter(token);
        click(center, "我的钱包");
        Activity wallet = open(center);
        FragmentWalletBinding binding = fragmentBinding(wallet);
        MyWalletViewModel vm = binding.getViewModel();
        waitFor(() -> vm.observableList.size() == 10);
        binding.twinklingRefreshLayout.startLoadMore();
        waitFor(() -> vm.observableList.size() == 12);
        // A load-more past the last entry leaves the count at twelve.
        binding.twinklingRefreshLayout.startLoadMore();
        settle(500);
        assertEquals(12, vm.observableList.size());

        // Switching tabs starts again at page one; the eight income entries fit on a single page.
        click(wallet, "收入");
        waitFor(() -> vm.observableList.size() == 8);
        settle(300);
        assertEquals(8, vm.observableList.size());
        for (String row : rows(vm)) assertTrue(row, row.contains(" +"));
        // Refreshing stays on the income tab and keeps its eight entries.
        binding.twinklingRefreshLayout.startRefresh();
        settle(500);
        assertEquals(8, vm.observableList.size());
    }

    @Test
    public void withdrawalShowsTheFeeClampedBetweenTheRulesMinimumAndMaximum() {
        String token = driver("13611000203");
        // One online trip leaves 12 - 1 = 11.00 available.
        trip(token, "{lat:39.9,lng:116.4}", 1);
        Activity center = userCenter(token);
        click(center, "我的钱包");
        Activity wallet = open(center);
        MyWalletViewModel vm = ((FragmentWalletBinding) fragmentBinding(wallet)).getViewModel();
        waitFor(() -> "可用余额11.00元".equals(vm.availableAmount.get()));
        click(wallet, "提现");
        // The withdraw tap shows this toast and still opens the withdrawal screen.
        assertEquals("请去微信公众号提现", ShadowToast.getTextOfLatestToast());
        Activity cash = open(wallet);
        FragmentCashWithdrawalBinding binding = fragmentBinding(cash);
        CashWithdrawalViewModel cvm = binding.getViewModel();
        // data holds the fee rule from the server; no fee can be computed until it arrives.
        waitFor(() -> cvm.data != null);
        assertTrue(texts(cash.getWindow().getDecorView()).contains("11.00"));
        // rule: 0.6 % of the amount, at least 1.00, at most 25.00
        String[][] cases = {{"100", "1.0"}, {"2000", "12.0"}, {"10000", "25.0"}, {".", "0.00"}, {"", "0.00"}};
        for (String[] c : cases) {
            binding.editText.setText(c[0]);
            settle(50);
            // The typed text serves as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], cvm.shouxuFee.get());
            assertTrue(texts(cash.getWindow().getDecorView()).contains(c[1]));
        }
        tap(cash, "我已阅读并同意提现规则");
        assertTrue(cvm.isChecked.get());
        click(cash, "提交");
        // Submitting with the rules box ticked closes the screen.
        assertTrue(cash.isFinishing());
    }

    @Test
    public void anExpiredTokenSendsTheWalletToLoginAndClosesTheWithdrawal() {
        SPUtils.getInstance().put("TOKEN", "expired");
        // Opens the wallet fragment directly in a container activity with an invalid token,
        // skipping sign-in.
        Activity wallet = launch(ContainerActivity.class, new Intent().putExtra("fragment", MyWalletFragment.class.getCanonicalName()));
        waitFor(wallet::isFinishing);
        assertEquals("登录令牌过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The screen started after the wallet closes is the login screen.
        assertEquals(LoginActivity.class, next(wallet).getClass());

        Bundle args = new Bundle();
        args.putString("availableAmount", "0.00");
        // The withdrawal screen receives its available amount through a bundle extra, the same way
        // the wallet passes it.
        Activity cash = launch(ContainerActivity.class, new Intent().putExtra("fragment", CashWithdrawalFragment.class.getCanonicalName())
                .putExtra("bundle", args));
        waitFor(cash::isFinishing);
        // an amount typed with no fee rule loaded shows no fee
        FragmentCashWithdrawalBinding binding = fragmentBinding(cash);
        binding.editText.setText("100");
        assertEquals("0.00", binding.getViewModel().shouxuFee.get());
        // The withdrawal screen shows the same expired-token toast as the wallet.
        assertEquals("登录令牌过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
