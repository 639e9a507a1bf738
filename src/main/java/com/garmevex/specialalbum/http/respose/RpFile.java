package com.garmevex.specialalbum.http.respose;

/**
 * Upload result: the stored file's address.
 */
public class RpFile {

    private String path;

    public String getPath() {
        return path;
    }
}
