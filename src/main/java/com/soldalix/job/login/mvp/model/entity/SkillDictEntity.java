/*
 * One skill dictionary entry: its name and an integer hot value.
 */
package com.soldalix.job.login.mvp.model.entity;

import java.io.Serializable;

public class SkillDictEntity implements Serializable {
    public int hot;
    public String name;
}
