/*
 * Holds a Fitbit OAuth token with its expiry, granted scopes and refresh token, all set at
 * construction; AuthenticationManager saves it and rebuilds it from preferences.
 */
package com.tormenix.common.third.fitbit.authentication;

import java.util.Set;

/**
 * A Fitbit access token; {@code expirationDate} is in epoch seconds.
 */
public class AccessToken {

    private final String accessToken;
    private final long expirationDate;
    private final Set<Scope> scopes;
    private final String refreshToken;

    public AccessToken(String accessToken, long expirationDate, Set<Scope> scopes, String refreshToken) {
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.scopes = scopes;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean hasExpired() {
        // Seconds are compared with seconds; a token expiring exactly now counts as expired, and
        // an expiry of 0 always does.
        return expirationDate <= System.currentTimeMillis() / 1000;
    }
}
