/*
 * Wraps the Alipay SDK so an Activity can run authorization and payment and receive the outcome
 * through one registered AliyunPayCallback. The local variants build and sign a parameter map with
 * PayUtils, then pass the finished string to the online variants. The online variants run the
 * blocking SDK call on a new RxJava thread and map the returned status codes to callback methods.
 * The callback is invoked from that worker thread, not the main thread. The latest subscription is
 * kept in a shared field so ondestory can dispose it, and get() returns one shared instance.
 */
package com.minelio.pay.aliyun

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.minelio.pay.aliyun.bean.AuthResult
import com.minelio.pay.aliyun.bean.PayResult
import com.minelio.pay.aliyun.callback.AliyunPayCallback
import com.minelio.pay.aliyun.utils.PayUtils
import com.minelio.pay.utils.PayLog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Description :支付宝
 */
class AliyunPay private constructor() {
    /**
     * One listener serves both auth and pay results on the shared instance, so a later set
     * replaces it for every caller; while it is null, results are dropped without notice.
     */
    private var aliyunPayCallback: AliyunPayCallback? = null
    /**
     * Only the newest subscription is held, because each authOnLine or payOnLine call overwrites
     * it, so ondestory reaches just the most recent one.
     */
    private var disposable: Disposable? = null
    fun setAliyunPayCallback(aliyunPayCallback: AliyunPayCallback) {
        this.aliyunPayCallback = aliyunPayCallback
    }

    /**
     * 返回当前支付宝sdk版本号
     *
     * @param activity 上下文
     * @return 返回String
     */
    fun getAliyunPayVersion(activity: Activity): String {
        // A PayTask is built only to read the SDK version string.
        val aliyunPay = PayTask(activity)
        return aliyunPay.version
    }

    /**
     * 支付宝授权(本地模式)
     *
     * @param activity   上下文
     * @param pid        用户在支付宝的唯一标识
     * @param appid      应用的唯一标识
     * @param targetid   唯一标识,一般是userid
     * @param privateKey 密钥
     * @param isRsa2     是否为rsa2
     */
    @JvmOverloads
    fun authOnLocal(
        activity: Activity,
        pid: String,
        appid: String,
        targetid: String,
        privateKey: String,
        isRsa2: Boolean = true
    ) {
        // If any of the four inputs is empty, the method reports 404 and returns without touching
        // the SDK.
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(appid) || TextUtils.isEmpty(targetid)
            || TextUtils.isEmpty(privateKey)
        ) {
            if (aliyunPayCallback != null) {
                aliyunPayCallback!!.authFailed(404, "授权参数无效")
            }
            return
        }
        val authInfoMap = PayUtils.buildAuthInfoMap(pid, appid, targetid, isRsa2)
        // The auth string is the encoded parameter query, then "&", then the signature PayUtils
        // builds from the same map, key and RSA2 flag.
        val authInfo = PayUtils.buildOrderParam(authInfoMap) + "&" + PayUtils.getSign(
            authInfoMap,
            privateKey,
            isRsa2
        )
        // The loading flag is left at its default of true.
        authOnLine(activity, authInfo)
    }

    /**
     * 支付宝授权(网络)
     *
     * @param activity 上下文
     * @param authInfo 授权参数
     * @param isLoding true loding框  false 不显示loding框
     */
    @JvmOverloads
    fun authOnLine(
        activity: Activity,
        authInfo: String,
        isLoding: Boolean = true
    ) {
        // An empty string is reported as 207, and no thread is started.
        if (TextUtils.isEmpty(authInfo)) {
            if (aliyunPayCallback != null) {
                aliyunPayCallback!!.authFailed(207, "授权信息为空")
            }
            return
        }
        // The variable is declared before it is assigned so the lambdas can capture it. If the
        // worker finishes before subscribe returns, current is still null there and the dispose
        // step does nothing.
        var current: Disposable? = null
        // The emitter sends a single TRUE and never completes; that value only triggers the work
        // so the blocking authV2 call runs on a new thread rather than the caller's thread.
        current = Observable.create { emitter: ObservableEmitter<Any?> ->
            emitter.onNext(
                java.lang.Boolean.TRUE
            )
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
                // 构造AuthTask 对象
                val authTask = AuthTask(activity)
                // 调用授权接口，获取授权结果
                val result = authTask.authV2(authInfo, isLoding)
                val authResult: AuthResult = AuthResult(
                    result, true
                )
                if (aliyunPayCallback != null) {
                    // 授权成功：resultStatus 为 9000 且 result_code 为 200
                    if ("9000" == authResult.resultStatus && "200" == authResult.resultCode) {
                        aliyunPayCallback!!.authSuccess(authResult)
                    } else {
                        aliyunPayCallback!!.authFailed(401, authResult.memo ?: "授权失败")
                    }
                }
                // The stream never completes, so the subscription disposes itself here. It clears
                // the shared field only if the field still points to this subscription, so the
                // handle of a newer call is kept.
                current?.dispose()
                if (disposable === current) {
                    disposable = null
                }
            }) {
                // Any error on the stream is reported as 400 with a fixed message.
                if (aliyunPayCallback != null) {
                    aliyunPayCallback!!.authFailed(400, "授权线程出现异常")
                }
                current?.dispose()
                if (disposable === current) {
                    disposable = null
                }
            }
        // The handle is stored only after subscribe returns.
        disposable = current
    }

    /***
     * 在Activity中的OnDestory（）方法中释放，防止意外导致的资源占用过多问题
     */
    fun ondestory() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        // Clearing the field makes a second call do nothing.
        disposable = null
    }

    /**
     * 支付宝支付(本地模式)
     *
     * @param activity   APP上下文
     * @param appid      应用的唯一标识（开放平台appId）
     * @param privateKey 支付宝的密钥
     * @param isRsa2     是否是rsa2
     */
    @JvmOverloads
    fun payOnLocal(
        activity: Activity,
        appid: String,
        privateKey: String,
        isRsa2: Boolean = true
    ) {
        // Missing appid or key is reported as 404 before any map is built.
        if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(privateKey)) {
            if (aliyunPayCallback != null) {
                aliyunPayCallback!!.payFailed(404, "支付参数为空")
            }
            return
        }
        // Only the appid and the RSA2 flag are passed in; the remaining order fields come from
        // PayUtils.
        val orderInfoMap = PayUtils.buildOrderParamMap(
            appid,  //应用的唯一标识
            isRsa2 //是否是rsa2
        )
        val orderParam = PayUtils.buildOrderParam(orderInfoMap)
        val sign = PayUtils.getSign(orderInfoMap, privateKey, isRsa2)
        // The format is the same as the auth string: the encoded parameters, "&", then the
        // signature.
        val orderInfo = "$orderParam&$sign"
        payOnLine(activity, orderInfo)
    }

    /**
     * 支付宝支付(网络模式)
     *
     * @param activity  APP上下文
     * @param orderInfo 订单信息
     * @param isLoading true 表示显示Loading  false 表示不显示Loading
     */
    @JvmOverloads
    fun payOnLine(
        activity: Activity,
        orderInfo: String,
        isLoading: Boolean = true
    ) {
        if (TextUtils.isEmpty(orderInfo)) {
            if (aliyunPayCallback != null) {
                aliyunPayCallback!!.payFailed(207, "订单信息为空")
            }
            return
        }
        var current: Disposable? = null
        current = Observable.create { emitter: ObservableEmitter<Any?> ->
            emitter.onNext(
                java.lang.Boolean.TRUE
            )
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.newThread())
            .subscribe({
                PayLog.logcat("fkj", "支付宝支付开始")
                // 构造PayTask 对象
                val aliyunPay = PayTask(activity)
                //调用支付接口获取返回参数，支付接口会起H5也会起客户端，loding框
                val result = aliyunPay.payV2(orderInfo, isLoading)
                PayLog.logcat("fkj", "支付宝支付回调：$result")
                PayLog.logFile(activity, "支付宝支付回调：$result")
                // 支付结果
                val payResult = PayResult(result)
                // 9000 goes to paySuccess. 8000 and 6004 go to payAsyncSuccess, meaning the result
                // must be checked with the server. 7001 is only logged. Any other code goes to
                // payFailed with 401 and the memo.
                val resultStatus = payResult.resultStatus
                if ("9000" == resultStatus) {
                    // 验签一般在服务端完成,判断支付成功
                    PayLog.logFile(activity, "支付宝支付成功")
                    if (aliyunPayCallback != null) {
                        aliyunPayCallback!!.paySuccess(payResult)
                    }
                } else if ("8000" == resultStatus || "6004" == resultStatus) {
                    // 支付结果确认中
                    PayLog.logFile(activity, "支付宝支付成功，支付状态未知，需要和服务端同步")
                    if (aliyunPayCallback != null) {
                        aliyunPayCallback!!.payAsyncSuccess(payResult)
                    }
                } else if ("7001" == resultStatus) {
                    // No callback fires for 7001, so the caller receives no result for this case.
                    PayLog.logFile(activity, "支付宝支付失败，淘宝授权登录sdk不回调问题")
                    PayLog.logcat("fkj", "支付宝支付失败，淘宝授权登录sdk不回调问题")
                } else {
                    // 其他值表示支付失败
                    PayLog.logFile(activity, "支付宝支付失败，" + Gson().toJson(payResult))
                    if (aliyunPayCallback != null) {
                        aliyunPayCallback!!.payFailed(401, payResult.memo!!)
                    }
                }
                current?.dispose()
                if (disposable === current) {
                    disposable = null
                }
            }) { throwable: Throwable? ->
                if (throwable == null) {
                    // The Throwable parameter is nullable, so the null case is logged separately.
                    PayLog.logFile(activity, "支付线程出现异常")
                } else {
                    PayLog.logFile(activity, "支付线程出现异常" + throwable.message)
                }
                if (aliyunPayCallback != null) {
                    // Thread errors are reported as 400, the same as on the auth path.
                    aliyunPayCallback!!.payFailed(400, "支付线程出现异常")
                }
                current?.dispose()
                if (disposable === current) {
                    disposable = null
                }
            }
        disposable = current
    }

    /**
     * h5 支付
     *
     * @param activity 上下文
     * @param clazz    H5支付界面
     * @param extras   参数
     */
    @JvmOverloads
    fun payOnH5(activity: Activity, clazz: Class<Activity>, extras: Bundle = Bundle()) {
        // WebView remote debugging is turned on only when the app is built debuggable. This
        // setting applies to every WebView in the process, not just the H5 page.
        WebView.setWebContentsDebuggingEnabled(0 != (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        val intent = Intent(activity, clazz)
        // An empty Bundle is used when no extras are given, so the started Activity gets no extra
        // values.
        intent.putExtras(extras)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * The instance is created on first access through getInstance and then reused.
         */
        private var instance: AliyunPay? = null

        private fun getInstance(): AliyunPay? {
            if (instance == null) {
                instance = AliyunPay()
            }
            return instance
        }

        @JvmStatic
        fun get(): AliyunPay {
            // getInstance assigns the field before it returns, so the non-null assertion holds for
            // the caller.
            return getInstance()!!
        }
    }
}
