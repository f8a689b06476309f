/*
 * Event that carries no data, so only its type tells it apart from other events.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName CompanyAddressEvent
 */
public class CompanyAddressEvent {

    public CompanyAddressEvent() {
    }
}
