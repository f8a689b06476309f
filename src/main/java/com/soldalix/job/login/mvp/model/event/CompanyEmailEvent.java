/*
 * Event object carrying one company email string, set in the constructor.
 */
package com.soldalix.job.login.mvp.model.event;

public class CompanyEmailEvent {
    public String companyEmail;

    public CompanyEmailEvent(String companyEmail) {
        this.companyEmail = companyEmail;
    }
}
