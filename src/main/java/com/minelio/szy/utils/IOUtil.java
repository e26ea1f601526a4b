/*
 * Closes any Closeable in one call, so callers need not handle IOException themselves.
 */
package com.minelio.szy.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    /**
     * 关闭流，null 与关闭时的异常都忽略
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Only IOException is caught here, so a runtime exception thrown by close still
            // reaches the caller.
            e.printStackTrace();
        }
    }
}
