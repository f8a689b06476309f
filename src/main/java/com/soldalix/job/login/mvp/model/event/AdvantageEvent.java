/*
 * Event object carrying one advantage string, set in the constructor.
 */
package com.soldalix.job.login.mvp.model.event;

public class AdvantageEvent {
    public String advantage;

    public AdvantageEvent(String advantage) {
        this.advantage = advantage;
    }
}
