/*
 * Id, name and path of a named item, nested in PoiObjEntity as nameObj.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class NameObjEntity implements Serializable {
    public String id;
    public String path;
    public String name;
}
