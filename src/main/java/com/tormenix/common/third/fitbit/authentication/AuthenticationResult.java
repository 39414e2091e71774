/*
 * Outcome of a Fitbit sign-in handed to AuthenticationHandler: a Status and, for error results,
 * Fitbit's error parameter; AuthenticationManager passes null otherwise.
 */
package com.tormenix.common.third.fitbit.authentication;

/**
 * How a Fitbit sign-in ended.
 */
public class AuthenticationResult {

    public enum Status {
        successful, dismissed, error, missing_required_scopes
    }

    private final Status status;
    private final String errorMessage;

    public AuthenticationResult(Status status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    public Status getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * missing_required_scopes is false here even when a token was stored.
     */
    public boolean isSuccessful() {
        return status == Status.successful;
    }
}
