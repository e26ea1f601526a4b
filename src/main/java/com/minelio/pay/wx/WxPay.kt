/*
 * Launches WeChat app payments through the WeChat open SDK, using one process-wide instance that
 * holds the IWXAPI handle and a single callback listener. initWxPay registers the app once.
 * requestPay, called directly or through prePay with a WxPayBean, validates the fields, checks the
 * installed WeChat app, then builds and sends a PayReq. getWxSign delegates signing to WxPayUtil,
 * and wxPayRsult turns a result code into callback calls and log lines. setWxPayCallback should be
 * called first, because every report goes through a null-checked call on the listener.
 */
package com.minelio.pay.wx

import android.content.Context
import android.text.TextUtils
import com.minelio.pay.utils.PayLog.logFile
import com.minelio.pay.utils.PayLog.logcat
import com.minelio.pay.wx.bean.WxPayBean
import com.minelio.pay.wx.callback.WxPayCallback
import com.minelio.pay.wx.util.WxPayUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

class WxPay private constructor(){

    /**
     * This handle is created lazily by initWxPay and then reused; requestPay initialises it on
     * demand if it is still null.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Only the most recently set listener is kept. While it is null, failures and results reach
     * only the log file.
     */
    private var wxPayCallback: WxPayCallback? = null

    companion object {
        /**
         * The instance is created on the first get() call, and later calls return the same object.
         */
        private var instance: WxPay? = null
        private fun getInstance(): WxPay? {
            if (instance == null) {
                instance = WxPay()
            }
            return instance
        }

        @JvmStatic
        fun get(): WxPay {
            return getInstance()!!
        }
    }

    fun setWxPayCallback(wxPayCallback: WxPayCallback) {
        this.wxPayCallback = wxPayCallback
    }

    fun initWxPay(context: Context) {
        // This guard turns repeated calls into no-ops, so the context from the first call is the
        // one used for registration.
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            wxApi?.registerApp("YOUR_WX_APP_ID")
            logFile(context, "微信支付初始化成功")
        }
    }

    fun prePay(context: Context, data: WxPayBean) {
        // The bean supplies the nonce, timestamp and package itself, so the defaults in requestPay
        // are not used on this path.
        requestPay(context, data.appid, data.partnerid, data.prepayid, data.sign, data.noncestr, data.timestamp, data.pkg)
    }

    /**
     * JvmOverloads lets Java callers omit the trailing parameters. When they do, a fresh nonce and
     * timestamp are generated and the package is "Sign=WXPay".
     */
    @JvmOverloads
    fun requestPay(context: Context,
                   appid: String,
                   partnerId: String,
                   prepayId: String,
                   sign: String,
                   nonceStr: String = WxPayUtil.genNonceStr(),
                   timeStamp: String = WxPayUtil.genTimeStamp(),
                   packageValue: String = "Sign=WXPay") {

        if (null == wxApi) {
            initWxPay(context)
        }
        // A return inside this inline run block exits requestPay itself. So only the first failed
        // check is reported, and no PayReq is sent.
        run {
            if (TextUtils.isEmpty(appid)) {
                wxPayCallback?.requestWxPayFailed("appid 为空")
                return
            }
            if (TextUtils.isEmpty(partnerId)) {
                wxPayCallback?.requestWxPayFailed("partnerId 为空")
                return
            }
            if (TextUtils.isEmpty(prepayId)) {
                wxPayCallback?.requestWxPayFailed("prepayId 为空")
                return
            }
            if (TextUtils.isEmpty(nonceStr)) {
                wxPayCallback?.requestWxPayFailed("nonceStr 为空")
                return
            }
            if (TextUtils.isEmpty(sign)) {
                wxPayCallback?.requestWxPayFailed("sign 为空")
                return
            }
            if (TextUtils.isEmpty(timeStamp)) {
                wxPayCallback?.requestWxPayFailed("timeStamp 为空")
                return
            }
            if (TextUtils.isEmpty(packageValue)) {
                wxPayCallback?.requestWxPayFailed("packageValue 为空")
                return
            }
            // The checks run in this order: fields, then installation, then the SDK API level
            // against a fixed minimum. For example, an empty appid reports only "appid 为空", even
            // if WeChat is also missing.
            if (wxApi?.isWXAppInstalled!! != true) {
                wxPayCallback?.requestWxPayFailed("未安装微信")
                return
            }
            if (wxApi?.wxAppSupportAPI!! < 570425345) {
                wxPayCallback?.requestWxPayFailed("微信版本过低，不支持支付")
                return
            }
        }
        val req = PayReq()
        req.appId = appid
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign

        // The result is whether the SDK accepted the request, or null if wxApi is null. It is only
        // logged; payment outcomes are handled by wxPayRsult.
        val result = wxApi?.sendReq(req)
        logcat("fkj", "调起微信支付状态：$result")
        logFile(context, "调起微信支付状态：$result")
    }

    /**
     * At most one empty argument is reported to wxSignFailed, checked in the order appId,
     * prepayid, timeStamp, nonceStr, privateKey. The listed signing exceptions propagate from
     * WxPayUtil.createwxSign.
     */
    @JvmOverloads
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, InvalidKeySpecException::class)
    fun getWxSign(appId: String, prepayid: String, privateKey: String, timeStamp: String = WxPayUtil.genTimeStamp(), nonceStr: String = WxPayUtil.genNonceStr()): String {
        if (TextUtils.isEmpty(appId)) {
            wxPayCallback?.wxSignFailed("appId为空")
        } else if (TextUtils.isEmpty(prepayid)) {
            wxPayCallback?.wxSignFailed("prepayid为空")
        } else if (TextUtils.isEmpty(timeStamp)) {
            wxPayCallback?.wxSignFailed("timeStamp为空")
        } else if (TextUtils.isEmpty(nonceStr)) {
            wxPayCallback?.wxSignFailed("nonceStr为空")
        } else if (TextUtils.isEmpty(privateKey)) {
            wxPayCallback?.wxSignFailed("privateKey为空")
        }
        return WxPayUtil.createwxSign(appId, prepayid, timeStamp, nonceStr, privateKey)
    }

    fun wxPayRsult(context: Context, errorCode: Int, msg: String?) {
        // Code 0 means success, and -2 is treated as user cancellation with a fixed message. Any
        // other code passes msg to wxPayFailed, or an empty string if msg is null.
        when (errorCode) {
            0 -> {
                wxPayCallback?.wxPaySuccess(msg ?: "")
                logFile(context, "微信支付成功：$msg")
            }
            -2 -> {
                wxPayCallback?.wxPayFailed("用户已取消")
                logFile(context, "微信支付：用户已取消")
            }
            else -> {
                wxPayCallback?.wxPayFailed(msg ?: "")
                logFile(context, "微信支付失败：$msg")
            }
        }
    }

}
