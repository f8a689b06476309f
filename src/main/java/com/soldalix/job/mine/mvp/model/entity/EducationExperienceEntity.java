/*
 * Bundles one EduEntity with a list of ItemEntity dictionary entries, stored and returned
 * unchanged by its getters and setters; neither field is checked against the other.
 */
package com.soldalix.job.mine.mvp.model.entity;

import com.soldalix.job.common.http.entity.ItemEntity;

import java.util.List;

public class EducationExperienceEntity {
    private EduEntity edu;
    private List<ItemEntity> eduDictList;

    public EduEntity getEdu() {
        return edu;
    }

    public void setEdu(EduEntity edu) {
        this.edu = edu;
    }

    public List<ItemEntity> getEduDictList() {
        return eduDictList;
    }

    public void setEduDictList(List<ItemEntity> eduDictList) {
        this.eduDictList = eduDictList;
    }
}
