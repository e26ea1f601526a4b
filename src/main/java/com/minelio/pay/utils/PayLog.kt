/*
 * Appends timestamped payment log lines to a per-day file in a msbPayLogs folder inside the app's
 * cache area. logFile builds the path, creates the folder and file when needed, and writes one
 * line per call. The logcat helper does nothing, so it is the only place a failed write is
 * reported.
 */
package com.minelio.pay.utils

import android.content.Context
import android.os.Environment
import com.minelio.pay.aliyun.utils.PayUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.Date

object PayLog {

    // Logcat output is disabled
    @JvmStatic
    fun logcat(tag: String, info: String?) {
    }

    @JvmStatic
    fun logFile(context: Context, info: String) {
        try {
            // The external cache is used when storage is mounted or not removable. Otherwise the
            // internal cache directory holds the logs.
            val logPath: String = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir!!.path + File.separator + "msbPayLogs" + File.separator
            } else {
                context.cacheDir.path + File.separator + "msbPayLogs" + File.separator
            }

            val dirFile = File(logPath)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }

            // The file is named after the current date, so every call on the same calendar day
            // appends to the same file.
            val mFile = File(logPath + File.separator + PayUtils.getTime(Date().time, "yyyy-MM-dd") + ".log")
            if (!mFile.exists()) {
                mFile.createNewFile()
            }
            val nowTime = PayUtils.getTime(Date().time, "yyyy-MM-dd HH:mm:ss")

            // Append mode keeps earlier lines, and use closes the writer even if the append
            // throws.
            val mBufeerWrite = BufferedWriter(FileWriter(mFile, true))
            mBufeerWrite.use {
                mBufeerWrite.append(nowTime + "::====:: " + info + "\n")
                mBufeerWrite.flush()
            }
        } catch (e: Exception) {
            // Any exception is swallowed here, including the one the !! on a null external cache
            // directory raises, so a logging failure never reaches the caller.
            logcat("fkj", "支付日志写文件失败")
        }
    }

}
