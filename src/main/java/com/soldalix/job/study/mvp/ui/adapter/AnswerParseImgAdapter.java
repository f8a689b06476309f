/*
 * Shows the stem images of a question on the answer analysis screen, one row per URL in the list.
 * The item count follows the URL list, and setTitleImg binds each row. It sizes the image by how
 * many URLs there are, loads it center-cropped with rounded corners, and opens ImageActivity for
 * that URL on click. The list is held by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.ui.activity.ImageActivity;

import java.util.List;

/**
 *    用来存放 “解析” 界面 考试题目题干DB 图片的adapter
 */
public class AnswerParseImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null; every reader checks for null or empty before indexing into it.
     */
    private List<String> mTitleImgUrlList;

    public AnswerParseImgAdapter(Context context,List<String> titleImgs){
        this.context = context;
        this.mTitleImgUrlList = titleImgs;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerParseImgViewHolder(LayoutInflater.from(context).inflate(R.layout.study_question_title_image_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AnswerParseImgViewHolder.
        setTitleImg((AnswerParseImgViewHolder) holder,position);
    }

    public class AnswerParseImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgQuestionTitle;

        public AnswerParseImgViewHolder(View itemView) {
            super(itemView);
            imgQuestionTitle = itemView.findViewById(R.id.imgQuestionTitle);
        }
    }


    @Override
    public int getItemCount() {
        int totalCount = 0;
        // A null or empty list gives zero rows, so no binding is requested for it.
        if(mTitleImgUrlList != null && mTitleImgUrlList.size() >0)  totalCount += mTitleImgUrlList.size();
        return totalCount;
    }

    private void setTitleImg(AnswerParseImgViewHolder holder,int position){
        if(mTitleImgUrlList == null || mTitleImgUrlList.size() == 0) return;

        // A position past the last index returns early and leaves the holder as it was.
        if(position > mTitleImgUrlList.size() -1) return;

        String imgUrl = mTitleImgUrlList.get(position);
        // An empty URL clears the holder's image and click listener, then returns before the
        // height is set for this holder.
        if(TextUtils.isEmpty(imgUrl)) {
            holder.imgQuestionTitle.setOnClickListener(null);
            GlideArms.with(context).clear(holder.imgQuestionTitle);
            holder.imgQuestionTitle.setImageDrawable(null);
            return;
        }

        // 图片高度随图片张数变化
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgQuestionTitle.getLayoutParams();
        // The height depends on the total number of URLs, empty entries included: 1 URL gives
        // 180dp, 2 give 120dp, and 3 or more give 101dp each.
        if(mTitleImgUrlList.size() == 1){
            layoutParams.height = (int) DeviceUtils.dpToPixel(context,180);
        }else if(mTitleImgUrlList.size() == 2){
            layoutParams.height = (int) DeviceUtils.dpToPixel(context,120);
        }else {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context,101);
        }

        // A new listener is attached on every bind, so a click opens the URL of the item currently
        // bound and not one from an earlier use of the holder.
        holder.imgQuestionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent startIntent = ImageActivity.newIntent(context, imgUrl);
                // With a BaseActivity context, the image view is shared under the transition name
                // "picture" for an animated transition. Any other context starts the activity
                // without that transition.
                if (context instanceof BaseActivity) {
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) context,
                            holder.imgQuestionTitle, "picture");
                    ActivityCompat.startActivity((BaseActivity) context, startIntent, activityOptionsCompat.toBundle());
                } else {
                    context.startActivity(startIntent);
                }
            }
        });
        try {
            // CommonUtils.getImgUrl turns the stored value into the URL given to Glide. CenterCrop
            // runs before RoundedCorners(8), so the corners are cut on the cropped bitmap.
            GlideArms.with(context).load(CommonUtils.getImgUrl(imgUrl))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                    .into(holder.imgQuestionTitle);
        } catch (Exception e) {

        }
    }
}
