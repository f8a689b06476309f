/*
 * Checks that a new seeker has one unread IM message after logging in, that the system-message
 * screen lists it, and that showing it marks it read.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.ui.activity.SystemMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgTest {

    @Test
    public void listsTheSystemMessagesAndReadsThem() {
        UserEntity seeker = Harness.login("2");
        Im.use(seeker, Im.token());
        // A new seeker starts with exactly one unread message, the one listed below.
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());

        SystemMsgActivity screen = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_system_msg);
        // Rows appear only after the screen's load finishes, so the list is polled.
        Harness.until(() -> list.getChildCount() == 1);
        assertTrue(Harness.texts(list.getChildAt(0)).get(1).startsWith("欢迎加入"));
        // Zero right after the row appears: listing the message marked it read.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }
}
