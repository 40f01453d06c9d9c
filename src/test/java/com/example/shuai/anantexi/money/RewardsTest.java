/*
 * Walks a driver through the my-rewards hub. It opens the reward list and one reward's details. It
 * then opens the recommend-reward screen with its passenger and driver rule tabs, the strategy web
 * page, the QR screen from the share dialog, and the commission rules. Each later screen is
 * reached by tapping text on the recommend screen, which is why the pager is returned to its first
 * page before those taps. findWebView searches the view tree depth first because the strategy
 * screen's web view sits somewhere below its decor view.
 */
package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.shuai.anantexi.databinding.FragmentMyrewardBinding;
import com.example.shuai.anantexi.databinding.FragmentQrcodeBinding;
import com.example.shuai.anantexi.databinding.FragmentRecommendRewardBinding;
import com.example.shuai.anantexi.ui.activity.CommissionActivity;
import com.example.shuai.anantexi.ui.activity.StrategyActivity;
import com.example.shuai.anantexi.ui.fragment.RewardDetailsFragment;
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;
import com.example.shuai.anantexi.ui.vm.RecommendRewardViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RewardsTest extends MoneyTestBase {

    @Test
    public void driverOpensARewardsDetailsFromMyRewards() {
        String token = driver("13611000401");
        // A cash trip with a reward of 2 gives the reward list three rows.
        trip(token, "{lat:39.9,lng:116.4,rewardAmount:'2'}", 2);
        Activity center = userCenter(token);
        click(center, "我的奖励");
        Activity rewards = open(center);
        click(rewards, "我的奖励");
        Activity mine = open(rewards);
        MyWalletViewModel vm = ((FragmentMyrewardBinding) fragmentBinding(mine)).getViewModel();
        waitFor(() -> vm.observableList.size() == 3);
        settle(100);
        // The date of the second row, the dispatch reward, is read before the tap so the details
        // screen can be checked against the same value.
        String date = vm.observableList.get(1).walletEntity.getDate();
        tap(mine, "派单奖励金");
        Activity details = open(mine);
        assertTrue(fragment(details) instanceof RewardDetailsFragment);
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("+2.00元", "派单奖励金", date)));
    }

    @Test
    public void recommendRewardShowsBothRulesAndOpensStrategyQrCodeAndCommission() {
        String token = driver("13611000402");
        Activity center = userCenter(token);
        click(center, "我的奖励");
        Activity rewards = open(center);
        click(rewards, "推荐奖励");
        Activity recommend = open(rewards);
        FragmentRecommendRewardBinding binding = fragmentBinding(recommend);
        RecommendRewardViewModel vm = binding.getViewModel();
        // Both tab pages must exist before the tab titles and rule texts are read.
        waitFor(() -> vm.items.size() == 2);
        settle(200);
        assertEquals("推荐乘客", binding.tabs.getTabAt(0).getText().toString());
        assertEquals("推荐司机", binding.tabs.getTabAt(1).getText().toString());
        List<String> shown = texts(recommend.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("推荐的乘客完成首单后，您获得一次性奖励5元，并获得其车费的提成。"));
        // Page 1 shows the driver rule; page 0 is restored afterwards before the links below are
        // tapped.
        binding.viewPager.setCurrentItem(1);
        settle(200);
        assertTrue(texts(recommend.getWindow().getDecorView()).contains("推荐的司机完成首单后，您获得一次性奖励50元。"));
        binding.viewPager.setCurrentItem(0);
        settle(200);

        tap(recommend, "推荐攻略 >");
        // Only the URL the web view was told to load is checked, not the page content.
        StrategyActivity strategy = (StrategyActivity) next(recommend);
        WebView web = findWebView(strategy.getWindow().getDecorView());
        assertEquals("http://127.0.0.1:8090/pages/strategy", shadowOf(web).getLastLoadedUrl());

        tap(recommend, "赚取佣金");
        // The share choices open in a dialog, so the next tap searches the dialog's window and not
        // the screen's.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tap(share.getWindow().getDecorView(), "图片二维码");
        Activity qr = open(recommend);
        // The QR screen's view model holds the image URL built on the local server's address.
        assertEquals("http://127.0.0.1:8090/img/share_qr.png", ((FragmentQrcodeBinding) fragmentBinding(qr)).getViewModel().imgUrl.get());

        tap(recommend, "佣金提成规则");
        Activity commission = next(recommend);
        assertEquals(CommissionActivity.class, commission.getClass());
        assertTrue(texts(commission.getWindow().getDecorView()).contains("佣金提成规则"));
    }

    /**
     * Depth-first search that returns the first WebView it meets, or null when the tree holds
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
