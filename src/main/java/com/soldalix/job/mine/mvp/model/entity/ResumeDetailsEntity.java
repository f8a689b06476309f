/*
 * Wraps one ResumeEntity in viewvo together with an int fav, which defaults to 0 until setFav is
 * called.
 */
package com.soldalix.job.mine.mvp.model.entity;

public class ResumeDetailsEntity {
    private int fav;
    private ResumeEntity viewvo;

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public ResumeEntity getViewvo() {
        return viewvo;
    }

    public void setViewvo(ResumeEntity viewvo) {
        this.viewvo = viewvo;
    }
}
