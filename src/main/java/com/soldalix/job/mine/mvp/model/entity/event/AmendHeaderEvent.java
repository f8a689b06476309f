/*
 * Event carrying a new header image URL, stored in the public img field.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName AmendHeaderEvent
 */
public class AmendHeaderEvent {
    public String img;

    public AmendHeaderEvent(String url) {
        this.img = url;
    }
}
