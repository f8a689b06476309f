/*
 * Event holding a seeker id and a seek intention id, both set once by the constructor.
 */
package com.hyphenate.easeui.model;

public class CollectResumeEvent {
    public String seekerId;
    public String seekIntentionId;
    public CollectResumeEvent(String seekerId,String seekIntentionId) {
        this.seekerId = seekerId;
        this.seekIntentionId = seekIntentionId;
    }
}
