/*
 * Holds the point-of-interest id and name. ExamResSettingPresenter.openExamResult sets both before
 * it asks the model to turn on showing exam results.
 */
package com.soldalix.job.study.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 开启兴趣点考试
 */
public class OpenExamReq implements Serializable {

    /**
     * 兴趣点ID
     */
    private String poId;

    /**
     * 兴趣点名称
     */
    private String poiName;

    public String getPoId() {
        return poId;
    }

    public void setPoId(String poId) {
        this.poId = poId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
