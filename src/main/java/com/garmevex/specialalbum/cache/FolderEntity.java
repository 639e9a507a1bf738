package com.garmevex.specialalbum.cache;

/**
 * A folder kept on the device by CacheManager.
 */
public class FolderEntity {

    private String name;

    private int fileCount;

    public String getName() {
        return name;
    }

    public int getFileCount() {
        return fileCount;
    }
}
