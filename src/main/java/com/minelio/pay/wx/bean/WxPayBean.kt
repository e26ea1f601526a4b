/*
 * Carries payment request fields; @SerializedName maps the JSON key "package" to pkg, since
 * package is a Kotlin keyword.
 */
package com.minelio.pay.wx.bean

import com.google.gson.annotations.SerializedName

data class WxPayBean(var appid: String, var partnerid: String, var prepayid: String,
                     var sign: String, var noncestr: String, var timestamp: String,@SerializedName("package")
                     var pkg:String)
