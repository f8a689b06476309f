/*
 * Event object carrying one company full name string, set in the constructor.
 */
package com.soldalix.job.login.mvp.model.event;

public class CompanyFullNameEvent {
    public String companyFullName;

    public CompanyFullNameEvent(String companyFullName) {
        this.companyFullName = companyFullName;
    }
}
