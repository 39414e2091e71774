/*
 * Logs every HTTP call that passes through an OkHttp client. The request's method, URL, headers
 * and body go to the debug log before the call proceeds. The response's code, message, URL and
 * body go out after it returns. Both bodies are read from copies, and the response is returned
 * unchanged.
 */
package com.tormenix.database.api;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {

    /**
     * Reads the request body by writing it into a throwaway Buffer, so the real body is left
     * intact for the call. A request with no body logs its body as null.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        Charset UTF8 = Charset.forName("UTF-8");

        //获取request信息
        Request request = chain.request();

        RequestBody requestBody = request.body();

        //请求的body
        String body = null;

        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                body = requestBuffer.readString(contentType.charset(UTF8));
            } else {
                body = requestBuffer.readString(UTF8);
            }
        }

        String s = String.format("发送请求\nmethod：%s\nurl：%s\nheaders: %s\nbody：%s",
                request.method(), request.url(), request.headers(), body);
        Logger.d(s);

        //请求
        Response response = chain.proceed(request);

        //处理响应结果

        MediaType contentType = null;
        String bodyString = null;

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Asking for Long.MAX_VALUE bytes pulls the whole response body into the source's
            // buffer, so the full body is held in memory here.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            contentType = responseBody.contentType();

            if (contentType != null) {
                try {
                    // A charset named in the response Content-Type replaces UTF-8. An unsupported
                    // name is printed and UTF-8 is kept.
                    UTF8 = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // 读取副本，响应体仍可被后续读取
            bodyString = buffer.clone().readString(UTF8);

        }

        //得到响应码
        int code = response.code();
        String msg = response.message();
        // The logged URL comes from the request carried on the response.
        Request re = response.request();
        HttpUrl url = re.url();

        String log = String.format("收到响应\n%s %s\n请求url：%s\n请求body：%s\n响应body：%s",
                code, msg, url, body, bodyString);
        Logger.d(log);

        return response;
    }

}
