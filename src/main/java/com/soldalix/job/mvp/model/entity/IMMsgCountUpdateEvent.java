/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.soldalix.job.mvp.model.entity;

public class IMMsgCountUpdateEvent {
}
