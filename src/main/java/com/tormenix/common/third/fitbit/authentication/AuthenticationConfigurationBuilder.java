/*
 * Collects Fitbit sign-in settings through chainable setters and builds an
 * AuthenticationConfiguration. Unset fields stay null or false, except the token lifetime, which
 * has a default. Scopes accumulate over calls to addRequiredScopes, with duplicates merged and
 * insertion order kept.
 */
package com.tormenix.common.third.fitbit.authentication;

import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class AuthenticationConfigurationBuilder {

    private ClientCredentials clientCredentials;
    private String encryptionKey;
    /**
     * 3600 seconds times 24 = 86400 seconds, one day.
     */
    private long tokenExpiresIn = 3600L * 24;
    private Intent beforeLoginActivity;
    private final Set<Scope> requiredScopes = new LinkedHashSet<>();
    private boolean logoutOnAuthFailure;

    public AuthenticationConfigurationBuilder setClientCredentials(ClientCredentials clientCredentials) {
        this.clientCredentials = clientCredentials;
        return this;
    }

    public AuthenticationConfigurationBuilder setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        return this;
    }

    /**
     * The boxed Long is unboxed into the primitive field, so null throws NullPointerException.
     */
    public AuthenticationConfigurationBuilder setTokenExpiresIn(Long tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
        return this;
    }

    public AuthenticationConfigurationBuilder setBeforeLoginActivity(Intent beforeLoginActivity) {
        this.beforeLoginActivity = beforeLoginActivity;
        return this;
    }

    public AuthenticationConfigurationBuilder addRequiredScopes(Scope... scopes) {
        requiredScopes.addAll(Arrays.asList(scopes));
        return this;
    }

    public AuthenticationConfigurationBuilder setLogoutOnAuthFailure(boolean logoutOnAuthFailure) {
        this.logoutOnAuthFailure = logoutOnAuthFailure;
        return this;
    }

    public AuthenticationConfiguration build() {
        // The configuration receives this builder's scope set itself, so scopes added after build
        // also show up in it.
        return new AuthenticationConfiguration(clientCredentials, encryptionKey, tokenExpiresIn,
                beforeLoginActivity, requiredScopes, logoutOnAuthFailure);
    }
}
