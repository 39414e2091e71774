/*
 * Keeps Fitbit sign-in state in static fields shared by the whole app: the configuration, a
 * private SharedPreferences file and the current AccessToken. configure must run first; login and
 * onActivityResult read the configuration, and tokens and the user id are only persisted once
 * preferences is set. login opens the authorize page for a result, the host activity hands its
 * result to onActivityResult, which parses the token from the redirect fragment, saves it and
 * reports the outcome to an AuthenticationHandler. createSignedRequest puts the current token into
 * a Bearer header.
 */
package com.tormenix.common.third.fitbit.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.tormenix.common.third.fitbit.network.BasicHttpRequestBuilder;

import java.util.Set;

/**
 * Fitbit sign-in (OAuth 2 implicit grant) and the stored token. {@link #login} opens the
 * authorization page; the redirect carrying the token comes back through
 * {@link #onActivityResult}. Requests made with {@link #createSignedRequest()} carry the token.
 */
public class AuthenticationManager {

    public static final int LOGIN_REQUEST_CODE = 0x1F17;

    private static final String AUTHORIZE_URL = "https://www.fitbit.com/oauth2/authorize";
    private static final String PREFS = "fitbit_authentication";

    private static AuthenticationConfiguration configuration;
    private static SharedPreferences preferences;
    private static AccessToken currentAccessToken;

    /**
     * Synchronized with setCurrentAccessToken so a reload and a save don't interleave. A token is
     * restored only if access_token is stored; a missing expiry reads as 0, which hasExpired
     * treats as expired.
     */
    public static synchronized void configure(Context context, AuthenticationConfiguration authenticationConfiguration) {
        configuration = authenticationConfiguration;
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = preferences.getString("access_token", null);
        currentAccessToken = token == null ? null : new AccessToken(token,
                preferences.getLong("expiration_date", 0),
                AuthorizationController.convertListToScopeList(preferences.getString("scopes", "")),
                preferences.getString("refresh_token", null));
    }

    public static boolean getConfigured() {
        return configuration != null;
    }

    public static AuthenticationConfiguration getAuthenticationConfiguration() {
        return configuration;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
        // Before configure has run, the token lives in memory only.
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        if (accessToken == null) {
            // All four token keys go together; user_id is kept apart and cleared by
            // setCurrentUserId.
            editor.remove("access_token").remove("expiration_date").remove("scopes").remove("refresh_token");
        } else {
            StringBuilder scopes = new StringBuilder();
            if (accessToken.getScopes() != null) {
                // Scopes are saved as enum names joined by spaces, such as "weight activity", the
                // form convertListToScopeList reads back.
                for (Scope scope : accessToken.getScopes()) scopes.append(scope.name()).append(' ');
            }
            editor.putString("access_token", accessToken.getAccessToken())
                    .putLong("expiration_date", accessToken.getExpirationDate())
                    .putString("scopes", scopes.toString().trim())
                    .putString("refresh_token", accessToken.getRefreshToken());
        }
        // apply writes in the background; the in-memory token was already updated above.
        editor.apply();
    }

    public static String getRefreshToken() {
        return currentAccessToken == null ? null : currentAccessToken.getRefreshToken();
    }

    public static String getCurrentUserId() {
        // Null until configure has run and a sign-in has stored an id.
        return preferences == null ? null : preferences.getString("user_id", null);
    }

    public static void setCurrentUserId(String userId) {
        if (preferences != null) preferences.edit().putString("user_id", userId).apply();
    }

    /**
     * A stored but expired token counts as signed out.
     */
    public static boolean isLoggedIn() {
        return currentAccessToken != null && !currentAccessToken.hasExpired();
    }

    public static void login(Activity activity) {
        // Needs configure first, since configuration is used without a null check.
        ClientCredentials credentials = configuration.getClientCredentials();
        StringBuilder scopes = new StringBuilder();
        for (Scope scope : configuration.getRequiredScopes()) scopes.append(scope.name()).append(' ');
        // response_type=token asks for the implicit grant, so the token comes back in the redirect
        // fragment with no code exchange; the scopes go as one space-separated value.
        Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", credentials.getClientId())
                .appendQueryParameter("redirect_uri", credentials.getRedirectUrl())
                .appendQueryParameter("scope", scopes.toString().trim())
                .appendQueryParameter("expires_in", String.valueOf(configuration.getTokenExpiresIn()))
                .build();
        // The result arrives under LOGIN_REQUEST_CODE in the activity's onActivityResult, which
        // must forward it here.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), LOGIN_REQUEST_CODE);
    }

    public static void logout(Activity activity) {
        // Clears the token from memory and preferences, then the stored user id.
        setCurrentAccessToken(null);
        setCurrentUserId(null);
    }

    /**
     * Takes the redirect of a sign-in (its fragment holds access_token, expires_in, scope and
     * user_id) and tells the handler how it ended. Returns false for another request's result.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, AuthenticationHandler handler) {
        // Results of other request codes are left to the caller.
        if (requestCode != LOGIN_REQUEST_CODE) return false;
        Uri redirect = data == null ? null : data.getData();
        String fragment = redirect == null ? null : redirect.getFragment();
        // A cancelled page or a redirect without a fragment ends as dismissed.
        if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(fragment)) {
            handler.onAuthFinished(new AuthenticationResult(AuthenticationResult.Status.dismissed, null));
            return true;
        }
        // Prefixing "?" lets Uri read the fragment's pairs as a query, so
        // "access_token=abc&expires_in=3600" yields abc and 3600 through getQueryParameter.
        Uri params = Uri.parse("?" + fragment);
        String token = params.getQueryParameter("access_token");
        // Without a token the redirect carries Fitbit's error parameter, which becomes the
        // message.
        if (token == null) {
            handler.onAuthFinished(new AuthenticationResult(AuthenticationResult.Status.error, params.getQueryParameter("error")));
            return true;
        }
        String expiresIn = params.getQueryParameter("expires_in");
        Set<Scope> scopes = AuthorizationController.convertListToScopeList(params.getQueryParameter("scope"));
        // Expiry is now in seconds plus expires_in: at time T with 86400 it is T + 86400; a
        // missing expires_in makes it now, already expired. A non-numeric value throws
        // NumberFormatException out of this method. No refresh token is kept.
        setCurrentAccessToken(new AccessToken(token,
                System.currentTimeMillis() / 1000 + (expiresIn == null ? 0 : Long.parseLong(expiresIn)), scopes, null));
        setCurrentUserId(params.getQueryParameter("user_id"));
        // The token is saved before this check, so unless logoutOnAuthFailure is set it stays
        // signed in even though the handler hears missing_required_scopes.
        if (!scopes.containsAll(configuration.getRequiredScopes())) {
            if (configuration.isLogoutOnAuthFailure()) setCurrentAccessToken(null);
            handler.onAuthFinished(new AuthenticationResult(AuthenticationResult.Status.missing_required_scopes, null));
        } else {
            handler.onAuthFinished(new AuthenticationResult(AuthenticationResult.Status.successful, null));
        }
        return true;
    }

    public static BasicHttpRequestBuilder createSignedRequest() {
        // The header reflects the token at the time of the call.
        return BasicHttpRequestBuilder.create()
                .setAuthorization("Bearer " + (currentAccessToken == null ? "" : currentAccessToken.getAccessToken()));
    }
}
