/*
 * Logs each request's method and URL before sending it and each response's code and URL after, as
 * the chosen level allows. When a handler is set, the interceptor reads the response body as text
 * without consuming it. It then returns whatever response the handler gives back for that text.
 * The body is buffered whole, gunzipped when the response declares gzip, and decoded in its
 * declared charset or UTF-8.
 */
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import timber.log.Timber;

/**
 * Network interceptor: logs as the {@link Level} says and hands each response's text body to the
 * {@link GlobalHttpHandler}, which may replace the response.
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        // A null level logs both sides, the same as ALL.
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.tag("RequestInterceptor").d("%s %s", request.method(), request.url());
        }
        // The request is always sent; the level only decides what gets logged around it.
        Response originalResponse = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag("RequestInterceptor").d("%d %s", originalResponse.code(), originalResponse.request().url());
        }
        if (mHandler == null) {
            return originalResponse;
        }
        // The text is null for a bodyless or non-text response, and the handler is still called
        // with it, the chain and the original response.
        return mHandler.onHttpResultResponse(bodyString(originalResponse), chain, originalResponse);
    }

    /**
     * The body as text when it is text (json, xml, html, plain), read without consuming it; null otherwise.
     */
    @Nullable
    private static String bodyString(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isParseable(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE makes the source buffer the entire body. Logging the clone
        // leaves the original bytes unread for whoever reads the response next.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer().clone();
        // Only a header of exactly "gzip" (any case) is inflated; the unzipped copy replaces the
        // clone before decoding.
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer unzipped = new Buffer();
            try (GzipSource gzip = new GzipSource(buffer)) {
                unzipped.writeAll(gzip);
            }
            buffer = unzipped;
        }
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? null : contentType.charset(StandardCharsets.UTF_8);
        return buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        // For example "application/json; charset=utf-8" contains "json", so it is read, while
        // "image/png" matches none of the tests and yields null.
        String s = mediaType.toString().toLowerCase();
        return mediaType.type().equals("text") || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("plain");
    }
}
