/*
 * Event carrying one integer status, set once through the constructor.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

public class SettingResumeEvent {
    public int status;
    public SettingResumeEvent(int status) {
        this.status = status;
    }
}
