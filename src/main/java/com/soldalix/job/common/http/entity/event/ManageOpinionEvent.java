/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.soldalix.job.common.http.entity.event;

public class ManageOpinionEvent {
}
