/*
 * Carries what BasicHttpRequest.execute returns; for a status of 400 or above the body is the
 * error body.
 */
package com.tormenix.common.third.fitbit.network;

/**
 * Status code and body of a finished {@link BasicHttpRequest}.
 */
public class BasicHttpResponse {

    private final int statusCode;
    private final String bodyAsString;

    public BasicHttpResponse(int statusCode, String bodyAsString) {
        this.statusCode = statusCode;
        this.bodyAsString = bodyAsString;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBodyAsString() {
        return bodyAsString;
    }

    public boolean isSuccessful() {
        // Only 2xx counts: 204 is true, 304 and 404 are false.
        return statusCode >= 200 && statusCode < 300;
    }
}
