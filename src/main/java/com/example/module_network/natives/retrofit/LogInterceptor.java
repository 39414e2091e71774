/*
 * Logs each HTTP call passing through an OkHttp chain. It reads the request body as text and logs
 * method, URL, headers and body, proceeds with the request, then reads a copy of the buffered
 * response body and logs status, URL and contents. For a multipart body, or one with no content
 * type, the request body is left out of the response log line.
 */
package com.example.module_network.natives.retrofit;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {
    private String[] ignores = new String[]{"upload.json"};
    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = Charset.forName("UTF-8");
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String requestContent = null;
        if (requestBody != null) {
            // The body is written into a separate buffer just to read it as text; with no content
            // type, or one naming no charset, UTF-8 is used.
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                requestContent = requestBuffer.readString(contentType.charset(UTF8));
            } else {
                requestContent = requestBuffer.readString(UTF8);
            }
        }

        String contentType = "";
        if ((requestBody != null) && (requestBody.contentType() != null)) {
            contentType = requestBody.contentType().type();
        }

        long startTime = System.currentTimeMillis();
        String msg = String.format("发送请求\nmethod：%s\nurl：%s\nheaders: %s\nbody：%s", request.method(), request.url(), request.headers(), requestContent);
        LogUtils.json(msg);
        Boolean isMultipart = false;
        // isMultipart is true for a body with no content type or with the multipart type; a
        // request without a body counts as not multipart.
        if (requestBody != null &&
                (requestBody.contentType() == null ||
                        requestBody.contentType().type().toLowerCase().equals("multipart"))) {
            isMultipart = true;
        }

        Response response = null;
        response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        // 获取响应体的内容
        String responseContent = null;
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // The whole response body is pulled into the source's buffer and a clone of that
            // buffer is read, so the caller still receives the body unread.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            MediaType contentType1 = responseBody.contentType();
            Charset charset = UTF8;
            if (contentType1 != null) {
                // An unsupported declared charset is printed as a stack trace and UTF-8 is kept.
                try {
                    charset = contentType1.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            responseContent = buffer.clone().readString(charset);
        }
        if ((responseBody.contentType() != null) && !(responseBody.contentType().type().toLowerCase().equals("multipart"))) {
            if (request.url().toString().endsWith(ignores[0])) {


            }

        }

        if (!isMultipart) {

            String resMsg = String.format("收到响应\n%s %s\n请求url：%s\n请求body：%s\n响应body：%s", response.code(), response.message(), response.request().url(), requestContent, responseContent);
            LogUtils.json(resMsg);
        } else {
            String resMsg = String.format("收到响应\n%s %s\n请求url：%s\n响应body：%s", response.code(), response.message(), response.request().url(), responseContent);
            LogUtils.json(resMsg);
        }
        return response;
    }
}
