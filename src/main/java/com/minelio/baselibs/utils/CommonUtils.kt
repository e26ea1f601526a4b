/*
 * Android helpers that report the active network type as an int and turn any object into Base64
 * text and back. string2Obj reverses obj2String, which uses Java serialization plus Base64 DEFAULT
 * encoding, so the two work as a pair. Both print failures and return null.
 */
package com.minelio.baselibs.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object CommonUtils {
    // 0.wifi 1.流量 -1. 无网络
    @JvmStatic
    fun isWifi(context: Context): Int {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connectivity.activeNetworkInfo
        // No active network gives -1. An active network of any type other than wifi, such as
        // mobile or ethernet, gives 1.
        return activeNetInfo?.let { if (ConnectivityManager.TYPE_WIFI == it.type) 0 else 1 } ?: -1
    }

    // 将对象序列化
    @JvmStatic
    fun obj2String(obj: Any?): String? {
        var string: String? = null
        val outPutStream = ByteArrayOutputStream()
        try {
            val objectOut = ObjectOutputStream(outPutStream)
            // An object that is not Serializable throws NotSerializableException, an IOException,
            // so the result stays null. A null obj still serializes and yields non-null text.
            objectOut.writeObject(obj)
            val bytes = Base64.encode(outPutStream.toByteArray(), Base64.DEFAULT)
            string = String(bytes)
            objectOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                outPutStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return string;
    }

    // 将字符串反序列化
    @JvmStatic
    fun string2Obj(ret: String?): Any? {
        var obj: Any? = null
        if (ret != null) {
            val bytes = ret.toByteArray()
            // Decoding runs before the try block, so malformed Base64 text escapes as
            // IllegalArgumentException instead of yielding null.
            val base64Bytes = Base64.decode(bytes, Base64.DEFAULT)
            val byteArrayInputStream = ByteArrayInputStream(base64Bytes)
            try {
                val objectInputStream = ObjectInputStream(byteArrayInputStream)
                obj = objectInputStream.readObject()
                objectInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    byteArrayInputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return obj
    }

}
