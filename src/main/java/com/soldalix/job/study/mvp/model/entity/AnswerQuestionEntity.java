/*
 * Holds one question as returned in the lists from getExamTopic and getExerciseTopic, and as
 * stored in HistoryExamEntity. Alongside the question it keeps the user's answer and a result
 * code. The type field is checked against the type codes through the helper methods, and result
 * uses the TEST_RES_ codes. Answer options are nested OptObj items.
 */
package com.soldalix.job.study.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：练习测试题对象</p>
 */
public class AnswerQuestionEntity implements Serializable {
    private String id; //题目id
    /**
     * Its accessors are named getPositionId and setPositionId rather than after the field.
     */
    private List<String> positionIdArr;//职位id支持多个
    /**
     * Compared against SINGLE_CHOICE_TYPE, MULTIPLE_CHOICE_TYPE and SHORT_ANSWER_TYPE below; any
     * other value matches none of the helper checks.
     */
    private int type;//1单选2多项3简答
    private int level;//等级
    /**
     * The TEST_RES_ constants below give values 1 to 4 for this field; an unset int stays 0, which
     * matches none of them.
     */
    private int result; //测试结果
    private String title;//题目内容
    private String answer;//答案
    private String analyzeText;//解析文
    private List<String> analyzeImgArr;//解析图
    private List<String> titleImgArr;//题目图
    private List<String> labelArr;//标签数组
    private String createTime;//创建时间
    /**
     * Each OptObj carries its own type and optionItemType, apart from the question's type.
     */
    private List<OptObj> optObj;
    private String userAnswer;//用户选择答案

    public void setAnalyzeImgArr(List<String> analyzeImgArr) {
        this.analyzeImgArr = analyzeImgArr;
    }

    public List<String> getAnalyzeImgArr() {
        return analyzeImgArr;
    }

    public void setAnalyzeText(String analyzeText) {
        this.analyzeText = analyzeText;
    }

    public String getAnalyzeText() {
        return analyzeText;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLabelArr(List<String> labelArr) {
        this.labelArr = labelArr;
    }

    public List<String> getLabelArr() {
        return labelArr;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setOptObj(List<OptObj> optObj) {
        this.optObj = optObj;
    }

    public List<OptObj> getOptObj() {
        return optObj;
    }

    public void setPositionId(List<String> positionIdArr) {
        this.positionIdArr = positionIdArr;
    }

    public List<String> getPositionId() {
        return positionIdArr;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleImgArr(List<String> titleImgArr) {
        this.titleImgArr = titleImgArr;
    }

    public List<String> getTitleImgArr() {
        return titleImgArr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    /**
     * Only SHORT_ANSWER_TYPE is public; other classes can reach the other two type codes only
     * through isSingleChoice and isMultiChoice.
     */
    private static final int SINGLE_CHOICE_TYPE = 1; //单选题
    private static final int MULTIPLE_CHOICE_TYPE = 2; //多选题
    public static final int SHORT_ANSWER_TYPE = 3; //简答题

    /**
     * Tests the argument, not this object's type field, so the caller must pass getType() or
     * another code; for example isSingleChoice(1) is true on any instance.
     */
    public boolean isSingleChoice(int type) {
        return type == SINGLE_CHOICE_TYPE;
    }

    /**
     * Like isSingleChoice, this ignores the stored type: isMultiChoice(2) is true on any instance.
     */
    public boolean isMultiChoice(int type) {
        return type == MULTIPLE_CHOICE_TYPE;
    }

    /**
     * Public like SHORT_ANSWER_TYPE itself, and it likewise tests only its argument.
     */
    public boolean isShortAnswer(int type) {
        return type == SHORT_ANSWER_TYPE;
    }

    public static final int TEST_RES_ERROR = 1; //测试结果错误
    public static final int TEST_RES_PART_CORRECT = 2; //测试结果部分正确
    public static final int TEST_RES_CORRECT = 3; //测试结果正确
    public static final int TEST_RES_UNKNOW = 4; //测试结果未知

    /**
     * Static, so an option can be built without an enclosing question. It is Serializable too,
     * because serializing a question also serializes its optObj list, and a non-serializable
     * element would make that fail.
     */
    public static class OptObj implements Serializable {
        private String optName;
        /**
         * Kept separate from the question's type and from optionItemType; no code here relates the
         * three.
         */
        private int type;
        private String optContent;
        private int optionItemType;

        public void setOptContent(String optContent) {
            this.optContent = optContent;
        }

        public String getOptContent() {
            return optContent;
        }

        public void setOptName(String optName) {
            this.optName = optName;
        }

        public String getOptName() {
            return optName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setOptionItemType(int optionItemType) {
            this.optionItemType = optionItemType;
        }

        public int getOptionItemType() {
            return optionItemType;
        }
    }

}
