/*
 * Event object wrapping one TradeDictEntity, the same type CompanyReq holds in tradeObj.
 */
package com.soldalix.job.login.mvp.model.event;

import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;

public class IndustryEvent {
    public TradeDictEntity entity;

    public IndustryEvent(TradeDictEntity entity) {
        this.entity = entity;
    }
}
