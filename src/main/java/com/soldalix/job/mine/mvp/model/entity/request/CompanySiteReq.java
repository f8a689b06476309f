/*
 * Request body that sends one AddressEntity together with the owning user id.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.common.http.entity.AddressEntity;

/**
 * @ClassName CompanySiteReq
 */
public class CompanySiteReq {
    public AddressEntity addr;
    public String userId;
}
