package com.soldalix.job.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.R;
import com.soldalix.job.common.adapter.MFragmentPagerAdapter;
import com.soldalix.job.common.eventbus.EventBusTags;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.home.mvp.ui.fragment.PositionFragment;
import com.soldalix.job.home.mvp.ui.fragment.ResumeFragment;
import com.soldalix.job.mine.mvp.ui.fragment.CompanyFragment;
import com.soldalix.job.mine.mvp.ui.fragment.MineFragment;
import com.soldalix.job.mvp.model.entity.IMMsgCountUpdateEvent;
import com.soldalix.job.study.mvp.ui.fragment.StudyFragment;
import com.soldalix.job.ui.fragment.InterviewFragment;
import com.soldalix.job.ui.fragment.MessageFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

/**
 * 主页: one tab per part of the app, by role (job seeker: 职位 学习 消息 我的; company: 简历 消息 面试 公司), with
 * the count of unread chat messages on the message tab. Checks for a newer version on start.
 */
public class MainActivity extends UpdateActivity {

    private static final Class[] SEEKER_TABS = {PositionFragment.class, StudyFragment.class, MessageFragment.class, MineFragment.class};
    private static final Class[] COMPANY_TABS = {ResumeFragment.class, MessageFragment.class, InterviewFragment.class, CompanyFragment.class};

    private ViewPager viewPager;
    private LinearLayout tabBar;
    private int messageTab;

    /**
     * New chat messages change the unread count: tell the tab and the conversation list.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            EventBusManager.getInstance().post(new IMMsgCountUpdateEvent(), EventBusTags.IM_MSG_UPDATE);
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewPager = findViewById(R.id.view_pager);
        tabBar = findViewById(R.id.ll_tab_bar);
        boolean company = "3".equals(UserManager.getInstance().getUserType(this));
        String[] titles = getResources().getStringArray(company ? R.array.main_tabs_company : R.array.main_tabs_seeker);
        messageTab = company ? 1 : 2;
        viewPager.setAdapter(new MFragmentPagerAdapter(getSupportFragmentManager(), company ? COMPANY_TABS : SEEKER_TABS, titles, null));
        // the tab pages keep their views: they stay subscribed and their presenters answer while another tab shows
        viewPager.setOffscreenPageLimit(titles.length - 1);
        for (int i = 0; i < titles.length; i++) {
            View tab = getLayoutInflater().inflate(R.layout.item_main_tab, tabBar, false);
            ((TextView) tab.findViewById(R.id.tv_tab)).setText(titles[i]);
            int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            tabBar.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnreadCount();
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = EventBusTags.IM_MSG_UPDATE)
    public void onImMsgUpdate(IMMsgCountUpdateEvent event) {
        showUnreadCount();
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
    }

    private void showUnreadCount() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        TextView unread = tabBar.getChildAt(messageTab).findViewById(R.id.tv_unread);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
