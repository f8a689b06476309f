/*
 * Event carrying a single name string, assigned in the constructor and read through the public
 * field.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName PostNameEvent
 */
public class PostNameEvent {
    public PostNameEvent(String name) {
        this.name = name;
    }

    public String name;
}
