/*
 * Settings for Fitbit sign-in, set once through the package-private constructor that
 * AuthenticationConfigurationBuilder calls. AuthenticationManager.login reads the credentials,
 * required scopes and token lifetime to build the authorize URL; onActivityResult reads the
 * required scopes and logoutOnAuthFailure to judge the returned token.
 */
package com.tormenix.common.third.fitbit.authentication;

import android.content.Intent;

import java.util.Set;

/**
 * What {@link AuthenticationManager} needs to sign in: credentials, scopes and token lifetime.
 */
public class AuthenticationConfiguration {

    private final ClientCredentials clientCredentials;
    private final String encryptionKey;
    /**
     * In seconds; sent as the expires_in parameter of the authorize request.
     */
    private final long tokenExpiresIn;
    private final Intent beforeLoginActivity;
    /**
     * Every scope in this set must be granted for a sign-in to end as successful.
     */
    private final Set<Scope> requiredScopes;
    /**
     * When true, a sign-in lacking required scopes clears the just-saved token again.
     */
    private final boolean logoutOnAuthFailure;

    AuthenticationConfiguration(ClientCredentials clientCredentials, String encryptionKey, long tokenExpiresIn,
                                Intent beforeLoginActivity, Set<Scope> requiredScopes, boolean logoutOnAuthFailure) {
        this.clientCredentials = clientCredentials;
        this.encryptionKey = encryptionKey;
        this.tokenExpiresIn = tokenExpiresIn;
        this.beforeLoginActivity = beforeLoginActivity;
        this.requiredScopes = requiredScopes;
        this.logoutOnAuthFailure = logoutOnAuthFailure;
    }

    public ClientCredentials getClientCredentials() {
        return clientCredentials;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public long getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public Intent getBeforeLoginActivity() {
        return beforeLoginActivity;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public boolean isLogoutOnAuthFailure() {
        return logoutOnAuthFailure;
    }
}
