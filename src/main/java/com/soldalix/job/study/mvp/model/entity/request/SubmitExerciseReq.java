/*
 * Bundles one exercise result, meaning its correct rate, level and point-of-interest id, which
 * AnswerQuestionPresenter.submitExercise passes to the model unchanged.
 */
package com.soldalix.job.study.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 练习提交
 */
public class SubmitExerciseReq implements Serializable {

    /**
     * 正确率
     */
    private int correctRate;

    /**
     * 关卡Level等级
     */
    private int level;

    /**
     * 兴趣点id
     */
    private String poiId;

    /**
     * The rate is held as an int, so a fractional rate has to be turned into a whole number before
     * it is set here.
     */
    public void setCorrectRate (int correctRate) {
        this.correctRate = correctRate;
    }

    public int getCorrectRate() {
        return this.correctRate;
    }

    public void setLevel (int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    public void setPoiId (String poiId) {
        this.poiId = poiId;
    }

    public String getPoiId() {
        return this.poiId;
    }

}
