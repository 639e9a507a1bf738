/*
 * Holds the login response body, the session token and the user record, which the login and splash
 * screens store into SingleData.
 */
package com.garmevex.specialalbum.http.respose;

public class RpLogin {

    private String token;

    private RpUser user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public RpUser getUser() {
        return user;
    }

    public void setUser(RpUser user) {
        this.user = user;
    }
}
