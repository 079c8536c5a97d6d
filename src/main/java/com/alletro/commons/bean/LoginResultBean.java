package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * The token answer of a login or token refresh: the access and refresh tokens, the account
 * ("peron", so named by the server) and its bound mobile number, empty when none is bound yet.
 * Serializable, as it is handed to the account-binding screen in an Intent.
 */
public class LoginResultBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String refreshToken;
    private Person peron;
    private String userMobile;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Person getPeron() {
        return peron;
    }

    public void setPeron(Person peron) {
        this.peron = peron;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
