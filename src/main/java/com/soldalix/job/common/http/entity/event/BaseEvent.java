/*
 * Event carrying a public list of skill strings, null until assigned.
 */
package com.soldalix.job.common.http.entity.event;

import java.util.List;

public class BaseEvent {
    public List<String> skillList;
}
