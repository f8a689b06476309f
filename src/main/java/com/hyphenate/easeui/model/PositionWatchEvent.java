/*
 * Posted by the resume-acceptance chat row with the card's seekerId.
 */
package com.hyphenate.easeui.model;

public class PositionWatchEvent {
    public String seekId;

    public PositionWatchEvent(String seekId) {
        this.seekId = seekId;
    }
}
