/*
 * Holds one HTTP request, built by BasicHttpRequestBuilder with any query already in the URL, and
 * runs it with HttpURLConnection. execute blocks until the whole body is read, so it must be
 * called off Android's main thread. Every status code comes back as a response; only connection
 * and I/O failures throw IOException.
 */
package com.tormenix.common.third.fitbit.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request built by {@link BasicHttpRequestBuilder}; {@link #execute()} runs it on the
 * calling thread.
 */
public class BasicHttpRequest {

    private final String url;
    private final String method;
    private final String contentType;
    private final String authorization;
    private final String body;

    BasicHttpRequest(String url, String method, String contentType, String authorization, String body) {
        this.url = url;
        this.method = method;
        this.contentType = contentType;
        this.authorization = authorization;
        this.body = body;
    }

    public BasicHttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            if (contentType != null) connection.setRequestProperty("Content-Type", contentType);
            if (authorization != null) connection.setRequestProperty("Authorization", authorization);
            // Output is enabled only when there is a body, sent UTF-8 encoded.
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // For 400 and above getInputStream throws, so the error stream is read; it can be null
            // when there is no body.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (stream != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
                stream.close();
            }
            // A missing or bodiless stream gives an empty string.
            return new BasicHttpResponse(code, out.toString("UTF-8"));
        } finally {
            // Runs whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
