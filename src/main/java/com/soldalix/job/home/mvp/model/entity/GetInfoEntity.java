/*
 * Payload of HomeService.getInfo, wrapping one seeker intention in a public field of a
 * serializable class.
 */
package com.soldalix.job.home.mvp.model.entity;

import com.soldalix.job.common.http.entity.SeekerIntentionEntity;

import java.io.Serializable;

public class GetInfoEntity implements Serializable{
    public SeekerIntentionEntity intention;

}
