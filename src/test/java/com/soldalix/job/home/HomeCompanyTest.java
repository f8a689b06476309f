/*
 * Checks the company side of the home screens: the resume feed of MainActivity's ResumeFragment
 * for the company's posted position, its skill search, and the MyCollectActivity list of collected
 * resumes. analysts seeds two seekers and then the company, and names reads the seeker names out
 * of a list's adapter rows. In the feed test a tap opens the preview and a search narrows the
 * rows. In the collected test a tap opens the preview and the delete button removes the row both
 * from the screen and from the server.
 */
package com.soldalix.job.home;

import static com.soldalix.job.home.HomeViews.click;
import static com.soldalix.job.home.HomeViews.tap;
import static com.soldalix.job.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.home.mvp.ui.fragment.ResumeFragment;
import com.soldalix.job.home.mvp.widget.SlidingMenu;
import com.soldalix.job.mine.mvp.ui.activity.ResumePreviewActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company's home jobs: the resume feed of its posted position (with skill search), and its collected resumes. */
@RunWith(RobolectricTestRunner.class)
public class HomeCompanyTest {
    /**
     * The first seeker's intention as the server returns it; its userId and id are used to make
     * the favourite.
     */
    private JsonObject analyst;

    /** Two seekers wanting data analysis in Chengdu, then a company (logged in) posting such a position there. */
    private void analysts() {
        // HomeViews.seeker and HomeViews.company each log in a new account, so the company is made
        // last to stay the logged-in account while the tests run.
        analyst = HomeViews.seeker("韩梅梅", "Python;SQL;Excel;Tableau", "poi5", "数据分析师", "510000", "510100", "成都市");
        HomeViews.seeker("林涛", "Excel", "poi5", "数据分析师", "510000", "510100", "成都市");
        HomeViews.publish(HomeViews.company("510000", "510100", "成都市", "510107"), "数据分析师", "poi5", "数据分析师");
    }

    private static List<String> names(View v, int list) {
        List<String> names = new ArrayList<>();
        for (Object o : HomeViews.rows(v, list)) {
            CompanyResumeEntity r = (CompanyResumeEntity) o;
            // Rows carry the seeker either in userObj or nested in userCvObj's user, so the name
            // is taken from whichever is set.
            names.add(r.getUserObj() != null ? r.getUserObj().getName() : r.getUserCvObj().getUserObj().getName());
        }
        return names;
    }

    @Test
    public void resumeFeedOfThePostedPositionAndSkillSearch() {
        analysts();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = Harness.fragment(main, ResumeFragment.class).getView();
        // containsAll is used because other tests' seekers may want the same post.
        Harness.until(() -> names(v, R.id.rv_list).containsAll(List.of("韩梅梅", "林涛")));
        assertEquals("数据分析师", text(v, R.id.tv_post));
        // The index is taken in the adapter's data; HomeViews.tap adds the header count to reach
        // the row.
        tap(v, R.id.rv_list, names(v, R.id.rv_list).indexOf("韩梅梅"));
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResumePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(analyst.get("userId").getAsString(), preview.getStringExtra("user_seeker_id"));
        click(v, R.id.ll_search);
        Activity search = Harness.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("Python");
        click(search.getWindow().getDecorView(), R.id.iv_search);
        // seekers of other tests may want the same post: every hit has the skill
        Harness.until(() -> !names(v, R.id.rv_list).contains("林涛") && names(v, R.id.rv_list).contains("韩梅梅"));
        assertEquals("Python", text(v, R.id.tv_search));
    }

    @Test
    public void collectedResumesOpenAndRemove() {
        analysts();
        JsonObject fav = HomeViews.obj("seekerId", analyst.get("userId").getAsString(), "seekIntentionId", analyst.get("id").getAsString());
        Harness.call("curriculumVitae/favCV", HomeViews.token(), fav);
        ARouter.getInstance().build("/home/MyCollectActivity").navigation();
        View v = Harness.next().getWindow().getDecorView();
        Harness.until(() -> names(v, R.id.rv_list).equals(List.of("韩梅梅")));
        SlidingMenu row = v.findViewById(R.id.slidingMenu);
        Harness.tap(row);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResumePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The collected list opens the preview with type 3, the same route that MineResumeTest
        // covers.
        assertEquals(3, preview.getIntExtra("type", 0));
        click(v, R.id.fl_delete);
        // The row leaves the screen at once; the server side is checked next by polling the first
        // page of cvlist (page 1, size 10) until it is empty.
        assertTrue(names(v, R.id.rv_list).isEmpty());
        JsonObject page = new JsonObject();
        page.add("page", HomeViews.obj("page", "1", "pageSize", "10"));
        Harness.until(() -> Harness.call("curriculumVitae/cvlist", HomeViews.token(), page).getAsJsonArray().size() == 0);
    }
}
