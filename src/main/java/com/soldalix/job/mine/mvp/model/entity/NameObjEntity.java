/*
 * Serializable holder of three public strings, used as GetPoiDetailEntity.nameObj.
 */
package com.soldalix.job.mine.mvp.model.entity;

import java.io.Serializable;

public class NameObjEntity implements Serializable {
    public String id;
    public String name;
    public String path;
}
