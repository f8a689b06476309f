/*
 * Event object holding one public flag, set once when constructed and read directly.
 */
package com.soldalix.job.common.eventbus.event;

/**
 * 收藏/取消收藏简历 成功
 */
public class CollectedSucEvent {
    public boolean isCollec;

    public CollectedSucEvent(boolean isCollec){

        this.isCollec = isCollec;
    }

}
