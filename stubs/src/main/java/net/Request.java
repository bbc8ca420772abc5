// Bridge: okhttp3.Request (its public constructor) under a renamed name.
package net;

import java.util.Map;

import http.FetchResult;
import http.Headers;
import http.RequestBody;

public final class Request {
    public final okhttp3.Request request;

    public Request(FetchResult url, String method, Headers headers, RequestBody body, Map tags) {
        this.request = new okhttp3.Request(url.url, method, headers.headers, body, tags);
    }
}
