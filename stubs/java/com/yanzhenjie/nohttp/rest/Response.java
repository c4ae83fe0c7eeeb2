// Stand-in for NoHttp (com.yanzhenjie.nohttp): the parsed result of a request.
package com.yanzhenjie.nohttp.rest;

/**
 * Unlike NoHttp's Response, no headers or cache state are kept here.
 */
public class Response<T> {
    private final T result;
    private final int responseCode;
    private final Exception exception;

    public Response(T result, int responseCode, Exception exception) {
        this.result = result;
        this.responseCode = responseCode;
        this.exception = exception;
    }

    public T get() { return result; }

    public int responseCode() { return responseCode; }

    public boolean isSucceed() { return exception == null; }

    public Exception getException() { return exception; }
}
