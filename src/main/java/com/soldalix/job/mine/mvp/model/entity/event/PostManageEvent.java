package com.soldalix.job.mine.mvp.model.entity.event;

/**
 * @ClassName PostManageEvent
 */
public class PostManageEvent {
}
