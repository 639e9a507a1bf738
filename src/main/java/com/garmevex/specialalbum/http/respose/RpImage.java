package com.garmevex.specialalbum.http.respose;

import java.io.Serializable;

/**
 * A file (image or video) of a folder. Serializable so a list of them can go to BrowseImageAc.
 */
public class RpImage implements Serializable {

    private int id;

    private int folderId;

    private String url;

    public int getId() {
        return id;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getUrl() {
        return url;
    }
}
