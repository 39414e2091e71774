package com.tormenix.common.third.fitbit.authentication;

/**
 * Told how a sign-in started with {@link AuthenticationManager#login} ended.
 */
public interface AuthenticationHandler {
    void onAuthFinished(AuthenticationResult result);
}
