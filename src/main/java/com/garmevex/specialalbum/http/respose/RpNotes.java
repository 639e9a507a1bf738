package com.garmevex.specialalbum.http.respose;

import java.io.Serializable;

/**
 * A note. Serializable so NotesListAp can pass it to NotesDetailAc; updateTime is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class RpNotes implements Serializable {

    private int id;

    private String title;

    private String content;

    private String updateTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
