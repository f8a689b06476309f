/*
 * Feeds a banner carousel with open exam cards. Each page shows a background image, its index
 * among all pages, a title, a participant count and a correct rate. Data comes in through the
 * constructor or through setOpenExamPoiList, which replaces the banner's list and redraws the
 * pages. A tap on a page passes that page's entry to the listener registered through
 * setOnItemExaminationClickListener, if one is set.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 考试 adapter
 */
public class ExaminationAdapter extends BannerAdapter<StudyEntity.OpenExamPoiList, ExaminationAdapter.ExaminationViewHolder> {

    private Context context;
    /**
     * Optional; taps do nothing while it is null.
     */
    private OnItemExaminationClickListener listener;

    public ExaminationAdapter(Context context, List<StudyEntity.OpenExamPoiList> list){
        super(list);
        this.context = context;
    }

    /**
     * 刷新考试列表数据
     * **/
    public void setOpenExamPoiList(List<StudyEntity.OpenExamPoiList> list){
        // setDatas replaces the banner's data set, and notifyDataSetChanged then makes the shown
        // pages bind again from it.
        setDatas(list);
        notifyDataSetChanged();
    }

    public void setOnItemExaminationClickListener(OnItemExaminationClickListener listener){
        this.listener = listener;
    }

    @Override
    public ExaminationViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_examination_item_layout, parent, false);
        return new ExaminationViewHolder(view);
    }

    @Override
    public void onBindView(ExaminationViewHolder holder, StudyEntity.OpenExamPoiList data, int position, int size) {

        // A null entry leaves the page as it was last bound.
        if (data == null) return;

        try {
            // The background is center-cropped first, then given rounded corners with a radius of
            // 12 pixels.
            GlideArms.with(context).load(CommonUtils.getImgUrl(data.getImg()))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(12))))
                    .into(holder.imgBackground);
        } catch (Exception e) {

        }

        // position is zero-based and counted against mDatas, the banner's full list, so the first
        // of three exams reads "1/3".
        String examIndex = (position +1) + "/"+ mDatas.size();
        setTextViewContent(holder.tvExaminationNum,examIndex);

        setTextViewContent(holder.tvExaminationTitle,data.getTitle());

        // The participant count and the correct rate are filled into string resource templates
        // before display.
        String totalNumContent = String.format(context.getResources().getString(R.string.study_skill_examination_total_num),data.getNum());
        setTextViewContent(holder.tvTotalUserNum,totalNumContent);

        String correctRateContent = String.format(context.getResources().getString(R.string.study_skill_examination_correct_rate),data.getCorrectRate());
        setTextViewContent(holder.tvCorrectRate,correctRateContent);

        /**
         * 开始考试
         * ***/
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.examinationClick(data);
                }
            }
        });
    }

    /**
     * Looks up each child view once, when the page view is created, so binding does not search the
     * view tree again.
     */
    class ExaminationViewHolder extends RecyclerView.ViewHolder{

        private ImageView imgBackground;
        public AppCompatTextView tvExaminationNum;
        public AppCompatTextView tvExaminationTitle;
        public AppCompatTextView tvTotalUserNum;
        public AppCompatTextView tvCorrectRate;
        public AppCompatTextView tvStartExamTest;

        public ExaminationViewHolder(View itemView) {
            super(itemView);

            imgBackground = itemView.findViewById(R.id.imgBackground);
            tvExaminationNum = itemView.findViewById(R.id.tvExaminationNum);
            tvExaminationTitle = itemView.findViewById(R.id.tvExaminationTitle);
            tvTotalUserNum = itemView.findViewById(R.id.tvTotalUserNum);
            tvCorrectRate = itemView.findViewById(R.id.tvCorrectRate);
            tvStartExamTest = itemView.findViewById(R.id.tvStartExamTest);
        }
    }

    /**
     * Empty text hides the view; otherwise it is made visible again, which matters because page
     * views are reused.
     */
    private void setTextViewContent(AppCompatTextView tvName, String content) {
        if (TextUtils.isEmpty(content)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(content);
        }
    }

    /**
     * Receives the exam entry of the page that was tapped.
     */
    public interface OnItemExaminationClickListener{
        void examinationClick(StudyEntity.OpenExamPoiList entity);
    }
}
