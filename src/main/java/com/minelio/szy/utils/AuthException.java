/*
 * A checked exception that carries a message and its causing exception.
 */
package com.minelio.szy.utils;

/**
 * 签名失败
 */
public class AuthException extends Exception {
    public AuthException(String message, Exception cause) {
        super(message, cause);
    }
}
