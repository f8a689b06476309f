/*
 * Plays a full resume exchange in three rounds. First, the company sends a greeting and a resume
 * request. Next, the seeker sees both, agrees and opens the company page. Then the company sees
 * the agreed card, opens the resume and collects it. Last, the company reopens the chat, finds the
 * collect state restored and uncollects. The static helpers chat, row, card and started are also
 * used by ChatBranchesTest.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.hyphenate.easeui.widget.chatrow.EaseAgreeSentPositionResumeRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.ui.activity.CompanyDetailsActivity;
import com.soldalix.job.mine.mvp.ui.activity.ResumePreviewActivity;
import com.soldalix.job.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Opens the chat with a user the way the conversation list and the detail screens do. */
    static ChatActivity chat(String userId, String card) {
        // These are the same extras ChatFragment passes on a click: the other user's id and the
        // card JSON.
        return Im.open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", userId).putExtra("field_info", card));
    }

    /** The row the chat list shows for a message, scrolled into view. */
    static View row(ChatActivity chat, int position) {
        ListView list = chat.findViewById(R.id.message_list);
        // A ListView has children only for visible rows, so the list scrolls and idles first. The
        // child index is the position minus the first visible one: position 6 with rows 4 onward
        // visible is child 2.
        list.setSelection(position);
        Harness.idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String card(UserEntity seeker, UserEntity company) {
        // The card names both sides and carries the company's business id, which the company-page
        // check compares with getComId.
        ConversationCardEntity card = new ConversationCardEntity();
        card.seekerId = seeker.getId();
        card.seekerName = "张三";
        card.hrId = company.getId();
        card.businessId = company.getComId();
        card.companyName = "测试科技";
        return new Gson().toJson(card);
    }

    @After
    public void close() {
        // Each test starts with no IM session left open.
        Im.closeAll();
    }

    @Test
    public void companyAndSeekerChatAndTradeTheResume() {
        UserEntity seeker = Harness.login("2");
        String seekerToken = Im.token();
        UserEntity company = Harness.login("3");
        String companyToken = Im.token();
        String card = card(seeker, company);

        // the company greets and asks for the resume
        Im.use(company, companyToken);
        ChatActivity chat = chat(seeker.getId(), card);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好，方便发一份简历吗？");
        // The text is sent before the request, so the seeker's list has the text at row 0 and the
        // request card at row 1.
        Harness.tap(chat.findViewById(R.id.btn_send));
        Harness.tap(chat.findViewById(R.id.btn_request_resume));
        // Waits on the last message, the request, before closing this side's session.
        Harness.until(() -> Im.last(seeker.getId()).status() == EMMessage.Status.SUCCESS);
        Im.closeAll();

        // the job seeker agrees: the server grants the resume and the company gets the "resume agreed" card
        Im.use(seeker, seekerToken);
        ChatActivity seekerChat = chat(company.getId(), card);
        Harness.until(() -> ((ListView) seekerChat.findViewById(R.id.message_list)).getAdapter().getCount() == 2);
        // The assertion expects the message body at index 1 of the row's texts.
        assertEquals("你好，方便发一份简历吗？", Harness.texts(row(seekerChat, 0)).get(1));
        View request = row(seekerChat, 1);
        assertTrue(request instanceof EaseChatRowCard);
        Harness.tap(request.findViewById(R.id.btn_agree));
        // Waits for both the agreed card, matched by EMMessageType 13, and its delivery.
        Harness.until(() -> Im.last(company.getId()).ext().get("field_info").toString().contains("\"EMMessageType\":13")
                && Im.last(company.getId()).status() == EMMessage.Status.SUCCESS);
        Harness.tap(seekerChat.findViewById(R.id.btn_company));
        // The company button must open company details whose company id equals the company's
        // getComId.
        assertEquals(company.getComId(), ((CompanyListEntity) started(CompanyDetailsActivity.class).getSerializableExtra("object")).getCompanyId());
        Im.closeAll();

        // the company opens the resume from the card and collects it
        Im.use(company, companyToken);
        ChatActivity companyChat = chat(seeker.getId(), card);
        // Three rows are expected: the greeting, the request and the seeker's agreed card.
        Harness.until(() -> ((ListView) companyChat.findViewById(R.id.message_list)).getAdapter().getCount() == 3);
        View agreed = row(companyChat, 2);
        assertTrue(agreed instanceof EaseAgreeSentPositionResumeRow);
        TextView collect = companyChat.findViewById(R.id.btn_collect);
        // The collect button must already be visible before any tap.
        assertEquals(View.VISIBLE, collect.getVisibility());
        Harness.tap(agreed.findViewById(R.id.tv_chatcontent));
        assertEquals(seeker.getId(), started(ResumePreviewActivity.class).getStringExtra("seeker_id"));
        Harness.tap(collect);
        // The wait covers the delay before the label changes to the collected text.
        Harness.until(() -> "已收藏".contentEquals(collect.getText()));
        Im.closeAll();

        // on opening the chat again the collect state comes from the server; a tap uncollects
        TextView again = chat(seeker.getId(), card).findViewById(R.id.btn_collect);
        // The restored state may not show at once, so the wait covers both the label and the
        // visibility.
        Harness.until(() -> "已收藏".contentEquals(again.getText()) && again.getVisibility() == View.VISIBLE);
        Harness.tap(again);
        Harness.until(() -> "收藏".contentEquals(again.getText()));
    }

    /** The next activity the app starts (ARouter starts it on the main thread after its interceptors ran). */
    static Intent started(Class<?> activity) {
        Harness.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so successive calls check starts in order. A
        // start of the wrong class fails the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
