/*
 * Serializable request bundling one user's base profile, education and intention parts; any part
 * left unset stays null.
 */
package com.soldalix.job.login.mvp.model.entity.request;

import java.io.Serializable;

public class SeekerReq implements Serializable {
    public String userId;
    public SeekerBaseAddVoReq seekerBaseAddVo;
    public SeekerEduAddVoReq seekerEduAddVo;
    public SeekerIntentionAddVoReq seekerIntentionAddVo;
}
