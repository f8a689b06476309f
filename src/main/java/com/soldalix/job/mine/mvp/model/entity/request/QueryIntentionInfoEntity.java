/*
 * Serializable holder combining a highest-education name, a SeekerIntentionEntity and a
 * PersonMessageEntity. Java serialization of an instance succeeds only if both referenced entity
 * types are serializable too.
 */
package com.soldalix.job.mine.mvp.model.entity.request;

import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.common.http.entity.SeekerIntentionEntity;

import java.io.Serializable;

/**
 * @ClassName QueryIntentionInfoEntity
 */
public class QueryIntentionInfoEntity implements Serializable {

    public String maxEduName;
    public SeekerIntentionEntity intention;
    public PersonMessageEntity userObj;

}
