package com.soldalix.job.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.R;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;

/**
 * Rows of InterviewChildFragment: who (the job seeker for a company, the company for a job seeker), the position,
 * the interview time and the answer.
 */
public class InterviewAdapter extends BaseQuickAdapter<InterviewEntity, BaseViewHolder> implements LoadMoreModule {
    private final boolean isCompany;

    public InterviewAdapter(boolean isCompany) {
        super(R.layout.item_interview);
        this.isCompany = isCompany;
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewEntity item) {
        helper.setText(R.id.tv_name, isCompany ? item.seekerName : item.comName);
        helper.setText(R.id.tv_position_name, item.poiObj == null ? "" : item.poiObj.name);
        helper.setText(R.id.tv_time, item.interviewDate);
        // status: 0 not answered, 1 accepted, 2 refused
        helper.setText(R.id.tv_stataus, "1".equals(item.status) ? "已接受" : "2".equals(item.status) ? "已拒绝" : isCompany ? "待接收" : "待处理");
    }
}
