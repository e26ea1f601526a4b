// Stand-in for ApiException of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.exception;

/**
 * A failed request: either the server's own error code and message, or a local failure (network,
 * parsing, file) with a code chosen by the caller and a message fit to show the user.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public ApiException(Throwable e, int code) {
        this(e, code, e == null ? null : (e.getMessage() != null ? e.getMessage() : e.toString()));
    }

    public ApiException(Throwable e, int code, String msg) {
        super(msg, e);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
