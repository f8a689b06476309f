/*
 * One trade dictionary option, with id, display name and sort position.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class TradeDictEntity implements Serializable {
    public String id;
    public String name;
    public int sort;
}
