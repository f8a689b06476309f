/*
 * Covers two chat branches. In the first, the company taps a resume-agreed card, and the test
 * expects an ask dialog whose confirmation sends a card back to the seeker. In the second, each
 * kind of card message must be drawn by its own row class, a card with an empty payload must fail
 * to send, and blank text must be refused. Tests log both sides in, keep their IM tokens, switch
 * sides with Im.use, and close every session afterwards.
 */
package com.soldalix.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.SentMessageUtils;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.hyphenate.easeui.widget.AskDialog;
import com.hyphenate.easeui.widget.chatrow.EaseAgreeInterviewIntitationRow;
import com.hyphenate.easeui.widget.chatrow.EaseAgreeSentPositionResumeRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.hyphenate.easeui.widget.chatrow.EaseDisAgreeInterviewIntitationRow;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatBranchesTest {

    @After
    public void close() {
        // Closing every session after each test keeps IM connections from one test out of the
        // next.
        Im.closeAll();
    }

    @Test
    public void aResumeNotOpenToTheCompanyLeadsToAskingForIt() {
        UserEntity seeker = Harness.login("2");
        // Each token is read straight after its login, so the two sides can be switched between
        // later.
        String seekerToken = Im.token();
        UserEntity company = Harness.login("3");
        String companyToken = Im.token();
        String card = ChatTest.card(seeker, company);
        // a "resume agreed" card without the grant on the server
        Im.use(seeker, seekerToken);
        SentMessageUtils.sentAgreeSentResumeMessage("张三", company.getId(), card);
        // Waits until the card reaches SUCCESS before the company opens the chat, so the card is
        // there when the company looks.
        Harness.until(() -> Im.last(company.getId()).status() == EMMessage.Status.SUCCESS);

        Im.use(company, companyToken);
        ChatActivity chat = ChatTest.chat(seeker.getId(), card);
        // Exactly one row is expected: the card sent above.
        Harness.until(() -> ((ListView) chat.findViewById(R.id.message_list)).getAdapter().getCount() == 1);
        Harness.tap(ChatTest.row(chat, 0).findViewById(R.id.tv_chatcontent));
        Harness.until(() -> ShadowDialog.getLatestDialog() instanceof AskDialog && ShadowDialog.getLatestDialog().isShowing());
        AskDialog ask = (AskDialog) ShadowDialog.getLatestDialog();
        assertEquals("对方暂未向您开放简历，是否请求对方发送简历？", ask.tvContent.getText().toString());
        // Confirming sends a card back to the seeker, and its field_info must carry EMMessageType
        // 11.
        Harness.tap(ask.dialogPositive);
        Harness.until(() -> Im.last(seeker.getId()).status() == EMMessage.Status.SUCCESS);
        assertTrue(Im.last(seeker.getId()).ext().get("field_info").toString().contains("\"EMMessageType\":11"));
    }

    @Test
    public void eachCardIsDrawnByItsRowAndEmptyMessagesAreRefused() {
        UserEntity company = Harness.login("3");
        UserEntity seeker = Harness.login("2");
        Im.use(seeker, Im.token());
        ConversationCardEntity entity = new ConversationCardEntity();
        entity.positionName = "Java 开发";
        entity.interViewRefuseReason = "时间冲突";
        String card = new Gson().toJson(entity);
        String to = company.getId();
        // Seven cards go to the company in a fixed order. The last has an empty card and should
        // fail to send. The wait below checks only that final message.
        SentMessageUtils.sentRequestGetResume(to, card);
        SentMessageUtils.sentDisAgreeSentResumeMessage("测试科技", to, card);
        SentMessageUtils.sentInterviewInvitationMessage("测试科技", to, card);
        SentMessageUtils.sentAgreeInterviewMessage(to, card);
        SentMessageUtils.sentDisAgreeInterviewMessage("测试科技", to, card);
        SentMessageUtils.sentAgreeSentResumeMessage("张三", to, card);
        SentMessageUtils.sentRequestGetResume(to, "");
        Harness.until(() -> Im.last(to).status() == EMMessage.Status.FAIL);


        // The seeker opens the chat with the company, so the rows use the sender-side wording.
        ChatActivity chat = ChatTest.chat(to, card);
        // rows[i] and texts[i] match the i-th message sent above. For example, index 4, the
        // refused interview, shows the refusal reason taken from the card.
        Class<?>[] rows = {EaseChatRowCard.class, EaseChatRowCard.class, EaseChatRowCard.class, EaseAgreeInterviewIntitationRow.class,
                EaseDisAgreeInterviewIntitationRow.class, EaseAgreeSentPositionResumeRow.class, EaseChatRowCard.class};
        String[] texts = {"已向对方请求简历", "您已拒绝发送简历", "已发送面试邀请：Java 开发", "您已接受面试邀请", "时间冲突", "您已同意发送简历", "[卡片消息]"};
        for (int i = 0; i < rows.length; i++) {
            View row = ChatTest.row(chat, i);
            assertEquals(rows[i], row.getClass());
            List<String> shown = Harness.texts(row);
            assertTrue(shown + " has " + texts[i], shown.contains(texts[i]));
        }
        // The failed empty card shows its send-status view.
        assertEquals(View.VISIBLE, ChatTest.row(chat, 6).findViewById(R.id.msg_status).getVisibility());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("  ");
        // Whitespace-only text is refused, so the count stays at 7 instead of 8.
        Harness.tap(chat.findViewById(R.id.btn_send));
        assertEquals(7, ((ListView) chat.findViewById(R.id.message_list)).getAdapter().getCount());
    }
}
