package com.garmevex.specialalbum.enums;

/**
 * Folder kinds as the server numbers them (the "type" of folder/list and folder/add).
 */
public enum FolderType {
    Image_Type(1),
    Video_Type(2);

    private final int value;

    FolderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
