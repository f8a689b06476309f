package com.soldalix.job.login.mvp.model.event;

/**
 * Marker event with no data. Posted with tag REFRESH_INVITE_LIST after an invitation is sent, accepted
 * or refused.
 */
public class RefreshInviteListEvent {
}
