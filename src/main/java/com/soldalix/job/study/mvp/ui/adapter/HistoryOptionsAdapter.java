/*
 * Shows one answered exam question from history as a single RecyclerView list built from an
 * AnswerQuestionEntity: question images, answer options, the answer row, an analysis heading,
 * analysis images and analysis text, in that order. The constructor takes the three list sizes
 * once. getItemViewType, getItemCount and onBindViewHolder all work out row ranges from those
 * counts, so later changes to the entity's lists are not picked up. onCreateViewHolder picks a
 * holder class for each view type, and onBindViewHolder dispatches on that class, turning the
 * adapter position into an index into the matching list. Tapping an image row starts ImageActivity
 * with that image's URL.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.ui.activity.ImageActivity;

import java.util.List;

import timber.log.Timber;

/**
 * ================================================
 * 图片 title
 * 问题内容
 * 用户回答
 * 解析标题 （explain ）
 * 解析图片
 * 解析内容
 * ================================================
 */
public class HistoryOptionsAdapter extends RecyclerView.Adapter {
    //标题图片布局
    public static final int TITLE_IMAGE_TYPE = 1;
    //问题内容布局
    public static final int CONTENT_QUESTION_TYPE = 2;
    //问题解析标题
    public static final int EXPLAIN_TEXT_TYPE = 3;
    //问题解析图片
    public static final int EXPLAIN_IMAGE_TYPE = 4;
    //问题解析--用户回答
    public static final int USER_ANSWER_TYPE = 5;
    //问题解析文本
    public static final int EXPLAIN_CONTENT_TYPE = 6;

    /**
     * Used to inflate layouts, convert dp to pixels, load images and launch ImageActivity; when it
     * is a BaseActivity, image taps also get a shared element transition.
     */
    private Context context;
    private AnswerQuestionEntity entity;
    /**
     * Row counts taken once in the constructor. A null list counts as zero, so that section then
     * adds no rows.
     */
    private int titleImgSize;
    private int optObjSize;
    private int analyzeImgSize;

    public HistoryOptionsAdapter(Context context, AnswerQuestionEntity entity) {
        this.context = context;
        this.entity = entity;
        this.titleImgSize = entity.getTitleImgArr() == null ? 0 : entity.getTitleImgArr().size();
        this.optObjSize = entity.getOptObj() == null ? 0 : entity.getOptObj().size();
        this.analyzeImgSize = entity.getAnalyzeImgArr() == null ? 0 : entity.getAnalyzeImgArr().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row ranges, with t, o and a for the three sizes: [0, t) title images, [t, t+o) options,
        // t+o the answer row, t+o+1 the analysis heading, t+o+2 through t+o+a+1 analysis images,
        // then one analysis text row. Example with t=2, o=4, a=1: rows 0-1 are images, 2-5
        // options, 6 answer, 7 heading, 8 analysis image and 9 text.
        if (position < titleImgSize) {
            return TITLE_IMAGE_TYPE;
        } else if (position >= titleImgSize && position < titleImgSize + optObjSize) {
            return CONTENT_QUESTION_TYPE;
        } else if (position == titleImgSize + optObjSize) {
            return USER_ANSWER_TYPE;
        } else if (position == titleImgSize + optObjSize + 1) {
            return EXPLAIN_TEXT_TYPE;
        } else if (position > titleImgSize + optObjSize + 1 && position <= titleImgSize + optObjSize + analyzeImgSize + 1) {
            return EXPLAIN_IMAGE_TYPE;
        } else {
            // Within getItemCount, only position t+o+a+2 reaches this branch.
            return EXPLAIN_CONTENT_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TITLE_IMAGE_TYPE) {
            viewHolder = new TitleImgViewHolder(LayoutInflater.from(context).inflate(R.layout.study_question_title_image_item_layout, parent, false));
        } else if (viewType == CONTENT_QUESTION_TYPE) {
            viewHolder = new HistoryOptionsViewHolder(LayoutInflater.from(context).inflate(R.layout.study_history_exam_options_item_layout, parent, false));
        } else if (viewType == USER_ANSWER_TYPE) {
            viewHolder = new HistoryAnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.study_history_analyze_user_answer_item_layout, parent, false));
        } else if (viewType == EXPLAIN_TEXT_TYPE) {
            viewHolder = new HistoryAnalyzeTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.study_history_analyze_title_item_layout, parent, false));
        } else if (viewType == EXPLAIN_IMAGE_TYPE) {
            // Analysis images reuse the title image layout but get their own holder class, because
            // onBindViewHolder tells rows apart by holder class rather than by view type.
            viewHolder = new HistoryAnalyzeImgViewHolder(LayoutInflater.from(context).inflate(R.layout.study_question_title_image_item_layout, parent, false));
        } else {
            viewHolder = new HistoryAnalyzeTextViewHolder(LayoutInflater.from(context).inflate(R.layout.study_history_analyze_content_item_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder class belongs to exactly one view type, so this instanceof chain mirrors
        // getItemViewType.
        if (holder instanceof TitleImgViewHolder) {
            setTitleImg((TitleImgViewHolder) holder, position);
        } else if (holder instanceof HistoryOptionsViewHolder) {
            // Subtracting t gives the option index; for example, position 3 with t=2 binds option
            // 1.
            setQuestionContent((HistoryOptionsViewHolder) holder, position - titleImgSize);
        } else if (holder instanceof HistoryAnswerViewHolder) {
            setUserAnswerLayout((HistoryAnswerViewHolder) holder);
        } else if (holder instanceof HistoryAnalyzeTitleViewHolder) {
            //什么都不要做
        } else if (holder instanceof HistoryAnalyzeImgViewHolder) {
            // Analysis images start at t+o+2, so with t=2 and o=4, position 8 binds analysis image
            // 0.
            setAnalyzeImg((HistoryAnalyzeImgViewHolder) holder, position - titleImgSize - optObjSize - 2);
        } else {
            setAnalyzeContent((HistoryAnalyzeTextViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // The 3 fixed rows are the answer row, the analysis heading and the analysis text. They
        // are present even when the entity has no analysis text; in that case the text row hides
        // its view.
        return titleImgSize + optObjSize + analyzeImgSize + 3;
    }

    private void setTitleImg(TitleImgViewHolder holder, int position) {
        List<String> titleImgArr = entity.getTitleImgArr();
        // The position passed in is the adapter position itself, which equals the title image
        // index because title images come first. A null list, an empty list or a position past the
        // end binds nothing.
        if (titleImgArr == null || titleImgArr.size() == 0 || position > titleImgArr.size() - 1) {
            return;
        }

        final String url = titleImgArr.get(position);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Height depends on how many images the list has: 1 image gives 180dp, 2 give 120dp each,
        // and 3 or more give 101dp. The params object is changed in place.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgQuestionTitle.getLayoutParams();
        if (titleImgArr.size() == 1) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 180);
        } else if (titleImgArr.size() == 2) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 120);
        } else {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 101);
        }

        // url is final so the listener captures this row's URL; each bind that gets this far sets
        // a new listener, so a recycled view opens the image it now shows.
        holder.imgQuestionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImageActivity(holder.imgQuestionTitle, url);
            }
        });

        try {
            // CenterCrop runs before RoundedCorners, so the 8-pixel corners are cut from the
            // cropped bitmap that fills the view.
            GlideArms.with(context).load(CommonUtils.getImgUrl(url)).apply(new RequestOptions()
                    .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.imgQuestionTitle);
        } catch (Exception e) {

        }

    }

    /**
     * Follows the same sizing, click and loading steps as setTitleImg, applied to the analysis
     * image list. Here position is already the index into that list, as computed in
     * onBindViewHolder.
     */
    private void setAnalyzeImg(HistoryAnalyzeImgViewHolder holder, int position) {
        List<String> analyzeArr = entity.getAnalyzeImgArr();
        if (analyzeArr == null || analyzeArr.size() == 0) {
            return;
        }

        final String url = analyzeArr.get(position);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgQuestionTitle.getLayoutParams();
        if (analyzeArr.size() == 1) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 180);
        } else if (analyzeArr.size() == 2) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 120);
        } else {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 101);
        }

        holder.imgQuestionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImageActivity(holder.imgQuestionTitle, url);
            }
        });

        try {
            GlideArms.with(context).load(CommonUtils.getImgUrl(url)).apply(new RequestOptions()
                    .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))).into(holder.imgQuestionTitle);
        } catch (Exception e) {

        }
    }

    private void setQuestionContent(HistoryOptionsViewHolder holder, int position) {
        List<AnswerQuestionEntity.OptObj> optionsObj = entity.getOptObj();
        if (optionsObj == null || optionsObj.size() == 0) {
            return;
        }

        // position counts from the first option row, not from the top of the list.
        AnswerQuestionEntity.OptObj optObj = optionsObj.get(position);
        //选项
        String optName = optObj.getOptName();
        //选项内容
        String optContent = optObj.getOptContent();
        // Renders as name, dot, space, content; for example, "A" and "Paris" become "A. Paris".
        holder.tvContent.setText(String.format("%s. %s", optName, optContent));
    }

    private void setUserAnswerLayout(HistoryAnswerViewHolder holder) {
        int questionType = entity.getType();
        String myAnswer = entity.getUserAnswer();//我的答案
        String correctAnswer = entity.getAnswer();

        // Short answer questions show the user's answer and the correct answer in their own block;
        // all other types use the choice block.
        if (entity.isShortAnswer(questionType)) {
            // Both branches set the visibility of both containers, because a recycled holder may
            // still carry the other layout's state.
            holder.clChoiceQuestion.setVisibility(View.GONE);
            holder.clShortQuestion.setVisibility(View.VISIBLE);
            holder.tvMyAnswer.setText(myAnswer);//我的答案
            holder.tvShortAnswer.setText(correctAnswer);
        } else {
            holder.clChoiceQuestion.setVisibility(View.VISIBLE);
            holder.clShortQuestion.setVisibility(View.GONE);
            holder.tvAnswer.setText(correctAnswer);

            //result 为 3 时不显示我的答案
            if (entity.getResult() != AnswerQuestionEntity.TEST_RES_CORRECT) {
                holder.tvUserAnswer.setText(myAnswer);//我的答案
                holder.tvUserAnswer.setVisibility(View.VISIBLE);
                holder.tvUserLabel.setVisibility(View.VISIBLE);
            } else {
                holder.tvUserAnswer.setVisibility(View.GONE);
                holder.tvUserLabel.setVisibility(View.GONE);
            }
        }

    }

    private void startImageActivity(ImageView imageView, String url) {
        Intent intent = ImageActivity.newIntent(context, url);
        // Only an activity can start a scene transition. The "picture" name pairs the tapped image
        // with a view of the same transition name in the launched activity; any other context
        // starts the intent without animation.
        if (context instanceof BaseActivity) {
            ActivityOptionsCompat option = ActivityOptionsCompat.makeSceneTransitionAnimation((BaseActivity) context, imageView, "picture");
            ActivityCompat.startActivity((BaseActivity) context, intent, option.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    private void setAnalyzeContent(HistoryAnalyzeTextViewHolder holder) {
        String analyzeContent = entity.getAnalyzeText();
        Timber.i("analyzeContent " + analyzeContent);

        // Null or empty text hides the view, so the row still exists but shows nothing.
        if (!TextUtils.isEmpty(analyzeContent)) {
            holder.tvAnalyzeContent.setVisibility(View.VISIBLE);
            holder.tvAnalyzeContent.setText(analyzeContent);
        } else {
            holder.tvAnalyzeContent.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for title image rows. HistoryAnalyzeImgViewHolder has the same shape and is used for
     * analysis images.
     */
    public class TitleImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgQuestionTitle;

        public TitleImgViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imgQuestionTitle = itemView.findViewById(R.id.imgQuestionTitle);
        }
    }

    public class HistoryOptionsViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvContent;

        public HistoryOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvContent = itemView.findViewById(R.id.tvOptions);
        }
    }

    /**
     * Holds both answer layouts: clChoiceQuestion with the correct and user answers for choice
     * questions, and clShortQuestion for short answers. setUserAnswerLayout shows one and hides
     * the other.
     */
    public class HistoryAnswerViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvCorrectLabel;
        public AppCompatTextView tvAnswer;
        public AppCompatTextView tvUserLabel;
        public AppCompatTextView tvUserAnswer;
        public AppCompatTextView tvMyAnswer;
        public AppCompatTextView tvShortAnswer;
        public ConstraintLayout clChoiceQuestion;
        public ConstraintLayout clShortQuestion;

        public HistoryAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvCorrectLabel = itemView.findViewById(R.id.tvCorrectLabel);
            this.tvAnswer = itemView.findViewById(R.id.tvAnswer);
            this.tvUserLabel = itemView.findViewById(R.id.tvUserLabel);
            this.tvUserAnswer = itemView.findViewById(R.id.tvUserAnswer);
            this.tvMyAnswer = itemView.findViewById(R.id.tvMyAnswer);
            this.tvShortAnswer = itemView.findViewById(R.id.tvShortAnswer);
            this.clChoiceQuestion = itemView.findViewById(R.id.clChoiceQuestion);
            this.clShortQuestion = itemView.findViewById(R.id.clShortQuestion);
        }
    }

    /**
     * Heading row; onBindViewHolder binds nothing into it.
     */
    public class HistoryAnalyzeTitleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvExplain;

        public HistoryAnalyzeTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvExplain = itemView.findViewById(R.id.tvExplain);
        }
    }

    public class HistoryAnalyzeTextViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvAnalyzeContent;

        public HistoryAnalyzeTextViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvAnalyzeContent = itemView.findViewById(R.id.tvAnalyzeContent);
        }
    }

    /**
     * Kept apart from TitleImgViewHolder so that onBindViewHolder can route analysis images by
     * class.
     */
    public class HistoryAnalyzeImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgQuestionTitle;

        public HistoryAnalyzeImgViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imgQuestionTitle = itemView.findViewById(R.id.imgQuestionTitle);
        }
    }


}
