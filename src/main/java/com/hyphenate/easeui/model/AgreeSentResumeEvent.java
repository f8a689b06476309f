/*
 * Event holding a company id and a name; the constructor takes the name first.
 */
package com.hyphenate.easeui.model;

public class AgreeSentResumeEvent {
    public  String comId;
    public String currentName;

    public AgreeSentResumeEvent(String currentName,String comId) {
        this.currentName = currentName;
        this.comId = comId;
    }
}
