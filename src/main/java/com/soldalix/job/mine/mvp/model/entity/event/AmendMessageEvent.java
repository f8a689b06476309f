/*
 * Event holding a name, a numeric sex and a date string, all set after construction.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName AmendMessageEvent
 */
public class AmendMessageEvent {
    public String name;
    public int sex;
    public String date;
}
