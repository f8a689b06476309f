package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;

/**
 * Shows each skill label as one tag.
 */
public class ResumeSkillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ResumeSkillAdapter() {
        super(R.layout.item_resume_skill);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_skill, item);
    }
}
