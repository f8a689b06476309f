package com.soldalix.job.mine.mvp.model.entity;

/**
 * One work entry of a resume. isCheck is set only on the client, for the placeholder row.
 */
public class WorkEntity {
    private String name;    //公司名称
    private String positionName;
    private String tradeId;
    private String tradeName;
    private String beginTime;
    private String endTime;
    private String content;
    public boolean isCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
