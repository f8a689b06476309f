/*
 * Pairs one WorkEntity with a list of SelectPostEntity, each kept and returned as given by a plain
 * getter and setter.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.util.List;

public class WorkExperienceEntity {
    private WorkEntity work;

    private List<SelectPostEntity> position;

    public WorkEntity getWork() {
        return work;
    }

    public void setWork(WorkEntity work) {
        this.work = work;
    }

    public List<SelectPostEntity> getPosition() {
        return position;
    }

    public void setPosition(List<SelectPostEntity> position) {
        this.position = position;
    }
}
