/*
 * Tests of the signed-in driver's home screen: the message list with its paging and deletion, the
 * reward banner and the classroom entry. Each test registers and approves a driver through the
 * backend, opens the launcher home and acts on views found by content description or shown text.
 * It checks the results in the screens' view models, in toasts and in the backend's own replies.
 */
package com.example.shuai.anantexi.center;

import android.app.Activity;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.databinding.ActivityMessageBinding;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.MessageActivity;
import com.example.shuai.anantexi.ui.activity.WebViewActivity;
import com.example.shuai.anantexi.ui.vm.MessageViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeEntriesTest extends CenterTest {

    @Test
    public void messagesArePagedTitledByTypeAndDeletedOneByOne() throws Exception {
        String token = signIn("13912120031");
        // Twelve messages against a first page of ten, so the first load shows ten and one
        // load-more brings the last two; the list is newest first, so row 0 holds message 12.
        for (int i = 1; i <= 12; i++) {
            server.sysMsg("13912120031", "系统消息" + i);
        }
        MainActivity main = home();
        tap(main, "消息");
        MessageActivity messages = (MessageActivity) next(main);
        ActivityMessageBinding binding = binding(messages);
        MessageViewModel vm = binding.getViewModel();
        waitFor(() -> vm.observableList.size() == 10);
        // The row title comes from the message type, not from its text, so every system message
        // shows this same title.
        assertEquals("系统后台推送消息", vm.observableList.get(0).driverMsgEntity.getTitle());
        assertEquals("系统消息12", vm.observableList.get(0).driverMsgEntity.getMessage());
        // a load-more lost to the network ends its indicator, and the next one asks for that page again
        network(false);
        binding.twinklingRefreshLayout.startLoadMore();
        // The pause lets the failed request finish before the network returns, so the second
        // load-more is the one that gets data.
        settle(500);
        network(true);
        binding.twinklingRefreshLayout.startLoadMore();
        // 12 is the first page's 10 plus the second page's 2; if the failed load had moved on to
        // page 3, the list would stay at 10.
        waitFor(() -> vm.observableList.size() == 12);
        assertEquals("系统消息1", vm.observableList.get(11).driverMsgEntity.getMessage());

        // The row must be laid out before press can walk the view tree to it; press takes the
        // first delete button found, which is the top row's, message 12.
        waitShown(() -> texts(messages.getWindow().getDecorView()).contains("系统消息12"));
        press(messages, "删除");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除这条消息吗？", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> vm.observableList.size() == 11);
        assertEquals("系统消息11", vm.observableList.get(0).driverMsgEntity.getMessage());
        // The backend is asked directly with a limit of 20, so every remaining message fits on one
        // page and the deletion is shown to have reached the server.
        String left = call("api/driver/msg/userMsgs", "{\"page\":1,\"limit\":20}", token).getAsJsonObject("data").get("rows").toString();
        assertTrue(left.contains("系统消息11") && !left.contains("系统消息12"));
    }

    @Test
    public void bannerOpensTheRewardPageAndClassroomIsComing() throws Exception {
        signIn("13912120032");
        MainActivity main = home();
        press(main, "奖励活动");
        Activity page = next(main);
        assertEquals(WebViewActivity.class, page.getClass());
        // The WebView is the first child of the content frame; its last loaded URL tells which
        // page the banner opened.
        String url = shadowOf((WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8090/pages/reward", url);
        // The page is fetched from the same backend, and the "\A" delimiter reads the whole stream
        // as one token.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            assertTrue(s.useDelimiter("\\A").next().contains("司机奖励"));
        }
        // The home screen is still pressed directly after the web page opened; this entry only
        // toasts and starts nothing.
        press(main, "行业课堂");
        assertEquals("正在开发中...", ShadowToast.getTextOfLatestToast());
    }
}
