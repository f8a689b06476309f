package com.soldalix.job.study.mvp.model.entity.request;

import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 提交考试
 */
public class SubmitExamReq implements Serializable {

    private String positionId;

    private String positionName;

    /**
     * 答过的题（含用户答案）
     */
    private List<AnswerQuestionEntity> topicRecordLsit;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setTopicRecordLsit(List<AnswerQuestionEntity> topicRecordLsit) {
        this.topicRecordLsit = topicRecordLsit;
    }
}
