/*
 * Holds the level and point-of-interest id for an exam request, and AnswerQuestionPresenter fills
 * both fields before it asks the model for exam questions.
 */
package com.soldalix.job.study.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 考试
 */
public class ExaminationReq implements Serializable {

    /**
     * 关卡Level等级
     */
    private int level;

    /**
     * 兴趣点id
     */
    private String poiId;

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
