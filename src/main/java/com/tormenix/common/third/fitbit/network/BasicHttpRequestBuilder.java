/*
 * Collects the parts of a request and builds a BasicHttpRequest; the method defaults to GET, and
 * parts left null are not sent by BasicHttpRequest. AuthenticationManager.createSignedRequest
 * starts one with a Bearer authorization header.
 */
package com.tormenix.common.third.fitbit.network;

import android.net.Uri;

/**
 * Builds a {@link BasicHttpRequest}; query parameters are appended to the URL.
 */
public class BasicHttpRequestBuilder {

    private String url;
    private String method = "GET";
    private String contentType;
    private String authorization;
    private String body;
    /**
     * Used only to encode query parameters; no scheme or path is set on it.
     */
    private final Uri.Builder query = new Uri.Builder();

    public static BasicHttpRequestBuilder create() {
        return new BasicHttpRequestBuilder();
    }

    public BasicHttpRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public BasicHttpRequestBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public BasicHttpRequestBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public BasicHttpRequestBuilder setAuthorization(String authorization) {
        this.authorization = authorization;
        return this;
    }

    public BasicHttpRequestBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public BasicHttpRequestBuilder addQueryParam(String name, String value) {
        query.appendQueryParameter(name, value);
        return this;
    }

    public BasicHttpRequest build() {
        // Null when no parameter was added, which leaves the URL as set.
        String params = query.build().getEncodedQuery();
        // Joins with "&" when the URL already has a query: "a?x=1" plus date=today gives
        // "a?x=1&date=today". With parameters added, setUrl must have been called, since contains
        // is called on url.
        String fullUrl = params == null ? url : url + (url.contains("?") ? "&" : "?") + params;
        return new BasicHttpRequest(fullUrl, method, contentType, authorization, body);
    }
}
