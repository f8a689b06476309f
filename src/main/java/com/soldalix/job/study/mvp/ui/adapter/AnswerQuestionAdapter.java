/*
 * Shows one quiz question per banner page, either as an exam (type 1) with a per-question
 * countdown or as an exercise with one retry on single choice, and grades the answer. onBindView
 * loads the page's question into shared per-question fields only while the static isInit flag is
 * false, then sets it true; later binds change nothing until gotoNextQuestion or destroy() resets
 * it. Option taps and typed text arrive from QuestionItemAdapter through optionsClick and
 * getEditInputContent. The adapter reaches the bound holder by calling notifyItemChanged on itself
 * with a payload, which its own observer turns into enabling the next button (Boolean) or showing
 * the explanation (String). The next button, exam single-choice taps and an expired timer on any
 * question but the last lead to nextToQuestion, and from there QuestionCompleteListener gets the
 * next page, the exam totals or the exercise percentage.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.widget.SpaceItemDecoration;
import com.soldalix.job.study.mvp.widget.StudyScrollView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener of the next button and as the option callback of every
 * QuestionItemAdapter it creates.
 */
public class AnswerQuestionAdapter extends BannerAdapter<AnswerQuestionEntity, AnswerQuestionAdapter.QuestionViewHolder> 
        implements View.OnClickListener, QuestionItemAdapter.OnOptionsClickListener {

    private ConstraintLayout.LayoutParams clParams;
    /**
     * Options of the bound question, taken from the entity in restoreData; the position of each
     * entry is the child position used for restyling.
     */
    private List<AnswerQuestionEntity.OptObj> mOptions = new ArrayList<>();
    /**
     * Multi-choice selections, mapping option name to its child position; cleared for each
     * question in restoreData, so it only holds the bound question's picks.
     */
    private Map<String, Integer> mUserOptions = new HashMap<>();

    private Context context;
    /**
     * Height given to the inflated answer explanation view.
     */
    private final int pageViewHeight;
    private final int screenHeight;

    private SpaceItemDecoration spaceItemDecoration;
    private SpaceItemDecoration explainSpaceItemDecoration;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager explainGridLayoutManager;

    private boolean isLastQuestion;
    private AnswerParseImgAdapter answerParseImgAdapter;
    private QuestionItemAdapter questionItemAdapter;
    /**
     * Static, so every instance of this adapter shares it; true while a question's state is loaded
     * and owned by the bound page.
     */
    public static boolean isInit = false;
    private boolean isExamType;
    /**
     * Correct answer string of the bound question; multi-choice grading splits it on ';' and the
     * other checks use contains.
     */
    private String mAnswer;
    /**
     * Latest short-answer text reported through getEditInputContent.
     */
    private String shortAnswer;
    private int singleTotal;//单选题数量
    private int multiTotal;//多选题数量
    private int shortTotal;//简答题数量
    /**
     * Seconds allowed for the bound question, set in onBindView before setQuestionTime reads it:
     * 30 for single, 45 for multi, 300 otherwise.
     */
    private int time;

    private CountDownTimer countDownTimer;
    /**
     * Page index of the bound question; every handler fetches the current question through
     * getData(parentPosition).
     */
    private int parentPosition;
    private QuestionCompleteListener questionCompleteListener;
    /**
     * Set to 1 for each question, so a wrong single-choice tap in exercise mode gets exactly one
     * retry.
     */
    private int retryCount = 0;//重试次数
    /**
     * A count of correct answers, not a ratio; gotoNextQuestion divides it by the number of
     * questions, and only setQuestionList resets it.
     */
    private double correctRate;//正确率
    /**
     * The one observer on this adapter, tied to the holder it was created for; null when
     * unregistered.
     */
    private RecyclerView.AdapterDataObserver observer;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Type 1 selects exam mode; any other value selects exercise mode.
     */
    public AnswerQuestionAdapter(Context context, int type, List<AnswerQuestionEntity> datas) {
        super(datas);
        isExamType = type == 1;
        this.context = context;
        // Screen height without the status bar, e.g. 2340 - 80 = 2260 px; pageViewHeight then
        // subtracts 100dp, which at density 3 is 300 px, giving 1960.
        screenHeight = (int) (DeviceUtils.getScreenHeight(context) - DeviceUtils.getStatusBarHeight(context));
        pageViewHeight = (int) (screenHeight - DeviceUtils.dpToPixel(context, 100));
    }

    //更换数据源,更新问题
    public void setQuestionList(List<AnswerQuestionEntity> datas) {
        // The bound question's gate, timer and observer and the totals belong to the old list.
        destroy();
        // onBindView only adds to these counters and to correctRate, so a new list must start from
        // zero.
        singleTotal = multiTotal = shortTotal = 0;
        correctRate = 0;
        setDatas(datas);  // 设置新数据集
        notifyDataSetChanged(); // 刷新页面  or update recyclerview
    }

    public void setQuestionCompleteListener(QuestionCompleteListener listener) {
        this.questionCompleteListener = listener;
    }

    /**
     * Picks the first spacing of the option list from the title image count: 0 or 1 image gives
     * 0dp, 2 gives 6dp, 3 gives 4dp and more gives 6dp; the second spacing is always 8dp.
     */
    private void initSpaceItemDecoration(int imgCount) {
        int dp = 0;
        switch (imgCount) {
            case 0:
            case 1:
                dp = 0;
                break;
            case 2:
                dp = 6;
                break;
            case 3:
                dp = 4;
                break;
            default:
                dp = 6;
                break;
        }
        spaceItemDecoration = new SpaceItemDecoration((int) DeviceUtils.dpToPixel(context, dp),
                (int) DeviceUtils.dpToPixel(context, 8));
    }

    /**
     * Same spacing table as initSpaceItemDecoration, applied to the explanation image list.
     */
    private void initExplainSpaceItemDecoration(int imgCount) {
        int dp = 0;
        switch (imgCount) {
            case 0:
            case 1:
                dp = 0;
                break;
            case 2:
                dp = 6;
                break;
            case 3:
                dp = 4;
                break;
            default:
                dp = 6;
                break;
        }
        explainSpaceItemDecoration = new SpaceItemDecoration((int) DeviceUtils.dpToPixel(context, dp),
                (int) DeviceUtils.dpToPixel(context, 8));
    }

    /**
     * Uses 12 spans so that 1, 2 or 3 images per row divide evenly into 12, 6 or 4 spans; with 3
     * title images each type 1 item takes 4 spans and three fit in a row, while every other item
     * type takes the full 12.
     */
    private void initGridLayoutManager(int titleImgCount) {
        if (gridLayoutManager != null) {
            gridLayoutManager = null;
        }
        gridLayoutManager = new GridLayoutManager(context, 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the questionItemAdapter field at layout time, so it sees the adapter
                // created in the same initQuestionRecycle call.
                int type = questionItemAdapter.getItemViewType(position);
                if (type == 1) {
                    switch (titleImgCount) {
                        case 1:
                            return 12;
                        case 2:
                            return 6;
                        case 3:
                            return 4;
                        default:
                            return 6;
                    }
                }
                return 12;
            }
        });
    }

    /**
     * Unlike the option grid, every position gets the image-count width regardless of view type,
     * e.g. 2 analysis images take 6 spans each.
     */
    private void initExplainGridLayoutManager(int titleImgCount) {
        if (explainGridLayoutManager != null) {
            explainGridLayoutManager = null;
        }
        explainGridLayoutManager = new GridLayoutManager(context, 12);
        explainGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (titleImgCount) {
                    case 1:
                        return 12;
                    case 2:
                        return 6;
                    case 3:
                        return 4;
                    default:
                        return 6;
                }
            }
        });
    }

    @Override
    public QuestionViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.study_question_item_layout, parent, false);
        return new QuestionViewHolder(inflate);
    }

    /**
     * Holds the views of one question page; the observer and showAnswerExplain work on these
     * fields.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvQuestionNum;
        public AppCompatTextView tvQuestionTotal;
        public AppCompatTextView tvQuestionType;
        public AppCompatTextView tvQuestionTime;
        public AppCompatTextView tvQuestionTitle;
        public RecyclerView rlQuestionOptions;
        public FrameLayout flAnswerParsing;
        public Button btnNextQuestions;
        public StudyScrollView scrollView;
        public RelativeLayout rlContainer;
        public View separateView;


        public QuestionViewHolder(View itemView) {
            super(itemView);
            scrollView = itemView.findViewById(R.id.scrollView);
            rlContainer = itemView.findViewById(R.id.rlContainer);
            tvQuestionNum = itemView.findViewById(R.id.tvQuestionNum);
            tvQuestionTotal = itemView.findViewById(R.id.tvQuestionTotal);
            tvQuestionType = itemView.findViewById(R.id.tvQuestionType);
            tvQuestionTime = itemView.findViewById(R.id.tvQuestionTime);
            tvQuestionTitle = itemView.findViewById(R.id.tvQuestionTitle);
            rlQuestionOptions = itemView.findViewById(R.id.rlQuestionOptions);
            flAnswerParsing = itemView.findViewById(R.id.flAnswerParsing);
            btnNextQuestions = itemView.findViewById(R.id.btnNextQuestions);
            separateView = itemView.findViewById(R.id.separateView);
        }


    }

    /**
     * Detaching the banner ends the timer, the observer and pending delays, and resets isInit.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        destroy();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Releases the same state when a holder can't be recycled, before handing the decision to the
     * superclass.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull AnswerQuestionAdapter.QuestionViewHolder holder) {
        destroy();
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Resets isInit so the next bind loads fresh state; calling it again does no harm because the
     * observer and timer steps check for null and clear() on an empty composite does nothing.
     */
    public void destroy() {
        isInit = false;
        unregisterAdapterDataObserver();
        stopCountDownTimer();
        // clear() disposes pending delayed actions but keeps the composite usable for later
        // delayRunnable calls.
        mDisposables.clear();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBindView(QuestionViewHolder holder, AnswerQuestionEntity question, int position, int size) {
        // Binds that arrive while isInit is true leave the shared per-question fields describing
        // the question that set them.
        if (question != null && !isInit) {
            restoreData(question);
            // Falls back to a list with one blank OptObj when the entity has no options, so the
            // loops over mOptions and the option adapter get a non-null list.
            if (mOptions == null) {
                mOptions = new ArrayList<>();
                AnswerQuestionEntity.OptObj optObj = new AnswerQuestionEntity.OptObj();
                mOptions.add(optObj);
            }
            parentPosition = position;
            // For a list of 5 questions, only position 4 is the last question.
            isLastQuestion = (parentPosition == mDatas.size() - 1);
            holder.tvQuestionNum.setFocusable(true);//默认获取焦点
            holder.tvQuestionNum.setFocusableInTouchMode(true);
            holder.tvQuestionNum.requestFocus();//设置获取焦点
            holder.tvQuestionNum.setText(String.valueOf(position + 1));
            // The format string receives the number of questions in the list.
            String totalText = String.format(context.getResources().getString(R.string.study_test_question_total), mDatas.size());
            holder.tvQuestionTotal.setText(totalText);
            holder.tvQuestionTitle.setText(question.getTitle());
            int typeText;
            // The question type decides which counter grows, the type label and the allowed
            // seconds.
            if (question.isSingleChoice(question.getType())) {
                singleTotal += 1;
                typeText = R.string.study_skill_test_single_choice_type;
                time = 30;
            } else if (question.isMultiChoice(question.getType())) {
                multiTotal += 1;
                typeText = R.string.study_skill_test_multiple_choice_type;
                time = 45;
            } else {
                shortTotal += 1;
                typeText = R.string.study_skill_test_short_answer_type;
                time = 300;
            }
            String typeFormat = context.getResources().getString(R.string.study_test_question_type);
            holder.tvQuestionType.setText(String.format(typeFormat, context.getString(typeText)));
            // Only exam mode shows and starts the countdown, so the timer callbacks always run in
            // exam mode.
            if (isExamType) {
                holder.tvQuestionTime.setVisibility(View.VISIBLE);
                holder.separateView.setVisibility(View.VISIBLE);
                setQuestionTime(holder.tvQuestionTime);
            } else {
                holder.tvQuestionTime.setVisibility(View.GONE);
                holder.separateView.setVisibility(View.GONE);
            }

            updateNextQuestionButton(holder.btnNextQuestions, question);

            initQuestionRecycle(holder.rlQuestionOptions, question);//初始化选项内容

            // Registered last, after the option adapter exists, because the observer reacts to
            // payloads caused by option taps.
            registerAdapterDataObserver(holder);
            isInit = true;
        }
    }

    private void restoreData(AnswerQuestionEntity question) {
        mAnswer = question.getAnswer();
        mOptions = question.getOptObj();
        // retryCount is reset per question here, and mUserOptions is cleared so earlier
        // multi-choice picks don't carry over.
        retryCount = 1;
        mUserOptions.clear();
    }

    private void initQuestionRecycle(RecyclerView recyclerView, AnswerQuestionEntity question) {//初始化选项内容
        // A new option adapter is created on each bind, with this adapter as its option listener.
        questionItemAdapter = new QuestionItemAdapter(context, question.getType(), mOptions, question.getTitleImgArr());
        questionItemAdapter.setOnOptionsClickListener(this);
        int size;
        // A null title image list counts as zero images.
        if (question.getTitleImgArr() == null) {
            size = 0;
        } else {
            size = question.getTitleImgArr().size();
        }
        initGridLayoutManager(size);//图片填充GridLayout
        initSpaceItemDecoration(size);//图片间间距

        // gotoNextQuestion removes this decoration from getViewHolder()'s option list before
        // moving on.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(questionItemAdapter);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeated taps so one press can't grade or advance twice.
        if (DoubleClick.isFastClick()) return;
        if (v.getId() == R.id.btnNextQuestions) {
            // Multi-choice answers are graded here on submit; short answers are stored ungraded;
            // other types only go on to nextToQuestion.
            AnswerQuestionEntity question = getData(parentPosition);
            int questionType = question.getType();//题型
            if (question.isMultiChoice(questionType)) {//多选题点击后要校验
                List<String> arrayList = new ArrayList<>();
                // A false Boolean payload makes the observer disable the next button.
                notifyItemChanged(parentPosition, false);//提交答案后，还原按钮样式
                String[] splitArray = mAnswer.split(";");//标准答案
                List<String> answer = new ArrayList<>(Arrays.asList(splitArray));
                boolean hasWrong = false;
                // Picks absent from mAnswer are marked wrong; correct picks are removed from
                // answer, which leaves only the missed correct options. With answer "A;C", picking
                // A and B marks B wrong and leaves [C].
                for (Map.Entry<String, Integer> data : mUserOptions.entrySet()) {
                    arrayList.add(data.getKey());//用户选中的答案
                    if (!mAnswer.contains(data.getKey())) {
                        //标准答案中没有该答案，设置错误样式,用户点击的错误答案 2 错误
                        questionItemAdapter.setOptionItemBackground(data.getValue(), QuestionItemAdapter.OptionItemType.ERROR_TYPE);
                        hasWrong = true;
                    } else {
                        answer.remove(data.getKey());
                    }
                }

                // HashMap iteration order is unspecified, so sorting gives a stable stored answer
                // such as "A;B".
                Collections.sort(arrayList,String.CASE_INSENSITIVE_ORDER);//排序（不区分大小写）

                StringBuilder userBuild = new StringBuilder();//用户点选的答案
                for (int i = 0; i < arrayList.size(); i++) {
                    userBuild.append(arrayList.get(i));
                    if (i != arrayList.size() - 1) {//最后一个，不拼接
                        userBuild.append(";");
                    }
                }

                // Missed correct options are shown as correct, options neither missed nor picked
                // are reset, and picked options keep the style set above.
                for (int i = 0; i < mOptions.size(); i++) {
                    String optName = mOptions.get(i).getOptName();
                    if (answer.contains(optName)) {
                        //正确答案中有未选中,设置错误样式 漏选
                        questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.TRUE_CORRECT);
                    } else {
                        if (!userBuild.toString().contains(optName)) {
                            //不是用户选的要恢复常规状态 未选中
                            questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.UPDATE_EXCLUDE);
                        }
                    }
                }

                //全对->3，漏选->2，其他->1
                if (answer.size() == 0 && !hasWrong) {
                    question.setResult(AnswerQuestionEntity.TEST_RES_CORRECT);
                    correctRate += 1;
                } else {//answer.size()>0 或有错选
                    // Partly correct needs no wrong pick and at least one correct pick. With
                    // answer "A;C", picking only A leaves 1 of 2 and gives part correct; picking A
                    // and C empties answer and counts as correct; any wrong pick gives error.
                    if (!hasWrong && answer.size() > 0 && answer.size() < splitArray.length) {//存在漏选
                        question.setResult(AnswerQuestionEntity.TEST_RES_PART_CORRECT);
                    } else {
                        question.setResult(AnswerQuestionEntity.TEST_RES_ERROR);
                    }
                }
                // Stores the sorted, ';'-joined picks as the user's answer.
                question.setUserAnswer(userBuild.toString());
            } else if (question.isShortAnswer(questionType)) {//简答题
                //隐藏软件盘
                DeviceUtils.hideSoftKeyboard(context, getViewHolder().rlQuestionOptions);
                // Short answers aren't checked; the result marks them as unknown and the stored
                // text is the last value from getEditInputContent.
                question.setResult(AnswerQuestionEntity.TEST_RES_UNKNOW);//4，简答题
                question.setUserAnswer(shortAnswer);
            }
            nextToQuestion(v, question);
        }
    }

    //跳转到下一道题
    private void nextToQuestion(View v, AnswerQuestionEntity question) {
        // Without a listener, nothing moves on and the timer and observer stay active.
        if (questionCompleteListener == null) return;
        // Stopping the timer first keeps a running countdown from calling nextToQuestion again for
        // this question.
        unregisterAdapterDataObserver();//跳转下一页，取消监听，下一页继续监听
        stopCountDownTimer();//关闭定时器
        boolean isRight = question.getResult() == AnswerQuestionEntity.TEST_RES_CORRECT;
        boolean isSingle = question.isSingleChoice(question.getType());
        // A correct single or multiple choice answer in exam mode shows a popup for 1000 ms before
        // moving on; single choice anchors it to the tapped view, multiple choice passes null and
        // true.
        if (isExamType && (isSingle || question.isMultiChoice(question.getType())) && isRight) {
            //正确，显示弹窗动画
            CustomPopWindow webPopWindow = questionItemAdapter.showCorrectAnimaPop(isSingle ? v : null, !isSingle);
            delayRunnable(1000, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    webPopWindow.dismiss();
                    gotoNextQuestion();
                }
            });
        } else {
            gotoNextQuestion();
        }
    }

    /**
     * On the last question, reports the result; otherwise asks the listener for the next page
     * after 300 ms.
     */
    private void gotoNextQuestion() {
        if (isLastQuestion) {
            if (isExamType) {//是考试时候
                // Exam mode hands over the whole list with the per-type counters gathered during
                // binding.
                questionCompleteListener.completeTest(mDatas, singleTotal, multiTotal, shortTotal);
            } else {
                // Percent of correct answers over all questions. For example, 3 correct out of 4
                // gives 75. Correct single and multiple choice answers add to correctRate.
                double v = correctRate / mDatas.size() * 100;
                questionCompleteListener.completeExercise((int) v);
            }
        } else {
            // Resetting isInit inside the delay lets the next page's bind load its own question.
            delayRunnable(300, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    isInit = false;
                    if (spaceItemDecoration != null
                            && getViewHolder().rlQuestionOptions != null) {
                        getViewHolder().rlQuestionOptions.removeItemDecoration(spaceItemDecoration);
                    }
                    questionCompleteListener.nextToQuestion(parentPosition + 1);
                }
            });
        }
    }

    /**
     * Shows the allowed seconds followed by an apostrophe, then counts down once per second.
     */
    private void setQuestionTime(AppCompatTextView tvQuestionTime) {
        tvQuestionTime.setText(time + "'");

        // time * 1000 fits in an int for every allowed value; 300 s is 300000 ms.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 29980 ms remaining shows as 29; from 10 s down the
                // text switches to the first color resource.
                long second = millisUntilFinished / 1000;
                int bgColorId = second <= 10 ? R.color.color_E96363 : R.color.color_848698;
                int bgColor = ContextCompat.getColor(context, bgColorId);
                tvQuestionTime.setTextColor(bgColor);
                tvQuestionTime.setText(second + "'");
            }

            @Override
            public void onFinish() {
                // On the last question the submit dialog appears instead of moving on; the exam
                // check holds because the timer only runs in exam mode.
                tvQuestionTime.setText("0'");
                if (isLastQuestion) {
                    if (isExamType) {
                        //考试结束，弹窗
                        questionCompleteListener.showExamSubmitDialog(mDatas, singleTotal, multiTotal, shortTotal);
                    }
                } else {
                    // An unanswered question moves on with whatever result it already has.
                    AnswerQuestionEntity question = getData(parentPosition);//当前问题
                    nextToQuestion(tvQuestionTime, question);//跳转下一题
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Clears any explanation left in this holder's frame and replaces the observer with one that
     * captures this holder.
     */
    private void registerAdapterDataObserver(QuestionViewHolder holder) {
        if (hasObservers()) {
            unregisterAdapterDataObserver();
        }
        holder.flAnswerParsing.removeAllViews();
        if (observer == null) {
            observer = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    if (payload instanceof Boolean) {
                        holder.btnNextQuestions.setEnabled((boolean) payload);
                    } else if (payload instanceof String) {
                        showAnswerExplain(holder.scrollView, holder.flAnswerParsing, pageViewHeight);
                        holder.btnNextQuestions.setEnabled(true);
                        holder.btnNextQuestions.setVisibility(View.VISIBLE);
                    }
                }
            };
        }
        // Registered on this adapter itself, so the adapter's own notifyItemChanged calls trigger
        // it.
        registerAdapterDataObserver(observer);
    }

    /**
     * Nulling the field lets registerAdapterDataObserver build a fresh observer for the next
     * holder.
     */
    private void unregisterAdapterDataObserver() {
        if (observer != null) {
            unregisterAdapterDataObserver(observer);
            observer = null;
        }
    }

    /**
     * Multi-choice taps only toggle a pick; every other type is handled as single choice.
     */
    @Override
    public void optionsClick(View v, int childPosition, AnswerQuestionEntity.OptObj optObj) {

        AnswerQuestionEntity question = getData(parentPosition);//当前问题
        int questionType = question.getType();//题型
        if (question.isMultiChoice(questionType)) {
            updateMultiChoice(childPosition, optObj);
        } else {
            updateSingleChoice(v, childPosition, optObj);
        }
    }

    /**
     * 多选题判断
     */
    private void updateMultiChoice(int childPosition, AnswerQuestionEntity.OptObj optObj) {
        // A second tap on the same option removes it; the stored child position lets onClick
        // restyle it later.
        if (mUserOptions.containsKey(optObj.getOptName())) {
            //已选中,再点击取消选中
            mUserOptions.remove(optObj.getOptName());
        } else {
            //未选中，再点击取选中
            mUserOptions.put(optObj.getOptName(), childPosition);
        }
        //切换该选项的选中样式
        questionItemAdapter.setOptionItemBackground(childPosition, QuestionItemAdapter.OptionItemType.MULTI_TYPE);
        // Enables the next button while at least one option is picked and disables it when the
        // last pick is removed.
        notifyItemChanged(parentPosition, mUserOptions.size() > 0);
    }

    /**
     * 单选题判断
     */
    private void updateSingleChoice(View v, int childPosition, AnswerQuestionEntity.OptObj optObj) {//展示题目答案解析
        // isRight means the question is finished, not that the answer was correct. It is set for a
        // correct tap, for a wrong tap in exam mode and for a wrong tap in exercise mode once the
        // retry is used up.
        AnswerQuestionEntity question = getData(parentPosition);//当前问题
        boolean isRight = false;
        // Correct taps add to correctRate, get the correct style and reset all other options.
        if (mAnswer.contains(optObj.getOptName())) {//点击的答案正确
            correctRate += 1;
            isRight = true;
            question.setResult(AnswerQuestionEntity.TEST_RES_CORRECT);//正确
            questionItemAdapter.setOptionItemBackground(childPosition, QuestionItemAdapter.OptionItemType.CORRECT_TYPE);
            if (isExamType) {
                //动画在上层显示
            } else {
                //做练习，才显示弹窗动画
                questionItemAdapter.showCorrectAnimaPop(v, false);
            }
            //把未点击的恢复为未选项状态
            for (int i = 0; i < mOptions.size(); i++) {
                if (i == childPosition) continue;
                questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.UPDATE_EXCLUDE);
            }
        } else {//错误
            // In exam mode a wrong tap ends the question at once, with the correct options
            // highlighted.
            if (isExamType) {
                question.setResult(AnswerQuestionEntity.TEST_RES_ERROR);//错误，直接写入用户答案
                //用户点击的错误答案
                questionItemAdapter.setOptionItemBackground(childPosition, QuestionItemAdapter.OptionItemType.ERROR_TYPE);
                //正确答案要高亮
                for (int i = 0; i < mOptions.size(); i++) {
                    if (i == childPosition) continue;
                    String optName = mOptions.get(i).getOptName();
                    if (mAnswer.contains(optName)) {
                        questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.CORRECT_TYPE);
                    } else {
                        //把未点击的恢复为未选项状态
                        questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.UPDATE_EXCLUDE);
                    }
                }
                isRight = true;
            } else {//做练习
                //用户点击的错误答案
                questionItemAdapter.setOptionItemBackground(childPosition, QuestionItemAdapter.OptionItemType.ERROR_TYPE);
                for (int i = 0; i < mOptions.size(); i++) {
                    if (i == childPosition) continue;
                    //把未点击的恢复为未选项状态
                    questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.UPDATE_EXCLUDE);
                }
                // Because restoreData sets retryCount to 1, the first wrong tap resets the styles
                // after 500 ms and drops retryCount to 0, and a second wrong tap finishes the
                // question.
                if (retryCount > 0) {
                    //让他应该有再试一次的机会
                    delayRunnable(500, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //点击后，立即生效
                            questionItemAdapter.setOptionItemBackground(childPosition, QuestionItemAdapter.OptionItemType.UPDATE_EXCLUDE);
                            for (int i = 0; i < mOptions.size(); i++) {
                                if (i == childPosition) continue;
                                //把未点击的恢复为未选项状态
                                questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.NORMAL_TYPE);
                            }
                        }
                    });
                    retryCount--;
                } else {//没有重试机会，结束本题
                    isRight = true;
                }
            }
        }

        //选项选中后，跳转下一道题或答案解析
        if (isRight) {
            // Records the tapped option name as the user's answer.
            question.setUserAnswer(optObj.getOptName());
            if (!isExamType) {
                // Exercise mode waits 1000 ms after a correct answer, during the popup, and 500 ms
                // after a wrong one, then highlights the correct options on a wrong answer and
                // sends a String payload to show the explanation.
                long delayTime = question.getResult() == AnswerQuestionEntity.TEST_RES_CORRECT ? 1000 : 500;
                delayRunnable(delayTime, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!mAnswer.contains(optObj.getOptName())) {
                            //正确答案要高亮，点击错误的时候才展示答案
                            for (int i = 0; i < mOptions.size(); i++) {
                                String optName = mOptions.get(i).getOptName();
                                if (mAnswer.contains(optName)) {
                                    questionItemAdapter.setOptionItemBackground(i, QuestionItemAdapter.OptionItemType.CORRECT_TYPE);
                                }
                            }
                        }
                        // The observer only checks that the payload is a String, not its text.
                        notifyItemChanged(parentPosition, "showAnswerExplain");
                    }
                });
            } else {
                // Exam mode moves on without an explanation; nextToQuestion shows the
                // correct-answer popup when the result is correct.
                nextToQuestion(v, question);
            }
        }

    }

    //更新下一题按钮状态
    private void updateNextQuestionButton(Button btnNextQuestions, AnswerQuestionEntity question) {
        // The button is visible but disabled for multi-choice, short-answer and the last exam
        // question; single choice elsewhere hides it, since a tap answers the question.
        int questionType = question.getType();
        if (question.isMultiChoice(questionType)
                || question.isShortAnswer(questionType)
                || (isLastQuestion && isExamType)) {
            //多选题、简答题、最后一题以考试形式提交默认置灰
            btnNextQuestions.setEnabled(false);
            btnNextQuestions.setVisibility(View.VISIBLE);
        } else {
            btnNextQuestions.setVisibility(View.GONE);
        }
        btnNextQuestions.setOnClickListener(this);
        int resId;
        // The last question reads as submit in exam mode and complete in exercise mode; earlier
        // multi-choice questions read as submit and the rest as continue.
        if (isLastQuestion) {
            //最后一题，考试为提交答案，练习为完成
            resId = isExamType ? R.string.study_test_question_commit_answer : R.string.study_exercise_complete;
        } else {
            //不是最后一题，多选要做选择完毕确定按钮，其他都下一题
            resId = question.isMultiChoice(questionType)
                    ? R.string.study_test_question_commit_answer : R.string.study_test_question_continue;
        }
        btnNextQuestions.setText(context.getString(resId));
    }

    /*
     * 延时执行
     */
    public void delayRunnable(long time, Consumer consumer) {
        // Runs the consumer once, after time ms, on the main thread so it can touch views; the
        // disposable is kept so destroy() can cancel it first.
        mDisposables.add(Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }

    //显示答案解析
    private void showAnswerExplain(NestedScrollView scrollView, FrameLayout frameLayout, int height) {
        // Without a scroll view or frame, nothing is shown.
        if (scrollView == null || frameLayout == null) return;
        clParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        // When the question content is shorter than the screen, the frame's top margin takes up
        // the difference, e.g. 2260 - 1500 = 760 px; otherwise the margin stays as it is.
        int gap = screenHeight - getViewHolder().rlContainer.getMeasuredHeight() > 0 ? screenHeight - getViewHolder().rlContainer.getMeasuredHeight() : 0;//差值
        if (gap > 0) {//题题目较短，然页面高度不会全局展示，需要强制下最高点
            clParams.topMargin = gap;
        }

        AnswerQuestionEntity question = getData(parentPosition);//当前问题
        // The frame is passed as parent only for layout parameters; the view is added explicitly
        // below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.exercise_item_answer_explain_layout, frameLayout, false);
        AppCompatTextView tvAnswerTitle = inflate.findViewById(R.id.tvAnswerTitle);
        AppCompatTextView tvAnswerExplain = inflate.findViewById(R.id.tvAnswerExplain);
        RecyclerView rlAnswerExplain = inflate.findViewById(R.id.rlAnswerExplain);

        answerParseImgAdapter = new AnswerParseImgAdapter(context, question.getAnalyzeImgArr());//答案解析图片
        tvAnswerExplain.setText(question.getAnalyzeText());
        // A null analysis image list counts as zero images for the grid and spacing.
        int analyzeImgSize = question.getAnalyzeImgArr() == null ? 0 : question.getAnalyzeImgArr().size();
        initExplainGridLayoutManager(analyzeImgSize);
        initExplainSpaceItemDecoration(analyzeImgSize);

        rlAnswerExplain.addItemDecoration(explainSpaceItemDecoration);
        rlAnswerExplain.setLayoutManager(explainGridLayoutManager);
        rlAnswerExplain.setAdapter(answerParseImgAdapter);


        // The explanation view gets the full width and the height passed in, which the observer
        // sets to pageViewHeight.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        frameLayout.addView(inflate);
        frameLayout.setVisibility(View.VISIBLE);

        //让父布局滚动到解析所在的位置
        scrollView.post(new Runnable() {
            // Posted so the scroll happens after layout, when the frame's top reflects the new
            // view and margin.
            @Override
            public void run() {
                //滚动到指定位置
                scrollView.scrollTo(0, frameLayout.getTop());
            }
        });
    }


    /**
     * Enables the next button only for text of at least 10 characters; 9 characters or empty text
     * keeps it disabled.
     */
    @Override
    public void getEditInputContent(String content) {
        shortAnswer = content;
        notifyItemChanged(parentPosition, !TextUtils.isEmpty(content) && content.length() >= 10);
    }

    /**
     * Implemented by the host to advance the banner and receive results; this adapter calls it
     * only after a question is finished or time runs out.
     */
    public interface QuestionCompleteListener {

        void nextToQuestion(int position);//下一题
        void completeExercise(int percent);//完成这套题，比率
        void completeTest(List<AnswerQuestionEntity> list, int singleTotal, int multiTotal, int shortTotal);//完成这套题
        void showExamSubmitDialog(List<AnswerQuestionEntity> list, int singleTotal, int multiTotal, int shortTotal);//是否提交试卷

    }
}
