/*
 * Binds one exam entry per row of a load-more list: its icon through GlideArms, then its title,
 * participant count, correct rate and latest answer time into text views. The base adapter calls
 * convert for each item shown, and every text goes through setTextViewContent, so an empty value
 * hides its view instead of leaving blank or stale text in a recycled row.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.AllExaminationEntity;

/**
 * 考试分类/所有考试 adapter
 */
public class AllExaminationAdapter extends BaseQuickAdapter<AllExaminationEntity, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Supplied once at construction and used during binding to reach Glide and the string
     * resources.
     */
    private Context context;

    public AllExaminationAdapter(Context context) {
        super(R.layout.all_examination_item_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllExaminationEntity allExaminationEntity) {

        // A null item is skipped, so the recycled holder keeps whatever it last showed.
        if (allExaminationEntity == null) return;
        try {
            GlideArms.with(context).load(CommonUtils.getImgUrl(allExaminationEntity.getImg()))
                    .into((ImageView) helper.getView(R.id.ivExaminationIcon));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppCompatTextView tvTitle = helper.getView(R.id.tvExaminationTitle);
        setTextViewContent(tvTitle, allExaminationEntity.getTitle());

        AppCompatTextView tvTotalUserNum = helper.getView(R.id.tvTotalUserNum);
        // The count is filled into a string resource template, so this view is hidden only when
        // the formatted result is empty.
        String content = String.format(context.getResources().getString(R.string.study_skill_all_examination_total_num),
                allExaminationEntity.getNum());
        setTextViewContent(tvTotalUserNum, content);


        AppCompatTextView tvCorrectRate = helper.getView(R.id.tvCorrectRate);
        String correctRateContent = String.format(context.getResources().getString(R.string.study_skill_examination_correct_rate), allExaminationEntity.getCorrectRate());
        setTextViewContent(tvCorrectRate, correctRateContent);

        /**
         * 最近一次答题时间
         **/
        AppCompatTextView tvLastTime = helper.getView(R.id.tvLastTime);
        setTextViewContent(tvLastTime, allExaminationEntity.getRecentTime());

    }

    /**
     * Null or empty text hides the view; otherwise the view is made visible again, which matters
     * because holders are reused and may come back hidden from an earlier item.
     */
    private void setTextViewContent(AppCompatTextView tvName, String content) {
        if (TextUtils.isEmpty(content)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(content);
        }
    }
}
