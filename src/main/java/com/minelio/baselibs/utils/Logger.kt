/*
 * Logging wrapper over android.util.Log that cuts long messages into fixed-size chunks, 512
 * characters by default. log sends a message straight to logBreak, and logLineBreak first splits
 * it on newlines. logThrowable builds a header plus stack trace and passes it through
 * logLineBreak. All three are gated by msbDebug.
 */
package com.minelio.baselibs.utils

import android.util.Log

object Logger {

    @JvmStatic
    fun msbDebug(): Boolean {
        // As shown, this always returns false, so log, logLineBreak and logThrowable write
        // nothing.
        return false
    }

    @JvmOverloads
    @JvmStatic
    fun log(info: String?, logLevel: Int = Log.INFO, tag: String = "msb_log") {
        if (msbDebug()) {
            // Embedded newlines are not split here, unlike in logLineBreak, so a multi-line
            // message is only cut at maxLen boundaries.
            logBreak(info, logLevel = logLevel, tag = tag)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun logLineBreak(info: String?, maxLen: Int = 512, tag: String = "msb_log", logLevel: Int = Log.INFO) {
        if (msbDebug()) {
            // A null info becomes an empty list, so nothing is logged, whereas logBreak would
            // throw on null.
            val items = info?.split("\n") ?: emptyList()
            for (item in items) {
                logBreak(item, maxLen, tag, logLevel)
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    fun logThrowable(throwable: Throwable, logLevel: Int = Log.WARN, tag: String = "msb_log", info: String = "") {
        if (msbDebug()) {
            val buffer = StringBuffer()
            with(buffer) {
                append(
                    ">>>>>>>>>>>>>>>>>>>>>>>>>" + info
                            + ", t -> " + throwable.javaClass
                            + ", msg -> " + throwable.message + " <<<<<<<<<<<<<<<<<<<<<<<<<"
                )
                for (stackTraceElement in throwable.stackTrace) {
                    append(stackTraceElement.toString())
                    append("\n")
                }
            }
            // Frames are logged at the given level, one line at a time. The header has no
            // trailing newline, so the first frame shares its line.
            logLineBreak(buffer.toString(), tag = tag, logLevel = logLevel)
        }
    }

    //打印日志的时候日志过长导致日志阶段
    private fun logBreak(info: String?, maxLen: Int = 512, tag: String = "msb_log", logLevel: Int = Log.INFO) {
        // info must not be null. A null value throws NullPointerException here, and log passes its
        // argument through unchecked.
        info!!
        if (info.length > maxLen) {
            // The loop runs length / maxLen + 1 times. With length 1100 and maxLen 512, i = 0, 1,
            // 2 logs [0, 512), [512, 1024), and then the tail [1024, 1100) through the else
            // branch.
            for (i in 0..info.length / maxLen) {
                if (maxLen * (i + 1) <= info.length) {
                    // Unknown levels fall back to INFO, and ASSERT maps to Log.wtf.
                    when (logLevel) {
                        Log.VERBOSE -> Log.v(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        Log.DEBUG -> Log.d(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        Log.INFO -> Log.i(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        Log.WARN -> Log.w(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        Log.ERROR -> Log.e(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        Log.ASSERT -> Log.wtf(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                        else -> Log.i(tag, info.substring(maxLen * i, maxLen * (i + 1)))
                    }
                } else {
                    when (logLevel) {
                        Log.VERBOSE -> Log.v(tag, info.substring(maxLen * i, info.length))
                        Log.DEBUG -> Log.d(tag, info.substring(maxLen * i, info.length))
                        Log.INFO -> Log.i(tag, info.substring(maxLen * i, info.length))
                        Log.WARN -> Log.w(tag, info.substring(maxLen * i, info.length))
                        Log.ERROR -> Log.e(tag, info.substring(maxLen * i, info.length))
                        Log.ASSERT -> Log.wtf(tag, info.substring(maxLen * i, info.length))
                        else -> Log.i(tag, info.substring(maxLen * i, info.length))
                    }
                }
            }
        } else {
            when (logLevel) {
                Log.VERBOSE -> Log.v(tag, info)
                Log.DEBUG -> Log.d(tag, info)
                Log.INFO -> Log.i(tag, info)
                Log.WARN -> Log.w(tag, info)
                Log.ERROR -> Log.e(tag, info)
                Log.ASSERT -> Log.wtf(tag, info)
                else -> Log.i(tag, info)
            }
        }
    }

}
