/*
 * Holds the Fitbit app credentials, set once at construction; AuthenticationManager.login sends
 * the client id and redirect URL in the authorize request.
 */
package com.tormenix.common.third.fitbit.authentication;

/**
 * The app's Fitbit client id, secret and OAuth redirect URL.
 */
public class ClientCredentials {

    private final String clientId;
    private final String clientSecret;
    /**
     * Sent as redirect_uri; the sign-in result is the redirect back to this URL.
     */
    private final String redirectUrl;

    public ClientCredentials(String clientId, String clientSecret, String redirectUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.redirectUrl = redirectUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
