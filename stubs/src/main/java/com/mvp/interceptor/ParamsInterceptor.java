// Stand-in for ParamsInterceptor of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.interceptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers from getHeader() to every request; getHeader() is asked again for each request.
 * A null value leaves that header out, and a value OkHttp would reject (non-ASCII or control
 * characters) is sent URL-encoded as UTF-8.
 */
public abstract class ParamsInterceptor implements Interceptor {
    protected abstract Map<String, String> getHeader();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = getHeader();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), headerValue(entry.getValue()));
                }
            }
        }
        return chain.proceed(builder.build());
    }

    private static String headerValue(String value) throws UnsupportedEncodingException {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return URLEncoder.encode(value, "UTF-8");
            }
        }
        return value;
    }
}
