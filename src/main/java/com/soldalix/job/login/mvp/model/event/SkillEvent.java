/*
 * Event object holding a list of skill strings; the list reference is stored as given.
 */
package com.soldalix.job.login.mvp.model.event;

import java.util.List;

public class SkillEvent {
    public List<String> list;

    public SkillEvent(List<String> list) {
        this.list = list;
    }
}
