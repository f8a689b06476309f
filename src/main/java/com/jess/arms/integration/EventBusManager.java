package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * The app's event bus (AndroidEventBus): the arms base classes register their screens; events go by tag.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
