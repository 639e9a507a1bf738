package com.garmevex.specialalbum.http.respose;

/**
 * An image or video folder. A non-empty password marks it private; logo is the cover's address.
 */
public class RpFolder {

    private int id;

    private String name;

    private String password;

    private String logo;

    private int fileCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogo() {
        return logo;
    }

    public int getFileCount() {
        return fileCount;
    }
}
