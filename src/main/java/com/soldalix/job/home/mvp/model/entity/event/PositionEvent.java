/*
 * Field-less event; receivers can react only to its type.
 */
package com.soldalix.job.home.mvp.model.entity.event;

public class PositionEvent {



}
