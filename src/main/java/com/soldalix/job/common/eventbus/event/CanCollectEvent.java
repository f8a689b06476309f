package com.soldalix.job.common.eventbus.event;

/**
 * 是否有收藏简历的权限
 */
public class CanCollectEvent {
}
