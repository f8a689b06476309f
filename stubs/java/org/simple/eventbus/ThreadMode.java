// Stand-in for AndroidEventBus (org.simple:androideventbus) ThreadMode: where a @Subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: directly when posted there, otherwise through a main-looper Handler. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
