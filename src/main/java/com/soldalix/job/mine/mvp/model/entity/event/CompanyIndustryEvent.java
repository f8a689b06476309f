/*
 * Event pairing a trade id with its trade name. Both are passed together through the constructor
 * and kept as public fields.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName CompanyIndustryEvent
 */
public class CompanyIndustryEvent {
    public String tradeId;
    public String tradeName;


    public CompanyIndustryEvent(String tradeId, String tradeName) {
        this.tradeId = tradeId;
        this.tradeName = tradeName;

    }
}
