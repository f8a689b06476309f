/*
 * Opens the company's resume preview by three routes (the resume feed as type 1, the collection as
 * type 3 and the chat as type 2) and checks which parts of the seeker's resume it shows, how the
 * collect button behaves and what the chat screen is started with. Each test first calls
 * seekerAndCompany, which fills the three shared fields; row then picks that seeker's entry out of
 * a server list, and chat checks and consumes the started chat intent. Server calls made through
 * Harness.call set up the state, such as a grant or a favourite, that the screen is then expected
 * to show.
 */
package com.soldalix.job.company;

import static com.soldalix.job.company.CompanyViews.click;
import static com.soldalix.job.company.CompanyViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.ui.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A candidate's resume as the company sees it: from the resume feed, the collection and the chat. */
@RunWith(RobolectricTestRunner.class)
public class MineResumeTest {
    /**
     * Read after the seeker is made and before the company is made, so that seeker-side calls such
     * as grantCV can still be made once the company is the logged-in account.
     */
    private String seekerToken;
    private String seekerId;
    private UserEntity company;

    /** A seeker wanting Java development, and a company (logged in) that posted such a position; returns its id. */
    private String seekerAndCompany() {
        // The order matters: row, chat and the tests all read these fields, so this runs first in
        // every test.
        seekerId = CompanyViews.seeker().getId();
        seekerToken = CompanyViews.token();
        company = CompanyViews.company();
        return CompanyViews.publish(CompanyViews.site(), "Java工程师");
    }

    /**
     * Posts body to path with the current token and reads the answer as an array of
     * CompanyResumeEntity. It returns the first entry whose userId matches seekerId, since seekers
     * from other tests can share the list. If no entry matches, it fails with an AssertionError.
     */
    private CompanyResumeEntity row(String path, JsonObject body) {
        for (JsonElement e : Harness.call(path, CompanyViews.token(), body).getAsJsonArray()) {
            CompanyResumeEntity r = new Gson().fromJson(e, CompanyResumeEntity.class);
            if (seekerId.equals(r.getUserId())) return r;
        }
        throw new AssertionError("no resume of the seeker");
    }

    private Intent chat() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started chat
        // can be checked only once.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(seekerId, chat.getStringExtra("userId"));
        return chat;
    }

    @Test
    public void feedResumeIsLockedUntilGrantedThenCollectedAndContacted() {
        String poiId = seekerAndCompany();
        CompanyResumeEntity item = row("curriculumVitae/queryCV", CompanyViews.obj("positionId", poiId));
        // The feed route passes the position, the feed entry and both seeker ids.
        ARouter.getInstance().build("/mine/ResumePreviewActivity").withString("poiId", poiId).withInt("type", 1)
                .withSerializable("object", item).withString("seeker_id", item.getId())
                .withString("user_seeker_id", item.getUserObj().getId()).navigation();
        Activity locked = Harness.next();
        // Before any grant, the education section is swapped for its hidden placeholder and the
        // collect button is gone, while the name is still shown.
        Harness.until(() -> locked.findViewById(R.id.iv_hide_edu).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, locked.findViewById(R.id.ll_edu).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.iv_right).getVisibility());
        assertEquals("韩梅梅", text(locked, R.id.tv_name));

        // The grant is made with the seeker's token for the company's comId; then the same entry
        // is opened again.
        Harness.call("seeker/grantCV/" + company.getComId(), seekerToken, null);
        ARouter.getInstance().build("/mine/ResumePreviewActivity").withString("poiId", poiId).withInt("type", 1)
                .withSerializable("object", item).navigation();
        Activity open = Harness.next();
        Harness.until(() -> "浙江大学".equals(text(open, R.id.tv_university_name)));
        // The school time shows the start and end months joined by a dash: 2014-09 and 2018-06
        // give "2014-09-2018-06".
        assertEquals("2014-09-2018-06", text(open, R.id.tv_go_school_time));
        assertEquals(1, CompanyViews.rows(open.getWindow().getDecorView(), R.id.rv_work_experience).size());
        // The first tap collects the resume, which is checked on the server through getFavStatus;
        // the second tap cancels it and leaves the button unselected.
        click(open, R.id.iv_right);
        Harness.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Harness.call("curriculumVitae/getFavStatus/" + seekerId, CompanyViews.token(), null).getAsBoolean());
        click(open, R.id.iv_right);
        Harness.until(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, open.findViewById(R.id.iv_right).isSelected());

        click(open, R.id.tv_immediately);
        // The field_info extra is a JSON card holding the position id, its name and the salary
        // text, here "10 - 20k".
        JsonObject card = new Gson().fromJson(chat().getStringExtra("field_info"), JsonObject.class);
        assertEquals(poiId, card.get("positionId").getAsString());
        assertEquals("Java工程师", card.get("jobName").getAsString());
        assertEquals("10 - 20k", card.get("salarySeeker").getAsString());
    }

    @Test
    public void collectedResumePicksAPostedPositionBeforeTheChat() {
        String poiId = seekerAndCompany();
        CompanyResumeEntity item = row("curriculumVitae/queryCV", CompanyViews.obj("positionId", poiId));
        // The favourite is made straight on the server with the intention id, so cvlist has an
        // entry for the collected route.
        JsonObject fav = CompanyViews.obj("seekerId", seekerId, "seekIntentionId", item.getSeekerIntention().getId());
        Harness.call("curriculumVitae/favCV", CompanyViews.token(), fav);
        CompanyResumeEntity collected = row("curriculumVitae/cvlist", new JsonObject());
        // The collected route passes only the type and the entry, and no access has been granted,
        // so education stays hidden.
        ARouter.getInstance().build("/mine/ResumePreviewActivity").withInt("type", 3).withSerializable("object", collected).navigation();
        Activity a = Harness.next();
        Harness.until(() -> a.findViewById(R.id.iv_hide_edu).getVisibility() == View.VISIBLE);
        assertEquals("韩梅梅", text(a, R.id.tv_name));
        // a tap before the posted positions have arrived only tells that there are none
        Harness.until(() -> ReflectionHelpers.getField(a, "positionList") != null);
        click(a, R.id.tv_immediately);
        // With a position list loaded, the tap opens a dialog whose rv_data list holds the
        // company's posted positions; only one position was published, so it has one row.
        Harness.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_data) != null);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rv_data);
        assertEquals(1, CompanyViews.rows(sheet, R.id.rv_data).size());
        CompanyViews.tap(sheet, R.id.rv_data, 0);
        // peekNextStartedActivity leaves the intent on the queue, so chat can still take it.
        Harness.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        JsonObject card = new Gson().fromJson(chat().getStringExtra("field_info"), JsonObject.class);
        assertEquals(poiId, card.get("positionId").getAsString());
        // The card also carries the seeker's intention id from the favourite.
        assertEquals(item.getSeekerIntention().getId(), card.get("seekerIntentionId").getAsString());
    }

    @Test
    public void resumeFromTheChatShowsTheOnlineResume() {
        seekerAndCompany();
        // Access is granted first, so the chat route shows education and specialty as well as the
        // name.
        Harness.call("seeker/grantCV/" + company.getComId(), seekerToken, null);
        ARouter.getInstance().build("/mine/ResumePreviewActivity").withInt("type", 2).withString("seeker_id", seekerId)
                .withInt("chat_iscollect", 2).withString("seekerIntentionId", "").navigation();
        Activity a = Harness.next();
        Harness.until(() -> "韩梅梅".equals(text(a, R.id.tv_name)));
        assertEquals("本科", text(a, R.id.tv_education));
        assertEquals("计算机科学", text(a, R.id.tv_specialty));
        // The collect button starts selected on this route, so the first tap is expected to cancel
        // the favourite.
        assertTrue(a.findViewById(R.id.iv_right).isSelected());
        click(a, R.id.iv_right);
        Harness.until(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }
}
