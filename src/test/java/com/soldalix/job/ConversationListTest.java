/*
 * Checks the seeker's conversation list from start to finish. A company account sends two texts
 * with a companyName attribute through the app's own IM client. The app then switches to the
 * seeker, opens the main screen's third tab and reads its single conversation row. Tapping that
 * row and the system-message entry must start the chat screen and the system-message screen.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.SentMessageUtils;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.ui.activity.ChatActivity;
import com.soldalix.job.ui.activity.MainActivity;
import com.soldalix.job.ui.activity.SystemMsgActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /**
     * Ends the screens that Im.open started in this test, including the main screen switched to
     * mid-test.
     */
    @After
    public void close() {
        Im.closeAll();
    }

    @Test
    public void listsEachChatWithItsLastMessageAndUnreadCountAndOpensIt() {
        // Each Harness.login overwrites the app's stored token, so each token is read straight
        // after its own login and handed back to Im.use when switching users.
        UserEntity company = Harness.login("3");
        String companyToken = Im.token();
        UserEntity seeker = Harness.login("2");
        String seekerToken = Im.token();
        Im.use(company, companyToken);
        // The row's first text is expected to match the companyName carried in this attribute
        // JSON, sent with both messages.
        SentMessageUtils.sendAttributeTextMessage(seeker.getId(), "您好，请问方便聊聊吗？", "{\"companyName\":\"测试科技\"}");
        SentMessageUtils.sendAttributeTextMessage(seeker.getId(), "收到请回复", "{\"companyName\":\"测试科技\"}");
        // Waits only until the newer message reports SUCCESS before switching the IM login to the
        // seeker.
        Harness.until(() -> Im.last(seeker.getId()).status() == EMMessage.Status.SUCCESS);

        Im.use(seeker, seekerToken);
        MainActivity main = Im.open(MainActivity.class, null);
        // Child 2 of the tab bar is the seeker's message tab; MainScreenTest checks that tab
        // order.
        Harness.tap(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(2));
        // The list is looked up inside the condition because it is null until the tab's content
        // exists.
        Harness.until(() -> main.findViewById(R.id.rv_conversation) != null
                && ((RecyclerView) main.findViewById(R.id.rv_conversation)).getChildCount() == 1);
        RecyclerView list = main.findViewById(R.id.rv_conversation);
        // Texts in layout order: index 0 is the name, 1 the last message, 3 the unread count for
        // the two sent texts; index 2 is not checked.
        List<String> row = Harness.texts(list.getChildAt(0));
        assertEquals("测试科技", row.get(0));
        assertEquals("收到请回复", row.get(1));
        assertEquals("2", row.get(3));
        assertTrue(Harness.texts(main.findViewById(R.id.ll_system_msg)).contains("系统消息"));

        Harness.tap(list.getChildAt(0));
        Intent chat = ChatTest.started(ChatActivity.class);
        // The chat screen gets the company's id and the attribute text from the tapped row.
        assertEquals(company.getId(), chat.getStringExtra("userId"));
        assertTrue(chat.getStringExtra("field_info").contains("测试科技"));
        Harness.tap(main.findViewById(R.id.ll_system_msg));
        ChatTest.started(SystemMsgActivity.class);
    }
}
