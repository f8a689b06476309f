/*
 * Event object carrying one company short name string, set in the constructor.
 */
package com.soldalix.job.login.mvp.model.event;

public class CompanySmallNameEvent {
    public String companySmallName;

    public CompanySmallNameEvent(String companySmallName) {
        this.companySmallName = companySmallName;
    }
}
