/*
 * Holds one past exam record for a position, which getHistoryExam returns as a list. It carries
 * the seeker id, the original and current levels, a completion status and the questions as
 * AnswerQuestionEntity objects. It has plain fields with getters and setters only. Because
 * topicArr holds AnswerQuestionEntity, which is also Serializable, the whole record including its
 * questions can be serialized.
 */
package com.soldalix.job.study.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：考试历史实体</p>
 */
public class HistoryExamEntity implements Serializable {
    private String createTime;//	考试题目创建时间		string
    private String examTime;//	考试时间		string非必填
    private String id;//	题目id		string非必填
    private int level;//	等级		int
    private String positionId;//	分类id		string
    private String positionName;//	分类名称		string
    private int preLevel;//	原始等级		int
    private String seekerId;//	人才id		string
    /**
     * Per its comment 0 means unfinished and 1 finished; no other value is handled here, and an
     * unset int stays 0, which is the unfinished code.
     */
    private int status;//	是否完成答题		int0未完成，1已完成
    /**
     * Null when it was never set; no accessor here guards against that, so callers must check
     * before iterating.
     */
    private List<AnswerQuestionEntity> topicArr;//	题目对象		Object

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPreLevel(int preLevel) {
        this.preLevel = preLevel;
    }

    public int getPreLevel() {
        return preLevel;
    }

    public void setSeekerId(String seekerId) {
        this.seekerId = seekerId;
    }

    public String getSeekerId() {
        return seekerId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTopicArr(List<AnswerQuestionEntity> topicArr) {
        this.topicArr = topicArr;
    }

    public List<AnswerQuestionEntity> getTopicArr() {
        return topicArr;
    }
}
