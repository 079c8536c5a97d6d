package com.alletro.commons.baidu.model;

/**
 * The access token the identity-check service issued for the API key and secret.
 */
public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
