/*
 * Drives interview invitations end to end through real screens under Robolectric: the HR account
 * sends an invitation from the chat form, and the seeker account accepts or refuses it on the
 * detail screen. Each account is logged in by as(), which goes through the StubServer code-login
 * routes and stores the token and user in UserManager. im() logs the IM client in separately. The
 * app acts as whichever account was stored last, so tests call as() again before switching sides.
 * Results are checked in three places: on screen, in the server's interview lists read by rows(),
 * and in the JSON card of the last IM message, read by card().
 */
package com.soldalix.job.login;

import static com.soldalix.job.Harness.call;
import static com.soldalix.job.Harness.until;
import static com.soldalix.job.login.LoginJobsTest.app;
import static com.soldalix.job.login.LoginJobsTest.click;
import static com.soldalix.job.login.LoginJobsTest.confirmPicker;
import static com.soldalix.job.login.LoginJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.jess.arms.base.BaseApplication;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.ui.activity.InterviewDetailActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.login.mvp.ui.activity.company.SentInterviewActivity;
import com.soldalix.job.ui.activity.ChatActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;

import stub.server.StubServer;

/** Interviews between the seeded company 云帆科技 (its HR 陈琳) and the seeded job seeker 李明. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {
    /**
     * Phone numbers of the two seeded accounts; as() logs each in by SMS code, so both must exist
     * in the server's seed data.
     */
    private static final String HR = "13800000001";
    private static final String SEEKER = "13900000001";

    /**
     * Each holds {token, id} from as(); invite() reassigns hr, and tests reassign seeker after
     * invite() to make the seeker the app's stored user again.
     */
    private String[] hr;
    private String[] seeker;

    @Before
    public void setUp() {
        // The server comes up first because as() calls its routes; the HR login runs last, so each
        // test starts with the HR account stored in the app.
        Harness.server();
        seeker = as(SEEKER);
        hr = as(HR);
    }

    @Test
    public void companyInvitesSeekerFromChatForm() {
        String id = invite();
        // The id is matched as JSON text, so a row counts only if its id field equals the returned
        // id exactly, quotes included.
        assertTrue(rows(seeker, "seekerInterview/queryInterview", 1).toString().contains("\"id\":\"" + id + "\""));
        JsonObject card = card(seeker[1]);
        // The card in the seeker's conversation must carry message type 14 and the seeker name
        // that invite() put into field_info.
        assertEquals(14, card.get("EMMessageType").getAsInt());
        assertEquals("李明", card.get("seekerName").getAsString());
    }

    @Test
    public void companyListsShowTheNewInvitationAndOpenIt() {
        Activity main = LoginJobsTest.start(MainActivity.class);
        // The third child of the bottom tab bar opens the company's paged lists, whose second page
        // is titled 待接收.
        Harness.tap(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(2));
        Harness.idle();
        ViewPager pages = main.findViewById(R.id.viewPager);
        until(() -> pages.getAdapter() != null);
        assertEquals("待接收", pages.getAdapter().getPageTitle(1));
        showPending(main, pages);
        until(() -> pending(pages).getAdapter() != null);
        // The current row adapter, a copy of its rows and the pager adapter's identity are kept so
        // the refresh below can be measured against them.
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) pending(pages).getAdapter();
        List<Object> shownRows = new ArrayList<>(shown.getData());
        Object tabs = pages.getAdapter();
        // the open tab is not made again: the invitation's refresh event makes its pages anew, with the invitation
        String id = invite();
        // Polls until the pager has a new adapter, unlike the one kept in tabs, and its pending
        // list's first row is the new invitation.
        until(() -> {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) pending(pages).getAdapter();
            return pages.getAdapter() != tabs && rows != null && !rows.getData().isEmpty()
                    && id.equals(((InterviewEntity) rows.getItem(0)).id);
        });
        // the event loads each page once: the list shown before is not loaded again, and the new one lists it once
        settle();
        // The earlier adapter must still hold exactly the rows copied before the invitation, so
        // the old page was not filled again.
        assertEquals(shownRows, shown.getData());
        // Counting the matching rows instead of checking presence also catches the new page
        // listing the invitation twice.
        long listed = ((BaseQuickAdapter<?, ?>) pending(pages).getAdapter()).getData().stream()
                .filter(row -> id.equals(((InterviewEntity) row).id)).count();
        assertEquals(1, listed);
        // The recreated pager is brought to 待接收 again before its first row is tapped.
        showPending(main, pages);
        Harness.tap(pending(pages).getChildAt(0));
        Harness.idle();
        // Tapping a row must start the detail screen with the invitation id as the "id" extra.
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(InterviewDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void seekerAcceptsInvitationAndCompanyGetsTheAnswer() {
        String id = invite();
        // invite() left the HR stored, so the seeker is logged in again; im() moves the IM session
        // too, so the answer card is sent from the seeker.
        seeker = as(SEEKER);
        im(seeker[1]);
        Activity detail = detail(id);
        assertEquals("待处理", text(detail, R.id.tv_stataus));
        // btn_right answers yes: the status then reads 已接受 and the button is hidden.
        click(detail, R.id.btn_right);
        until(() -> "已接受".equals(text(detail, R.id.tv_stataus)));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_right).getVisibility());
        // After acceptance the invitation must be in the list queried with status 2.
        assertTrue(rows(seeker, "seekerInterview/queryInterview", 2).toString().contains("\"id\":\"" + id + "\""));
        // On the seeker's IM client, the last message in the chat with the HR must carry
        // acceptType "4".
        assertEquals("4", card(hr[1]).get("acceptType").getAsString());
    }

    @Test
    public void chatFromCompanyDetailsIsAddressedToTheSeeker() {
        String id = invite();
        // invite() leaves the HR logged in, so this is the company's detail view; its chat button
        // must open a chat titled with the seeker's name.
        click(detail(id), R.id.tv_chat);
        Activity chat = LoginJobsTest.next(ChatActivity.class);
        assertEquals("李明", text(chat, R.id.tv_title));
        click(chat, R.id.btn_interview);
        assertEquals("李明", text(LoginJobsTest.next(SentInterviewActivity.class), R.id.toolbar_title));
    }

    @Test
    public void acceptingAnInvitationAnswersForItAlone() {
        String first = invite();
        String second = invite();
        seeker = as(SEEKER);
        im(seeker[1]);
        // The first invitation's detail is opened before the second, so answering the second must
        // leave the earlier screen's invitation unanswered.
        detail(first);
        Activity detail = detail(second);
        click(detail, R.id.btn_right);
        until(() -> "已接受".equals(text(detail, R.id.tv_stataus)));
        List<String> accepted = new ArrayList<>();
        // Scans every message in the seeker's chat with the HR and collects the interview id of
        // each card with acceptType "4".
        for (EMMessage m : EMClient.getInstance().chatManager().getConversation(hr[1], EMConversation.EMConversationType.Chat, false).getAllMessages()) {
            JsonObject card = card(m);
            if (card.has("acceptType") && "4".equals(card.get("acceptType").getAsString())) {
                accepted.add(card.get("interViewId").getAsString());
            }
        }
        // Exactly one acceptance card for the second invitation and none for the first.
        assertEquals(1, Collections.frequency(accepted, second));
        assertFalse(accepted.contains(first));
    }

    @Test
    public void refusalKeepsItsReasonAndCompanySeesNoAnswerButtons() {
        String id = invite();
        seeker = as(SEEKER);
        im(seeker[1]);
        Activity detail = detail(id);
        // btn_left opens a dialog for the reason; the typed text must appear on screen, in the
        // card sent to the HR and with the invitation in the status 3 list.
        click(detail, R.id.btn_left);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input)).setText("时间冲突");
        Harness.tap(d.findViewById(R.id.dialog_positive));
        until(() -> "已拒绝".equals(text(detail, R.id.tv_stataus)));
        assertEquals("时间冲突", text(detail, R.id.tv_refuse_note));
        assertEquals("时间冲突", card(hr[1]).get("interViewRefuseReason").getAsString());
        assertTrue(rows(seeker, "seekerInterview/queryInterview", 3).toString().contains("\"id\":\"" + id + "\""));

        // Back on the HR account the same invitation reads 已拒绝, and the left answer button is
        // hidden.
        hr = as(HR);
        Activity company = detail(id);
        assertEquals("已拒绝", text(company, R.id.tv_stataus));
        assertEquals(View.GONE, company.findViewById(R.id.btn_left).getVisibility());
    }

    // ---- helpers ----

    /** Waits until the app's requests are answered and their answers are handled. */
    static void settle() {
        // Waits until OkHttp's dispatcher has no running calls, sleeps 300 ms for work that goes
        // on after a call leaves that count, then runs the main looper's posted tasks.
        OkHttpClient client = ((BaseApplication) app()).getAppComponent().okHttpClient();
        until(() -> client.dispatcher().runningCallsCount() == 0);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure instead of being dropped.
            throw new AssertionError(e);
        }
        Harness.idle();
    }

    /** Taps the interview tab's 待接收 and ends the page's slide. */
    static void showPending(Activity main, ViewPager pages) {
        Harness.tap(((ViewGroup) main.findViewById(R.id.indicator_tab)).getChildAt(1));
        // Advancing the main looper by one second lets the pager's slide run its scheduled steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pages.computeScroll(); // the frame that ends the page's slide: the host draws none
    }

    /** The list of the company's 待接收 page. */
    static RecyclerView pending(ViewPager pages) {
        // Relies on the pager's second child being the 待接收 page's view.
        return pages.getChildAt(1).findViewById(R.id.rv_list);
    }

    /** Logs a seeded account in through the server's routes and stores it in the app; {token, id}. */
    static String[] as(String tel) {
        // Requesting a code first makes StubServer.lastSmsCode return a fresh code for this
        // number.
        call("login/sendCode/" + tel, null, null);
        JsonObject body = new JsonObject();
        body.addProperty("tel", tel);
        body.addProperty("code", StubServer.lastSmsCode(tel));
        // Logged in with no token; the answer's token and user are what the app would store after
        // a real login.
        JsonObject login = call("login/loginbyCode", null, body).getAsJsonObject();
        String token = login.get("token").getAsString();
        UserEntity user = new Gson().fromJson(login.get("user"), UserEntity.class);
        // Token, user and IM user info are stored so every screen opened afterwards acts as this
        // account.
        UserManager.getInstance().setToken(app(), token);
        UserManager.getInstance().setUserInfo(app(), user);
        LoginActivity.setIMUserInfo(user);
        return new String[]{token, user.getId()};
    }

    /** Logs the IM client in as the user (password: MD5 of the id, as the app does). */
    static void im(String id) {
        // Any current IM session is logged out first so the login below switches accounts.
        EMClient.getInstance().logout(true);
        boolean[] done = new boolean[1];
        // The password is the lowercase MD5 hex of the user id; an error callback fails the test
        // with the server's message.
        EMClient.getInstance().login(id, EncryptUtils.encryptMD5ToString(id).toLowerCase(), new EMCallBack() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            public void onProgress(int progress, String status) {
            }
        });
        // Blocks until the success callback sets the flag held in the one-element array.
        until(() -> done[0]);
    }

    /** In the chat with the seeker the HR opens the invitation form for the company's first open position; the id. */
    String invite() {
        // Logs both the app and IM in as the HR each time, so a caller that wants to act as the
        // seeker afterwards must log in again.
        hr = as(HR);
        im(hr[1]);
        // Uses the first open position, so the HR must have at least one.
        JsonArray positions = call("interView/pubPositionList", hr[0], null).getAsJsonArray();
        JsonObject card = new JsonObject();
        card.addProperty("poiId", positions.get(0).getAsJsonObject().get("id").getAsString());
        card.addProperty("seekerName", "李明");
        card.addProperty("companyName", "云帆科技");
        // ChatActivity gets the seeker's id and a field_info JSON card with the position id,
        // seeker name and company name.
        Intent i = new Intent(app(), ChatActivity.class).putExtra("userId", seeker[1]).putExtra("field_info", card.toString());
        click(Robolectric.buildActivity(ChatActivity.class, i).setup().get(), R.id.btn_interview);
        Activity form = LoginJobsTest.next(SentInterviewActivity.class);
        assertEquals("李明", text(form, R.id.toolbar_title));
        // Waits for the form to load the position name before a time is picked.
        until(() -> !text(form, R.id.tv_position_name).isEmpty());
        click(form, R.id.view_time);
        confirmPicker();
        click(form, R.id.btn_sent);
        // The form finishes once the invitation is sent.
        until(form::isFinishing);
        // The new interview id is read from the card of the last message the HR's IM client has in
        // the chat with the seeker.
        return card(seeker[1]).get("interViewId").getAsString();
    }

    /**
     * Opens the detail screen for an id and waits until the status text is filled, which shows the
     * server's answer has been displayed.
     */
    static Activity detail(String id) {
        Intent i = new Intent(app(), InterviewDetailActivity.class).putExtra("id", id);
        Activity a = Robolectric.buildActivity(InterviewDetailActivity.class, i).setup().get();
        until(() -> !text(a, R.id.tv_stataus).isEmpty());
        return a;
    }

    /** The card of the last message in the chat with a user. */
    static JsonObject card(String with) {
        // The conversation may not exist until the first message arrives, so it is polled with
        // create set to false until it is non-null.
        until(() -> EMClient.getInstance().chatManager().getConversation(with, EMConversation.EMConversationType.Chat, false) != null);
        return card(EMClient.getInstance().chatManager().getConversation(with, EMConversation.EMConversationType.Chat, false).getLastMessage());
    }

    static JsonObject card(EMMessage m) {
        // The card is the JSON text stored under field_info in the message's ext map.
        return JsonParser.parseString((String) m.ext().get("field_info")).getAsJsonObject();
    }

    static JsonElement rows(String[] user, String path, int status) {
        // Asks a list route, with the user's token, for page 1 of up to 100 rows with the given
        // status; callers then look for an id in the JSON text.
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.addProperty("pageSize", 100);
        JsonObject body = new JsonObject();
        body.add("pageVo", page);
        body.addProperty("status", status);
        return call(path, user[0], body);
    }
}
