/*
 * Payload of HomeService.getPoiNote, carrying the position's note text in one public field.
 */
package com.soldalix.job.home.mvp.model.entity;

public class NoteEntity {
    public String note;
}
