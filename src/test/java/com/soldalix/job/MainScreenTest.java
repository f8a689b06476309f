/*
 * Checks that the tab bar follows the logged-in role and that the message tab's unread badge
 * follows incoming IM messages. A company sees five texts with a badge of 1 before any chat, and
 * the badge reads 2 after a seeker sends one message straight to the IM server. The screens are
 * then closed and the app switches to the seeker, whose tabs differ.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void close() {
        Im.closeAll();
    }

    @Test
    public void tabsFollowTheRoleAndTheMessageTabCountsUnreadMessages() {
        UserEntity seeker = Harness.login("2");
        String seekerToken = Im.token();
        UserEntity company = Harness.login("3");
        // Im.token() now holds the company's token, since its login came last.
        Im.use(company, Im.token());
        MainActivity main = Im.open(MainActivity.class, null);
        LinearLayout tabs = main.findViewById(R.id.ll_tab_bar);
        assertEquals(Arrays.asList("简历", "消息", "1", "面试", "公司"), Harness.texts(tabs));

        Im.sendAs(seeker, company.getId(), "您好，我对贵公司的职位感兴趣");
        TextView unread = tabs.getChildAt(1).findViewById(R.id.tv_unread);
        // The badge already counted one message, so the one new message takes it from 1 to 2.
        Harness.until(() -> "2".equals(unread.getText().toString()));
        assertEquals(View.VISIBLE, unread.getVisibility());

        // The company's main screen is ended before the switch so it does not react to the
        // seeker's login.
        Im.closeAll();
        Im.use(seeker, seekerToken);
        main = Im.open(MainActivity.class, null);
        assertEquals(Arrays.asList("职位", "学习", "消息", "1", "我的"), Harness.texts(main.findViewById(R.id.ll_tab_bar)));
    }
}
