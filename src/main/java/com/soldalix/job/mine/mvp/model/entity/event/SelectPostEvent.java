/*
 * Event with four public string fields (name, path, id and postName), all filled in by the caller
 * after construction.
 */
package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName SelectPostEvent
 */
public class SelectPostEvent {
    public String name;
    public String path;
    public String id;
    public String postName;
}
