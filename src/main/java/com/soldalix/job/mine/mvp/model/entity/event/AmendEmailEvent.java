/*
 * Event carrying one updated email string in its public name field.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName AmendEmailEvent
 */
public class AmendEmailEvent {
    public String name;
    public AmendEmailEvent(String name){
        this.name = name;

    }
}
