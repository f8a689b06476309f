/*
 * Holds three lists, eduList, workList and proList, all with FinanceObjEntity elements, each read
 * and replaced through a getter and setter that keep the list reference as given.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

public class OnlineResumeEntity {

    /**
     * All three share one element type, so an entry's meaning comes only from the list that holds
     * it.
     */
    private List<FinanceObjEntity> eduList;
    private List<FinanceObjEntity> workList;
    private List<FinanceObjEntity> proList;

    public List<FinanceObjEntity> getEduList() {
        return eduList;
    }

    public void setEduList(List<FinanceObjEntity> eduList) {
        this.eduList = eduList;
    }

    public List<FinanceObjEntity> getWorkList() {
        return workList;
    }

    public void setWorkList(List<FinanceObjEntity> workList) {
        this.workList = workList;
    }

    public List<FinanceObjEntity> getProList() {
        return proList;
    }

    public void setProList(List<FinanceObjEntity> proList) {
        this.proList = proList;
    }


}
