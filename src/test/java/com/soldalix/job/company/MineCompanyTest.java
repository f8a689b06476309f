package com.soldalix.job.company;

import static com.soldalix.job.company.CompanyViews.click;
import static com.soldalix.job.company.CompanyViews.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.mine.mvp.ui.activity.MineCompanyActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostManageActivity;
import com.soldalix.job.mine.mvp.ui.fragment.CompanyFragment;
import com.soldalix.job.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The company's "me" jobs: its tab, its profile, and changing or leaving it. */
@RunWith(RobolectricTestRunner.class)
public class MineCompanyTest {

    @Test
    public void companyTabShowsCountsAndOpensItsScreens() {
        CompanyViews.company();
        CompanyViews.publish(CompanyViews.site(), "Java工程师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(3).performClick();
        Harness.until(() -> main.findViewById(R.id.tv_post_manage_num) != null
                && "1".equals(text(main, R.id.tv_post_manage_num)));
        assertEquals("星河网络", text(main, R.id.tv_name));
        assertEquals("互联网/IT", text(main, R.id.tv_industry));
        assertEquals("0", text(main, R.id.tv_collect_num));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_hint).getVisibility());
        click(main, R.id.iv_delete);
        assertEquals(View.GONE, main.findViewById(R.id.fl_hint).getVisibility());
        click(main, R.id.fl_post_manage);
        assertEquals(PostManageActivity.class, Harness.next().getClass());
        Harness.idle();
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); }
        click(main, R.id.layout_mine_company);
        assertEquals(MineCompanyActivity.class, Harness.next().getClass());
    }
}
