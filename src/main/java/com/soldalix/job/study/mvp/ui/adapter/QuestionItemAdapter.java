/*
 * Shows one question as a list: the first rows are the question's title images, and the rest are
 * one row per answer option, or an answer input box for short-answer questions. Adapter positions
 * map to list indexes by the offset titleImgSize, which is fixed in the constructor. Each option's
 * display state is stored as an OptionItemType on its OptObj and pushed to the row as a
 * notifyItemChanged payload, which sets the text colour, the background drawable level and whether
 * the row is enabled. A full bind of an option row replays its stored type through the same
 * payload path. Clicks and typed text go to the registered OnOptionsClickListener, and
 * showCorrectAnimaPop shows a separate popup.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.ui.activity.ImageActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

/**
 * Desc 答题展示适配器
 */
public class QuestionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of title-image rows ahead of the options; each option index is shifted by this to get
     * its adapter position.
     */
    private int titleImgSize;//标题图集合长度
    private Context context;
    private List<AnswerQuestionEntity.OptObj> mOptObjList;
    private List<String> mTitleImgUrlList;//标题图url集合
    private int questionType;

    /**
     * One shake animation, loaded once and shared by every option row.
     */
    private Animation animation;
    public static final int TITLE_IMAGE_TYPE = 0X01;
    public static final int CONTENT_TEXT_TYPE = 0X02;

    /**
     * May be null; each callback checks it before use.
     */
    private OnOptionsClickListener listener;

    public interface OnOptionsClickListener {
        /**
         * position is the option's index in the option list, not its adapter position.
         */
        void optionsClick(View view, int position, AnswerQuestionEntity.OptObj optObj);

        /**
         * Receives the whole input text after every edit of a short-answer box.
         */
        void getEditInputContent(String content);
    }

    public void setOnOptionsClickListener(OnOptionsClickListener listener) {
        this.listener = listener;
    }

    /**
     * @param questionType    题目类型
     * @param mOptObjList     选项集合
     * @param mTitleImgUrlList 图片资源路径集合
     */
    public QuestionItemAdapter(Context context, int questionType, List<AnswerQuestionEntity.OptObj> mOptObjList,
                               List<String> mTitleImgUrlList) {
        this.context = context;
        this.mOptObjList = mOptObjList;
        this.questionType = questionType;
        this.mTitleImgUrlList = mTitleImgUrlList;

        if (this.mTitleImgUrlList != null && this.mTitleImgUrlList.size() > 0) {
            // titleImgSize starts at 0, so this sets it to the image count; a null or empty list
            // leaves 0.
            this.titleImgSize += this.mTitleImgUrlList.size();
        }
        //加载动画
        animation = AnimationUtils.loadAnimation(context, R.anim.shake);

    }

    /**
     * 设置答题选项背景
     *
     * @param position 选项位置
     * @param type     背景类型
     */
    public void setOptionItemBackground(int position, int type) {
        // Stores the type first so a later full bind or recycle shows the same state. Example:
        // with 2 title images, option 1 is adapter position 3.
        mOptObjList.get(position).setOptionItemType(type);
        // The type is sent as the payload, so only the partial branch of onBindViewHolder runs for
        // this row.
        notifyItemChanged(titleImgSize + position, type);
    }

    /**
     * 设置答题选项文字颜色变化
     *
     * @param position 需要变化文字的选项位置
     */
    public void setOptionItemTextColor(int position) {
        // Greys the option's text without changing its background or enabled state.
        mOptObjList.get(position).setOptionItemType(OptionItemType.UPDATE_TEXT_COLOR);
        notifyItemChanged(titleImgSize + position, OptionItemType.UPDATE_TEXT_COLOR);
    }

    @IntDef({OptionItemType.NORMAL_TYPE, OptionItemType.CORRECT_TYPE,
            OptionItemType.TRUE_CORRECT, OptionItemType.ERROR_TYPE, OptionItemType.UPDATE_TEXT_COLOR, OptionItemType.UPDATE_EXCLUDE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionItemType {
        int NORMAL_TYPE = 0; //点击前正常状态 灰色背景
        int CORRECT_TYPE = 1; //回答正确背景样式 绿色背景
        int ERROR_TYPE = 2;//回答错误背景样式 红色背景
        int TRUE_CORRECT = 3;//回答正确后,点击正确样式 白色全层
        int UPDATE_TEXT_COLOR = 4;//更新文字颜色 灰色字体
        int UPDATE_EXCLUDE = 5;//排除选项更新 灰色背景,白色字体,禁用
        int MULTI_TYPE = 6;//多选
    }


    @Override
    public int getItemViewType(int position) {
        // With 2 images, positions 0 and 1 are images and position 2 onward are options.
        if (position < titleImgSize) {
            return TITLE_IMAGE_TYPE;
        }
        return CONTENT_TEXT_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Any view type other than TITLE_IMAGE_TYPE gets an option row.
        if (i == TITLE_IMAGE_TYPE) {
            return new TitleImgViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.study_question_title_image_item_layout, viewGroup, false));
        } else {
            return new QuestionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.study_question_options_item_layout, viewGroup, false));
        }
    }

    /**
     * Payloads come only from the option setters and an option row's full bind, so the cast to
     * QuestionViewHolder holds for partial binds. Only the first payload is read, and it must
     * print as an int.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            // Payloads are Integers from the setters or getOptionItemType, so parsing their text
            // gives the type back.
            int type = Integer.parseInt(payloads.get(0).toString());

            if (OptionItemType.UPDATE_TEXT_COLOR == type) {
                questionViewHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_E4E5E7));
            } else if (OptionItemType.UPDATE_EXCLUDE == type) {//排除选项,背景置灰,字体白色,不可点击
                // Level 0 is the normal background; the row is greyed and stops taking clicks.
                questionViewHolder.tvContent.getBackground().setLevel(0);
                questionViewHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_E4E5E7));
                questionViewHolder.tvContent.setEnabled(false);
            } else if (OptionItemType.MULTI_TYPE == type) {//多选题标识
                Drawable background = questionViewHolder.tvContent.getBackground();

                // Toggles between unpicked (level 0) and picked (level 1, white text), so two
                // MULTI_TYPE payloads in a row return the option to normal.
                if (background.getLevel() == 0) {
                    questionViewHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
                    background.setLevel(1);
                } else {
                    questionViewHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_20222A));
                    background.setLevel(0);
                    // Unpicked again, so a full bind shows it normal.
                    mOptObjList.get(position - titleImgSize).setOptionItemType(OptionItemType.NORMAL_TYPE);
                }
                questionViewHolder.tvContent.setEnabled(true);
            } else {
                // Dark text only for TRUE_CORRECT and NORMAL_TYPE; every other type gets white
                // text.
                questionViewHolder.tvContent.setTextColor(ContextCompat.getColor(context, (type == OptionItemType.TRUE_CORRECT || type == OptionItemType.NORMAL_TYPE)
                        ? R.color.color_20222A : R.color.white));
                // The background level is set to the type number itself, so the drawable's levels
                // follow the OptionItemType values 0 to 3.
                questionViewHolder.tvContent.getBackground().setLevel(type);
                //错误答案抖动
                if (type == OptionItemType.ERROR_TYPE) {
                    questionViewHolder.tvContent.startAnimation(animation);
                } else {
                    // Clears any shake left on a recycled row that earlier showed an error.
                    questionViewHolder.tvContent.clearAnimation();
                }

                //点击后,不可再点击
                questionViewHolder.tvContent.setEnabled(type == OptionItemType.NORMAL_TYPE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof QuestionViewHolder) {
            // Converts the adapter position back to an option index.
            setQuestionContent((QuestionViewHolder) viewHolder, i - titleImgSize);
        } else if (viewHolder instanceof TitleImgViewHolder) {
            setTitleImg((TitleImgViewHolder) viewHolder, i);
        }
    }


    /**
     * 设置问题图片
     *
     * @param holder
     * @param position
     */
    private void setTitleImg(TitleImgViewHolder holder, int position) {
        // Skips binding for a missing or out-of-range image, leaving the view as it was.
        if (mTitleImgUrlList == null || mTitleImgUrlList.size() == 0 || position > mTitleImgUrlList.size() - 1)
            return;
        String imgResourcePath = mTitleImgUrlList.get(position);
        if (TextUtils.isEmpty(imgResourcePath)) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgQuestionTitle.getLayoutParams();
        // Height depends on the image count: 1 image gives 180dp, 2 give 120dp, 3 or more give
        // 101dp each.
        if (mTitleImgUrlList.size() == 1) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 180);
        } else if (mTitleImgUrlList.size() == 2) {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 120);
        } else {
            layoutParams.height = (int) DeviceUtils.dpToPixel(context, 101);
        }
        holder.imgQuestionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ImageActivity.newIntent(context, imgResourcePath);

                // Inside a BaseActivity the image opens with a shared-element transition named
                // "picture"; any other context starts the activity without one.
                if (context instanceof BaseActivity) {
                    ActivityOptionsCompat compat = ActivityOptionsCompat
                            .makeSceneTransitionAnimation((BaseActivity) context,
                                    holder.imgQuestionTitle, "picture");
                    ActivityCompat.startActivity((BaseActivity) context, intent, compat.toBundle());
                } else {
                    context.startActivity(intent);
                }
            }
        });

        try {
            // Center-crops the image, then rounds its corners with a radius of 8 pixels.
            GlideArms.with(context)
                    .load(CommonUtils.getImgUrl(imgResourcePath))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                    .into(holder.imgQuestionTitle);
        } catch (Exception e) {
            //数据文件地址错误时,解决闪退问题
        }
    }


    /**
     * 设置问题题目
     */
    private void setQuestionContent(QuestionViewHolder holder, int position) {
        if (mOptObjList == null || mOptObjList.size() == 0) return;
        // Short-answer questions show the input box instead of option text; the option list must
        // still be non-empty, or the early return leaves the row unbound.
        if (questionType == AnswerQuestionEntity.SHORT_ANSWER_TYPE) {//问答题
            holder.etAnswerInput.setVisibility(View.VISIBLE);
            // While the text is longer than its max lines, the parent is asked not to intercept
            // touches so the box can scroll, and it is allowed again on ACTION_UP.
            holder.etAnswerInput.setOnTouchListener((view, event) -> {
                if (view.getId() == R.id.etAnswerInput) {//只需要在触摸到编辑框时进行操作即可
                    if (canVerticalScroll(holder.etAnswerInput)) {//当子view可滑动时(即滚动条出现时,阻止父View滑动)
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the EditText handle the touch normally.
                return false;
            });

            // Rows are recycled, so the old watcher is removed before a new one is added;
            // otherwise every earlier watcher would keep reporting.
            if (holder.answerWatcher != null) {
                holder.etAnswerInput.removeTextChangedListener(holder.answerWatcher);
            }
            holder.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (listener != null) {
                        listener.getEditInputContent(s.toString());
                    }
                }
            };
            holder.etAnswerInput.addTextChangedListener(holder.answerWatcher);
            holder.tvContent.setVisibility(View.GONE);
        } else {//选择题,判断题
            // Choice and true/false questions show the option as "name. content".
            AnswerQuestionEntity.OptObj optObj = mOptObjList.get(position);

            holder.etAnswerInput.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(optObj.getOptName() + ". " + optObj.getOptContent());
            // A full bind starts from the normal level, then shows the option's stored state.
            holder.tvContent.getBackground().setLevel(OptionItemType.NORMAL_TYPE);
            // Replays the stored type through the payload branch. For a picked MULTI_TYPE option
            // the level was just reset to 0, so the toggle lands on picked again.
            onBindViewHolder(holder, titleImgSize + position, Collections.singletonList(optObj.getOptionItemType()));

            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position here is the option index, since the caller already subtracted
                    // titleImgSize.
                    if (listener != null) listener.optionsClick(v, position, optObj);
                }
            });
        }
    }

    /**
     * 当子view可滑动时
     * @param editText
     * @return
     */
    private boolean canVerticalScroll(EditText editText) {
        //当前行数
        int scrollY = editText.getLineCount();
        //最大行数
        int scrollRange = editText.getMaxLines();
        //行数超过最大行数时可滚动
        if (scrollY > scrollRange) {
            // True only when the line count is greater than the max lines, meaning the box has
            // hidden lines to scroll.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Counts images plus options from the lists' current sizes; a null or empty list adds
        // nothing.
        int size = 0;
        if (mTitleImgUrlList != null && mTitleImgUrlList.size() > 0) {
            size += mTitleImgUrlList.size();
        }
        if (mOptObjList != null && mOptObjList.size() > 0) {
            size += mOptObjList.size();
        }
        return size;
    }

    /**
     * 回答正确后展示的动画Pop,点击后消失
     *
     * @param view
     * @param isClickEnabled pop可点击时
     */
    public CustomPopWindow showCorrectAnimaPop(View view, boolean isClickEnabled) {
        // Inflated with no parent; the popup window hosts the view.
        View popView = LayoutInflater.from(context).inflate(R.layout.correct_answer_pop_layout, null);
        CustomPopWindow popWindow = PopWindowUtil.buildCustomPopWindow(context, popView, false, null);
        // A clickable popup is centred over the whole activity window, which needs the context to
        // be a BaseActivity.
        if (isClickEnabled) {//pop可点击
            popWindow.showAtLocation(((BaseActivity)context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            int[] coordinate = new int[2];
            view.getLocationOnScreen(coordinate);

            // Centres the popup horizontally on the view and puts its bottom edge at the view's
            // top. Example: a view at x=100 that is 200 wide with an 80-wide popup gives x=160.
            popWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    coordinate[0] + view.getWidth() / 2 - popView.getMeasuredWidth() / 2,
                    coordinate[1] - popView.getMeasuredHeight());
        }
        return popWindow;
    }


    /**
     * Serves both option rows and short-answer rows; which of its two views is visible depends on
     * the question type.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvContent;
        public EditText etAnswerInput;
        /**
         * Kept on the holder so the next bind can remove it before adding its own.
         */
        public TextWatcher answerWatcher;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvOptions);
            etAnswerInput = itemView.findViewById(R.id.etAnswerInput);
        }
    }


    public class TitleImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgQuestionTitle;

        public TitleImgViewHolder(View itemView) {
            super(itemView);
            imgQuestionTitle = itemView.findViewById(R.id.imgQuestionTitle);
        }
    }
}
