/*
 * Event carrying a single public name string supplied at construction.
 */
package com.soldalix.job.home.mvp.model.entity.event;

public class SearchEvent {
    public String name;
    public SearchEvent(String name) {
        this.name = name;
    }
}
